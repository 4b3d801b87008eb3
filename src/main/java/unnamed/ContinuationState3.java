/*
 * Continuation frame for TimeoutOwner.awaitTimeout, storing the resume result and label plus a
 * savedValue field.
 */
package unnamed;

public final class ContinuationState3 extends ContinuationImpl {
    public long savedValue;
    public int label;
    public Object result;
    public final TimeoutOwner owner;

    public ContinuationState3(TimeoutOwner lazyTimeout, ContinuationImpl continuation) {
        super(continuation);
        this.owner = lazyTimeout;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters awaitTimeout with this frame so it resumes from the stored state.
        return this.owner.awaitTimeout(0L, null, this);
    }
}
