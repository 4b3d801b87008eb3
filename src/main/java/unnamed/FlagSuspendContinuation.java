/*
 * Saved state for a suspended ChargingStateSetter.setReduceBrightColors call. Resuming stores the
 * result, sets label's sign bit and re-enters with false.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlagSuspendContinuation extends Continuation2 {
    public boolean flag;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChargingStateSetter.setReduceBrightColors(false, this);
    }

    public FlagSuspendContinuation(Continuation continuation) {
        super(continuation);
    }
}
