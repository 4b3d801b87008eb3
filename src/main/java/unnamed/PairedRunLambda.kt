/*
 * Offers three ways to start ScreenState work in a ViewModelScope. These are direct observation,
 * one scoped ScreenStateTask, or a single combine call over a listener, two handlers with indices
 * 0 and 1, and an indexed callback.
 */
package unnamed

private suspend fun PairedRunLambda(scope: ViewModelScope, state: ScreenState) {
    ComposeHelpers.observe(scope, state)
}

private suspend fun PairedRunLambdaWithContext(scope: ViewModelScope, state: ScreenState) {
    CoroutineSupport.runScoped(scope, ScreenStateTask(state, null, 1))
}

private suspend fun PairedRunLambdaCombined(scope: ViewModelScope, state: ScreenState) {
    CoroutineErrors.combine(
        scope,
        ScreenStateListener(state, 0),
        ScreenStateHandler(state, 0),
        ScreenStateHandler(state, 1),
        IndexedCallback(17, state)
    )
}
