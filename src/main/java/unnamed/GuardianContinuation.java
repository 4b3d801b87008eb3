/*
 * Resumes FeatureGuardian.checkMonsterPlus: invokeSuspend saves the resumed value, sets the sign
 * bit of label and calls checkMonsterPlus(null, this), returning its result.
 */
package unnamed;

public final class GuardianContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final FeatureGuardian owner;

    public GuardianContinuation(FeatureGuardian owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkMonsterPlus(null, this);
    }
}
