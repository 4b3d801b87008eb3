/*
 * Continuation that, when resumed, stores the result, sets the sign bit of labelBits while keeping
 * its lower bits, and re-enters CoroutineHelpers.i with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class InvokeSuspendContinuation extends Continuation2 {
    public MutableStateRef scope;
    public Object suspendResult;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return CoroutineHelpers.i(null, null, this);
    }

    public InvokeSuspendContinuation(Continuation continuation) {
        super(continuation);
    }
}
