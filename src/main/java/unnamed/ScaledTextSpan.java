/*
 * Text span that makes the same paint change during measurement and during drawing, so layout and
 * rendering agree.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

// Mode 0 shifts the baseline by the ascent scaled with factor; any other mode adds factor to the text skew.
public final class ScaledTextSpan extends MetricAffectingSpan {
    public final int mode;
    public final float factor;

    public ScaledTextSpan(float factor, int mode) {
        this.mode = mode;
        this.factor = factor;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        switch (mode) {
            case 0:
                // Ascent is negative, so a positive factor raises the text. For example, ascent
                // -21 with factor 0.5 gives ceil(-10.5) = -10, which adds -10 to baselineShift.
                paint.baselineShift += (int) (float) Math.ceil(paint.ascent() * factor);
                return;
            default:
                // The skew is added to the paint's current value rather than replacing it, so it
                // combines with any skew already set.
                paint.setTextSkewX(paint.getTextSkewX() + factor);
                return;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        switch (mode) {
            case 0:
                paint.baselineShift += (int) (float) Math.ceil(paint.ascent() * factor);
                return;
            default:
                paint.setTextSkewX(paint.getTextSkewX() + factor);
                return;
        }
    }
}
