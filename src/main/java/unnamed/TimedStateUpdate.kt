/*
 * Waits Delays.DEFAULT_MILLIS and then runs action on target. After that it records target as the
 * holder's primary owner in mode 0, or as the secondary owner in any other mode.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TimedStateUpdate(
    private val action: ScheduledAction,
    private val target: OwnerRef,
    private val holder: ConfigState,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                delay(Delays.DEFAULT_MILLIS)
                action.execute(target)
                // The owner is assigned only after execute returns. If execute throws, or the
                // coroutine is cancelled during the delay, the holder keeps its earlier owner.
                holder.primaryOwner = target
            }
            else -> {
                delay(Delays.DEFAULT_MILLIS)
                action.execute(target)
                holder.secondaryOwner = target
            }
        }
    }
}
