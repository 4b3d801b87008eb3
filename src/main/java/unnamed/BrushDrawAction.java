/*
 * Draw callback that paints a brush over a packed size in one of three ways. The first draw is a
 * plain full fill. Later, when the width is below pathEnd, the fill is clipped to a rectangle
 * inset by the gap. Otherwise the size is shrunk by pathEnd and drawn using the path offset, size
 * and end effect.
 */
package unnamed;

public final class BrushDrawAction implements ActionCallback {
    public final BrushStyle $brush;
    public final boolean $firstDraw;
    public final float $pathEnd;
    public final ClipShape $pathEndEffect;
    public final float $pathGap;
    public final long $pathOffset;
    public final long $pathSize;
    public final long $wholeSize;

    public BrushDrawAction(boolean firstDraw, BrushStyle brush, long wholeSize, float pathEnd, float pathGap, long pathOffset, long pathSize, ClipShape pathEndEffect) {
        this.$firstDraw = firstDraw;
        this.$brush = brush;
        this.$wholeSize = wholeSize;
        this.$pathEnd = pathEnd;
        this.$pathGap = pathGap;
        this.$pathOffset = pathOffset;
        this.$pathSize = pathSize;
        this.$pathEndEffect = pathEndEffect;
    }

    @Override
    public final Object invoke(Object obj) {
        w51 drawScope = (w51) obj;
        drawScope.a();
        LayerBounds layerBounds = drawScope.e;
        long wholeSize = this.$wholeSize;
        if (this.$firstDraw) {
            DrawHelper.drawBrush(drawScope, this.$brush, 0L, 0L, wholeSize, null, 246);
        } else {
            // The packed size keeps the width's float bits in its high 32 bits; for example, a
            // width of 100 with pathEnd 120 takes the clipped branch below.
            float width = Float.intBitsToFloat((int) (wholeSize >> 32));
            float pathEnd = this.$pathEnd;
            if (width < pathEnd) {
                float pathGap = this.$pathGap;
                // Right and bottom come from the high and low halves of the parent coordinates,
                // less the gap; a 200 by 100 parent with gap 4 clips to 4,4 through 196,96.
                float right = Float.intBitsToFloat((int) (layerBounds.getParentLayoutCoordinates() >> 32)) - pathGap;
                float bottom = Float.intBitsToFloat((int) (layerBounds.getParentLayoutCoordinates() & 0xffffffffL)) - pathGap;
                // Draw inside a clip inset by the gap, restoring the saved state afterwards.
                ComponentHolder2 holder = layerBounds.layer;
                long timestampHandle = holder.obtainTimestampHandle();
                holder.target().save();
                try {
                    ((ComponentHolder2) ((ProtoOutput) holder.link).first).target().drawSegment(pathGap, pathGap, right, bottom, 0);
                    DrawHelper.drawBrush(drawScope, this.$brush, 0L, 0L, wholeSize, null, 246);
                } finally {
                    // Runs in finally so the save above is balanced by a restore even if drawing
                    // throws.
                    FormatUtil.restoreTimestampHandle(holder, timestampHandle);
                }
            } else {
                // Width has reached pathEnd, so the size is shrunk by pathEnd and drawn with the
                // end effect and flag value 208 instead of 246.
                long shrunkSize = PackedMath.shrink(pathEnd, wholeSize);
                DrawHelper.drawBrush(drawScope, this.$brush, this.$pathOffset, this.$pathSize, shrunkSize, this.$pathEndEffect, 208);
            }
        }
        return u33.a;
    }
}
