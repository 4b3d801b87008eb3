/*
 * Continuation for ChargingStateSetter.isDefaultFlagSet: on resume it stores the result, sets the
 * top bit of resumeState and calls isDefaultFlagSet again on the owner with two nulls and itself.
 */
package unnamed;

public final class SuspendCallContinuation2 extends Continuation2 {
    public int resumeState;
    public final ChargingStateSetter owner;

    public Object result;

    public SuspendCallContinuation2(ChargingStateSetter chargingStateSetter, Continuation2 completion) {
        super(completion);
        this.owner = chargingStateSetter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.isDefaultFlagSet(null, null, this);
    }
}
