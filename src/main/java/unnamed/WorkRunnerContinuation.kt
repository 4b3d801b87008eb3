package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class WorkRunnerContinuation<T>(
    private val scope: CoroutineScope,
    private val state: GatedDensity<T>,
    private val action: (MutableState<T>, CoroutineScope, T) -> Unit,
    private val onError: (T) -> Unit
) {
    /**
     * Forwards the stored scope, state and callbacks together with the given density scope.
     */
    suspend operator fun invoke(densityScope: DensityScopeImpl) {
        WorkRunner.run(densityScope, scope, state, action, onError)
    }
}
