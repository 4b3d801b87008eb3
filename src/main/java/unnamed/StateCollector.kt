package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class StateCollector(
    private val block: suspend StateCollectorScope.() -> Unit,
    private val state: MutableState<Boolean>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The block runs with the caller's coroutine context and shares its job.
        val collectorScope = StateCollectorScope(state, scope.coroutineContext)
        collectorScope.block()
    }
}
