package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

// Variant 0 collects the combined ready and connection state into the pairing callback;
// every other variant runs the refresh body in its own scope.
class RefreshSessionLambda(
    private val source: LockIconState,
    private val variant: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (variant) {
            0 -> {
                combine(
                    ShizukuUtils.readyFlow,
                    NetworkStateHelper.connectionStateAlias,
                    ReadyStateCombiner(3, null)
                ).collect(PairingCallback(0, source))
                // collect returns only once the combined flow completes, so Unit is reached only
                // after collection ends.
                return Unit
            }
            else -> {
                // Every variant other than 0 takes this path, and the scoped body's result is
                // returned unchanged.
                return JobUtils.runInScope(RefreshSessionBody(source, null, 1))
            }
        }
    }
}
