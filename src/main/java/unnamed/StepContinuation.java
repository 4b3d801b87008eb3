/*
 * Holds the suspended state of StepUtils.runStep. The fields keep the step's locals across
 * suspension. invokeSuspend stores the resumed result, sets the sign bit of `label` and re-enters
 * runStep with null and zero arguments plus this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StepContinuation extends Continuation2 {
    public ScopeHolder scope;
    public StepFunction stepFunction;
    public DensityScopeImpl density;
    public ItemHolder item;
    public MdnsRegistration registration;
    public float fraction;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StepUtils.runStep(null, 0L, null, this);
    }

    public StepContinuation(Continuation continuation) {
        super(continuation);
    }
}
