/*
 * Modifier node that forwards every PointerEvent passed to onEvent straight to the wrapped
 * listener, unfiltered.
 */
package unnamed;

public final class ListenerAdapter extends HeadTag implements ObserverModifierNode {
    public final SuspendFunction listener;

    public ListenerAdapter(SuspendFunction suspendFunction) {
        super();
        this.listener = suspendFunction;
    }

    @Override // ObserverModifierNode
    public final void onEvent(PointerEvent pointerEvent) {
        this.listener.invoke(pointerEvent);
    }
}
