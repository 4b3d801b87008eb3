/*
 * A pairing coroutine is launched with the packed delay. The function then suspends until the
 * signal opens, and only then launches the toggle coroutine with the result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun RefreshRequestHandler(
    appContext: CoroutineScope,
    isBusy: MutableState<Any?>,
    initialState: ScheduledAction,
    refreshSignal: GatedDensity,
    loadDelayMs: OffsetValue,
) {
    appContext.launch(
        block = PairingCoroutine(isBusy, loadDelayMs.packedValue, initialState, null, 4),
    )
    val shouldRefresh = refreshSignal.waitUntilOpen()
    appContext.launch(
        block = AdvancedToggleCoroutine(isBusy, shouldRefresh, initialState, null),
    )
}
