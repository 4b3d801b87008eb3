/*
 * Runs suspending tasks while holding a running flag, and applies a request's changes.
 * runSuspending resets the flag in finally, so it clears even on failure or cancellation.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

abstract class BoundedTaskRunner(
    val cb: SpeedCalculator,
    val block: Function2<Any?, Any?, Any?>,
    var onError: Density
) {
    var running: Boolean = false
    val queue: AnimationHolder = AnimationHolder(13)

    // Marks the runner busy while the task runs in its own scope.
    suspend fun runSuspending(task: Function2<Any?, Any?, Any?>) {
        running = true
        try {
            coroutineScope(RunnerScopeBody(this, task, null, 1))
        } finally {
            running = false
        }
    }

    companion object {
        @JvmStatic
        fun runAll(request: Request) {
            val changes = request.changes
            val size = changes.size
            // Changes run in list order, and each element must be a ChangeItem or the cast throws.
            for (i in 0 until size) {
                (changes[i] as ChangeItem).execute()
            }
        }
    }
}
