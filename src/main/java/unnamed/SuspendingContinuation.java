/*
 * Continuation frame that keeps the fields of a suspending call run through SuspendHelper.resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends Continuation2 {
    public MutableRef ref;
    public SuspendCallback owner;
    public PendingState state;
    public Object result;
    public int label;

    public SuspendingContinuation(Continuation completion) {
        super(completion);
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The result is stored and the sign bit of label is set before resume is re-entered with
        // this frame, so resume sees both.
        this.label |= Integer.MIN_VALUE;
        return SuspendHelper.resume(null, 0L, this);
    }
}
