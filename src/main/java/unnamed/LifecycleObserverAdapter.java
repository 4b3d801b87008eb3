/*
 * Ties a coroutine context to a lifecycle. The context is cancelled once the lifecycle is
 * destroyed, either right away in the constructor or on a later state change, which also removes
 * the adapter as an observer.
 */
package unnamed;

public final class LifecycleObserverAdapter implements LifecycleListener, CoroutineContextHolder {
    public final LifecycleTracker lifecycle;
    public final ContextChain observer;

    public LifecycleObserverAdapter(LifecycleTracker lifecycle, ContextChain observer) {
        observer.getClass();
        this.lifecycle = lifecycle;
        this.observer = observer;
        // Cancels at once when the adapter is constructed against a lifecycle that is already
        // destroyed.
        if (lifecycle.currentState == LifecycleState.DESTROYED) {
            IconComposables.cancel(observer, null);
        }
    }

    @Override // unnamed.CoroutineContextHolder
    public final ContextChain getCoroutineContext() {
        return this.observer;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        // compareTo <= 0 matches DESTROYED and any state ordered before it.
        if (this.lifecycle.currentState.compareTo(LifecycleState.DESTROYED) <= 0) {
            this.lifecycle.removeObserver(this);
            IconComposables.cancel(this.observer, null);
        }
    }
}
