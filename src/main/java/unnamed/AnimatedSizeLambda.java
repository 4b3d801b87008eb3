/*
 * Per-frame callback that starts one animation run from a frame time. It reads the converter and
 * current value from the run state and builds an AnimationFrame from the stored initial value, the
 * plan and that time. It then drives the frame through is2.i with the threshold, decay state and
 * end callback. The frame it created is stored in the shared holder afterwards.
 */
package unnamed;

public final class AnimatedSizeLambda implements en0 {
    public final AnimationRunState $animationState;
    public final AnimationPlan $animationSpec;
    public final DecayState $decay;
    public final MutableStateRef $holder;
    public final en0 $onEnd;
    public final float $thresholds0;
    public final Object $thresholds1;

    public AnimatedSizeLambda(MutableStateRef holder, Object initialValue, AnimationRunState animationState, AnimationPlan animationSpec, DecayState decay, float threshold, en0 onEnd) {
        this.$holder = holder;
        this.$thresholds1 = initialValue;
        this.$animationState = animationState;
        this.$animationSpec = animationSpec;
        this.$decay = decay;
        this.$thresholds0 = threshold;
        this.$onEnd = onEnd;
    }

    @Override
    public final Object invoke(Object frameTimeObject) {
        // The argument arrives boxed as a Long; any other type fails here with a
        // ClassCastException.
        long frameTime = (Long) frameTimeObject;
        AnimationRunState state = this.$animationState;
        ValueConverter converter = state.getConverter();
        Object currentValue = state.getValue();
        DecayState decay = this.$decay;
        // The same frame time fills both time slots of the frame, and the DecayUpdate wraps the
        // same decay state that is2.i receives.
        AnimationFrame frame = new AnimationFrame(this.$thresholds1, converter, this.$animationSpec, frameTime, currentValue, frameTime, new DecayUpdate(decay, 1));
        is2.i(frame, frameTime, this.$thresholds0, state, decay, this.$onEnd);
        this.$holder.value = frame;
        return UnitObject.INSTANCE;
    }
}
