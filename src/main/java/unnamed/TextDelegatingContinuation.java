/*
 * Resumes NotificationHiderController.showNotification: invokeSuspend stores the resumed value,
 * sets the sign bit of label and calls showNotification(null, this), returning its result. It does
 * not touch text or textLayout.
 */
package unnamed;

public final class TextDelegatingContinuation extends Continuation2 {
    public String text;
    public SignalChannel textLayout;
    public Object result;
    public int label;
    public final NotificationHiderController owner;

    public TextDelegatingContinuation(NotificationHiderController owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.showNotification(null, this);
    }
}
