/*
 * Holds suspension state for ChargingStateSetter.run_gated_setting_5. q records the resumed
 * result, sets the sign bit of label so the re-entered method sees a resume, and calls that method
 * again with false and this object.
 */
package unnamed;

public final class BooleanStateContinuation extends z20 {
    public boolean Z$0;
    public Object result;
    public int label;
    public final ChargingStateSetter this$0;

    public BooleanStateContinuation(ChargingStateSetter chargingStateSetter, z20 completion) {
        super(completion);
        this.this$0 = chargingStateSetter;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.run_gated_setting_5(false, this);
    }
}
