/*
 * Callback that subtracts an incoming float from value.current and forwards the new value to
 * setScaledValue.
 */
package unnamed;

public final class ScaledValueSetter implements SuspendFunction {
    public final int classId;
    public final FloatValue value;
    public final SuspendFunction setScaledValue;

    public ScaledValueSetter(FloatValue value, SuspendFunction setScaledValue, int i) {
        this.classId = i;
        this.value = value;
        this.setScaledValue = setScaledValue;
    }

    @Override
    public final Object invoke(Object obj) {
        float delta = (Float) obj;
        // Both cases behave the same, so classId does not change the result: with current 10 and
        // input 3, current becomes 7 and 7 is passed on.
        switch (this.classId) {
            case 0:
                this.setScaledValue.invoke(this.value.current -= delta);
                return UnitObject.INSTANCE;
            default:
                this.setScaledValue.invoke(this.value.current -= delta);
                return UnitObject.INSTANCE;
        }
    }
}
