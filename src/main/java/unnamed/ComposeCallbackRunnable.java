/*
 * Action that updates the scope's measure state and then passes that state to the owner's
 * callback, if one is set.
 */
package unnamed;

public final class ComposeCallbackRunnable implements Action {
    public final IntrinsicMeasureScope scope;
    public final long start;
    public final long end;
    public final CallbackOwner owner;

    public ComposeCallbackRunnable(IntrinsicMeasureScope iMeasureScope, long j, long j2, CallbackOwner callbackOwner) {
        this.scope = iMeasureScope;
        this.start = j;
        this.end = j2;
        this.owner = callbackOwner;
    }

    @Override
    public final Object run() {
        IntrinsicMeasureScope measureScope = this.scope;
        // Disabled, start and end are written before the callback runs, so the callback sees the
        // new values; with no callback the state is still updated.
        measureScope.getMeasureState().enabled = false;
        measureScope.getMeasureState().start = start;
        measureScope.getMeasureState().end = end;
        UnaryFunction callback = owner.holder.getCallback();
        if (callback != null) {
            callback.invoke(measureScope.getMeasureState());
        }

        return UnitObject.INSTANCE;
    }
}
