package unnamed;

/**
 * Subscription that forwards triggers to the handler held by an {@link ActionData};
 * the action's {@code kind} selects how its payload is invoked.
 */
public final class ActionSubscription extends BaseSubscription {
    public final ActionData action;
    public boolean enabled;

    public ActionSubscription(ActionData action, CallbackRegistry owner) {
        super();
        this.owner = owner;
        // Copied once here; setActive rereads action.repeatable on every call.
        this.repeatable = action.repeatable;
        this.action = action;
        this.enabled = true;
    }

    @Override
    public final void onCancelled() {
        // No kind does anything on cancel.
        switch (this.action.kind) {
            default:
                return;
        }
    }

    @Override
    public final void onTriggered() {
        ActionData w = this.action;
        // Kind 0 needs a DelegateHost payload, 1 a FlowController, and any other an ActionHandler
        // that receives the whole action.
        switch (w.kind) {
            case 0:
                ((DelegateHost) w.payload).delegate.trigger();
                break;
            case 1:
                ((FlowController) w.payload).complete();
                break;
            default:
                ((ActionHandler) w.payload).invoke(w);
                break;
        }
    }

    @Override
    public final void onProgress(GestureEvent p) {
        new GestureEventWrapper(p);
        switch (this.action.kind) {
            default:
                return;
        }
    }

    @Override
    public final void onStarted(GestureEvent p) {
        // Only onStarted rejects a null event with NullPointerException before building the
        // wrapper.
        p.getClass();
        new GestureEventWrapper(p);
        switch (this.action.kind) {
            default:
                return;
        }
    }

    // Stores the local flag; the subscription is enabled only if the action is repeatable too.
    public final void setActive(boolean value) {
        this.enabled = value;
        setEnabled(value && this.action.repeatable);
    }
}
