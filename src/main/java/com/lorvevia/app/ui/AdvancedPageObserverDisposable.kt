/*
 * Detaches a lifecycle observer from its owner when the disposable effect that registered it
 * leaves composition.
 */
package com.lorvevia.app.ui

internal class AdvancedPageObserverDisposable(
    private val owner: androidx.lifecycle.LifecycleOwner,
    private val observer: androidx.lifecycle.LifecycleEventObserver
) :
    androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
