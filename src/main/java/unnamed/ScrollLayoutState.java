/*
 * Keeps a scroll offset that brings a rectangle into view while staying within the scrollable
 * range. updateScroll takes the visible size i and the total size i2, and stores i2 - i as the
 * range. It moves the offset toward the rectangle only when the rectangle's leading edges differ
 * from the last ones handled.
 */
package unnamed;

public final class ScrollLayoutState {
    public final x02 layoutState;
    public final AnimatableFloat offsetAnim;
    public final AvailableRange sizeState;
    public FloatRect lastBounds = FloatRect.e;
    public long lastSize = AlignmentCombiner.b;

    public ScrollLayoutState(os1 orientation, float f) {
        this.offsetAnim = new AnimatableFloat(f);
        this.sizeAnim = new AnimatableFloat(0.0f);
        this.sizeState = new AvailableRange(0);
        FeatureGuardian source = FeatureGuardian.STRUCTURAL_EQUALITY;
        this.layoutState = new x02(orientation, source);
    }

    public static final ScrollSpec defaultSpec = o40.F(new ValueFactory(26), new zi2(11));
    public final AnimatableFloat sizeAnim;

    public final void updateScroll(os1 orientation, FloatRect floatRect, int i, int i2) {
        float range = i2 - i;
        this.sizeAnim.h(range);
        float f2 = floatRect.a;
        float f3 = floatRect.b;
        if (f2 != this.lastBounds.a || f3 != this.lastBounds.b) {
            // The Vertical orientation uses the rectangle's b and d edges, and any other
            // orientation uses a and c.
            boolean isFinished = orientation == os1.Vertical;
            if (isFinished) {
                f2 = f3;
            }
            float f4 = isFinished ? floatRect.d : floatRect.c;
            float boundOffset = this.offsetAnim.g();
            float size = i;
            float f5 = boundOffset + size;
            float offset;
            // For example, offset 50 with size 100 shows 50 to 150. A rectangle from 140 to 170
            // ends past 150, so the offset grows by 20. A rectangle that starts before the view
            // moves the offset to its start if it fits, and otherwise to its end.
            if (f4 > f5 || (f2 < boundOffset && f4 - f2 > size)) {
                offset = f4 - f5;
            } else if (f2 < boundOffset && f4 - f2 <= size) {
                offset = f2 - boundOffset;
            } else {
                offset = 0.0f;
            }
            this.offsetAnim.h(this.offsetAnim.g() + offset);
            this.lastBounds = floatRect;
        }
        AnimatableFloat animatableFloat = this.offsetAnim;
        float boundOffset2 = animatableFloat.g();
        // The offset is clamped to 0..range even when the bounds did not change, so shrinking
        // content pulls the offset back.
        animatableFloat.h(MathUtils.o(boundOffset2, 0.0f, range));
        this.sizeState.h(i);
    }
}
