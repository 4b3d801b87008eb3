/*
 * For every variant the signal is reset and then waited on.
 */
package unnamed

private suspend fun RefreshTask(variant: Int, resumeSignal: GatedDensity) {
    when (variant) {
        0 -> resumeSignal.resetAndWait()
        else -> resumeSignal.resetAndWait()
    }
}
