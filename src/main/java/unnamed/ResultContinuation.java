/*
 * Carries only the resumed result and labelBits. invokeSuspend stores the result, sets the sign
 * bit, and calls owner.checkDirectCharging again with this object and a null first argument.
 */
package unnamed;

// Continuation state for FeatureGuardian.checkDirectCharging.
public final class ResultContinuation extends Continuation2 {
    public Object result;
    public int labelBits;
    public final FeatureGuardian owner;

    public ResultContinuation(FeatureGuardian owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.checkDirectCharging(null, this);
    }
}
