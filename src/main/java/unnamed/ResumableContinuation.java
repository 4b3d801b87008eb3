/*
 * Continuation for SuspendingTask.run. On resume, it stores the result, sets the top bit of label,
 * and calls run again with null arguments and this continuation.
 */
package unnamed;

public final class ResumableContinuation extends Continuation2 {
    public SavedScope scope;
    public SavedTarget target;
    public float amount;
    public Object result;
    public int label;
    public final SuspendingTask owner;

    public ResumableContinuation(SuspendingTask owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, null, this);
    }
}
