/*
 * Ties an object's lifetime to lifecycle events. The event with ordinal 1 builds a value from host
 * through factory and stores it in holder, the event with ordinal 4 releases and clears that
 * value, and all other events are ignored.
 */
package unnamed;

public final class StateChangeHandler implements LifecycleCallback {
    public final en0 factory;
    public final MutableStateRef holder;
    public final CallbackHost host;

    public StateChangeHandler(CallbackHost host, MutableStateRef holder, en0 factory) {
        this.host = host;
        this.holder = holder;
        this.factory = factory;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        int ordinal = event.ordinal();
        if (ordinal == 1) {
            this.holder.value = this.factory.invoke(this.host);
        } else {
            if (ordinal != 4) {
                return;
            }
            // The held value must be a Releasable or null; any other type makes the cast throw.
            Releasable handle = (Releasable) this.holder.value;
            if (handle != null) {
                handle.release();
            }
            this.holder.value = null;
        }
    }
}
