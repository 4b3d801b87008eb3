/*
 * Float transform with two behaviours. Kind 0 maps its input through a SignTrackerState's mapper
 * and records whether the result is positive or negative; other kinds delegate to a wrapped
 * FloatTransform.
 */
package unnamed;

public final class KindedFloatTransform implements FloatTransform {
    public final int kind;
    public final Object target;

    public KindedFloatTransform(FloatTransform floatTransform, TransformScope scope) {
        this.kind = 1;
        this.target = floatTransform;
    }

    @Override
    public final float transform(float f) {
        switch (this.kind) {
            case 0: {
                SignTrackerState signTrackerState = (SignTrackerState) this.target;
                // NaN yields 0 without running the mapper or touching the sign flags.
                if (Float.isNaN(f)) {
                    return 0.0f;
                }
                f = ((Number) signTrackerState.mapper.invoke(Float.valueOf(f))).floatValue();
                // A mapped result of 0 sets both flags to false.
                signTrackerState.positive.setValue(Boolean.valueOf(f > 0.0f));
                signTrackerState.negative.setValue(Boolean.valueOf(f < 0.0f));
                return f;
            }
            default:
                return ((FloatTransform) this.target).transform(f);
        }
    }

    public KindedFloatTransform(SignTrackerState signTrackerState) {
        this.kind = 0;
        this.target = signTrackerState;
    }
}
