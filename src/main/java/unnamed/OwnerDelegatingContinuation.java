/*
 * Resumes NotificationVisibilityState.handle: invokeSuspend stores the resumed value in result,
 * sets the sign bit of label and calls handle(null, this), returning its result.
 */
package unnamed;

public final class OwnerDelegatingContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final NotificationVisibilityState owner;

    public OwnerDelegatingContinuation(NotificationVisibilityState owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
