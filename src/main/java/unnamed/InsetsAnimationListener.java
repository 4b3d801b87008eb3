/*
 * Drives a window-insets animation from a ValueAnimator. On each frame it feeds the animator's
 * fraction into the shared InsetsAnimation and reads back the eased progress. It then builds a new
 * inset set in which the types in typesMask move from fromInsets toward toInsets, while every
 * other type keeps its fromInsets value. The result goes to InsetsAnimationDispatch together with
 * the animation, so the view gets a progress callback.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class InsetsAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final InsetsAnimation state;
    public final WrapperParams fromInsets;
    public final WrapperParams toInsets;
    public final int typesMask;
    public final View view;

    public InsetsAnimationListener(InsetsAnimation state, WrapperParams fromInsets, WrapperParams toInsets, int typesMask, View view) {
        this.state = state;
        this.fromInsets = fromInsets;
        this.toInsets = toInsets;
        this.typesMask = typesMask;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float t = animator.getAnimatedFraction();
        InsetsAnimation stateRef = this.state;
        InsetsAnimationImpl state = stateRef.impl;
        // setProgress comes first so that interpolatedProgress reflects this frame's fraction.
        state.setProgress(t);
        float eased = state.interpolatedProgress();
        InsetsBuilder builder;
        PathInterpolator interpolator = InsetsAnimationDispatch.interpolator;

        WrapperParams from = this.fromInsets;
        int sdk = Build.VERSION.SDK_INT;
        // Checks run from the newest SDK level down, so each device gets the most specific
        // builder; anything below 29 falls back to the legacy builder.
        if (sdk >= 36) {
            builder = new InsetsBuilderApi36(from);
        } else if (sdk >= 35) {
            builder = new InsetsBuilderApi35(from);
        } else if (sdk >= 34) {
            builder = new InsetsBuilderApi34(from);
        } else if (sdk >= 31) {
            builder = new InsetsBuilderApi31(from);
        } else if (sdk >= 30) {
            builder = new InsetsBuilderApi30(from);
        } else if (sdk >= 29) {
            builder = new InsetsBuilderApi29(from);
        } else {
            builder = new InsetsBuilderLegacy(from);
        }

        // Walks the ten single-bit type flags 1, 2, 4 up to 512; mask bits above 512 are never
        // visited.
        for (int type = 1; type <= 512; type <<= 1) {
            if ((this.typesMask & type) == 0) {
                EdgeInsets value = from.impl.insetsOf(type);
                builder.put(type, value);
            } else {
                EdgeInsets start = from.impl.insetsOf(type);
                EdgeInsets end = this.toInsets.impl.insetsOf(type);

                int diffLeft = start.left - end.left;
                int diffTop = start.top - end.top;
                int diffRight = start.right - end.right;
                int diffBottom = start.bottom - end.bottom;

                // The offset added to start is the remaining distance scaled by 1 - eased, rounded
                // by adding 0.5 and truncating. Example: start.left 100, end.left 40 and eased
                // 0.25 give 60 * 0.75 + 0.5 = 45.5, passed as 45. A value of -45 gives -44.5,
                // which truncates toward zero to -44.
                float factor = 1.0f - eased;
                EdgeInsets mixed = WrapperParams.insetBy(
                        start,
                        (int)(diffLeft * factor + 0.5),
                        (int)(diffTop * factor + 0.5),
                        (int)(diffRight * factor + 0.5),
                        (int)(diffBottom * factor + 0.5)
                );

                builder.put(type, mixed);
            }
        }

        WrapperParams result = builder.build();
        List<InsetsAnimation> list = Collections.singletonList(stateRef);
        InsetsAnimationDispatch.dispatchProgress(this.view, result, list);
    }
}
