/*
 * Runs execute() on the owner's primary service for variant 0, otherwise on the secondary.
 */
package unnamed

class PairedSuspendTask(
    private val owner: TaskOwner,
    private val variant: Int,
) {
    suspend fun run() {
        when (variant) {
            0 -> owner.service.primary.execute()
            else -> owner.service.secondary.execute()
        }
    }
}
