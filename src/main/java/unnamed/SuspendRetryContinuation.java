/*
 * A continuation that, when resumed, stores the result, ORs the sign bit into label, and calls
 * owner.runWithTimeoutOrNull again with 0L, null and itself, returning whatever that call returns.
 */
package unnamed;

public final class SuspendRetryContinuation extends Continuation2 {
    public final DensityScopeImpl owner;
    public Object result;
    public int label;

    public SuspendRetryContinuation(DensityScopeImpl densityScopeImpl, Continuation2 continuation2) {
        super(continuation2);
        this.owner = densityScopeImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runWithTimeoutOrNull(0L, null, this);
    }
}
