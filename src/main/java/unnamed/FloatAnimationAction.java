/*
 * Per-frame callback for a float animation whose behaviour is chosen by kind. The shared
 * FloatValue remembers the last value handed on, so each call passes only the change since then.
 * Kind 0 follows the scope's current value, and steps towards target once the value's magnitude
 * reaches the target's. Any other kind steps towards target, lets the decay consume what it can,
 * and hands the consumed amount to onValueChange.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class FloatAnimationAction implements ActionCallback {
    public final int kind;
    public final FloatValue $animatedFloat;
    public final ActionCallback $onValueChange;
    public final ScopeLike $decay;
    public final float $target;

    public FloatAnimationAction(float target, FloatValue animatedFloat, ScopeLike decay, ActionCallback onValueChange, int kind) {
        this.kind = kind;
        this.$target = target;
        this.$animatedFloat = animatedFloat;
        this.$decay = decay;
        this.$onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                FloatAnimationScope scope = (FloatAnimationScope) obj;
                float abs = Math.abs(((Number) scope.valueState.getValue()).floatValue());
                float target = this.$target;
                // Once the magnitude reaches the target's (for example, value -12 against target
                // 10), the value is stepped towards target instead of followed directly.
                if (abs >= Math.abs(target)) {
                    float stepped = AppListLoader.stepTowards(((Number) scope.valueState.getValue()).floatValue(), target);
                    FloatValue animated = this.$animatedFloat;
                    AppListLoader.animateStep(scope, this.$decay, this.$onValueChange, stepped - animated.value);
                    scope.awaitFrame();
                    // Records the stepped value rather than the scope's current one, so the next
                    // delta starts from it.
                    animated.value = stepped;
                } else {
                    float current = ((Number) scope.valueState.getValue()).floatValue();
                    FloatValue animated = this.$animatedFloat;
                    float delta = current - animated.value;
                    AppListLoader.animateStep(scope, this.$decay, this.$onValueChange, delta);
                    animated.value = ((Number) scope.valueState.getValue()).floatValue();
                }
                return u33.a;
            }
            default: {
                FloatAnimationScope scope = (FloatAnimationScope) obj;
                float stepped = AppListLoader.stepTowards(((Number) scope.valueState.getValue()).floatValue(), this.$target);
                FloatValue animated = this.$animatedFloat;
                float delta = stepped - animated.value;
                float consumed = 0.0f;
                try {
                    // On cancellation consumed stays 0, so onValueChange receives 0 and
                    // animated.value is not advanced.
                    consumed = this.$decay.transform(delta);
                } catch (CancellationException e) {
                    scope.awaitFrame();
                }
                this.$onValueChange.invoke(Float.valueOf(consumed));
                // Waits a frame when more than half a unit went unconsumed or when the step
                // differs from the current value; for example, delta 10 with consumed 9.4 leaves
                // 0.6.
                if (Math.abs(delta - consumed) > 0.5f || stepped != ((Number) scope.valueState.getValue()).floatValue()) {
                    scope.awaitFrame();
                }
                animated.value += consumed;
                return u33.a;
            }
        }
    }
}
