/*
 * Draws one of five stroked line icons into a DrawCanvas, chosen by variant. The stroke width
 * comes from scale through toPixels, and all geometry is given as fractions of the canvas width
 * and height. Variants 0 and 1 draw a right- and a left-pointing chevron, 2 a circle with a
 * diagonal line leaving its lower right, and 3 a ring with six spokes. Any other value makes two
 * drawLines calls placed symmetrically about the vertical centre. Points and sizes travel as longs
 * holding two float bit patterns, x or width in the upper 32 bits and y or height in the lower.
 */
package unnamed;

public final class IconPainter implements en0 {
    public final long color;
    public final int variant;
    public final float scale;

    /**
     * Arguments come in the order scale, variant, color, unlike the field order.
     */
    public IconPainter(float f, int i, long j) {
        this.variant = i;
        this.scale = f;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                DrawCanvas $this$Canvas = (DrawCanvas) obj;
                $this$Canvas.getClass();
                float strokeWidth = $this$Canvas.toPixels(this.scale);
                long size = $this$Canvas.getCanvasSize();
                // Width sits in the upper 32 bits of the packed size and height in the lower, each
                // as raw float bits.
                float w = Float.intBitsToFloat((int) (size >> 32));
                float h = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
                // On a 24 by 24 canvas the points are (9.12, 6.48), (14.88, 12) and (9.12, 17.52),
                // a right-pointing chevron.
                float cx = w * 0.38F;
                float cy = h * 0.5F;
                PathHolder path = PathFactory.create();
                path.moveTo(cx, h * 0.27F);
                path.lineTo(w * 0.62F, cy);
                path.lineTo(cx, h * 0.73F);
                StrokeStyle stroke = new StrokeStyle(strokeWidth, 0.0F, 1, 1, 18);
                DrawCanvas.drawPathDefault($this$Canvas, path, this.color, 0.0F, stroke, 52);
                return UnitObject.INSTANCE;
            }
            case 1: {
                DrawCanvas $this$Canvas = (DrawCanvas) obj;
                $this$Canvas.getClass();
                float strokeWidth = $this$Canvas.toPixels(this.scale);
                long size = $this$Canvas.getCanvasSize();
                float w = Float.intBitsToFloat((int) (size >> 32));
                float h = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
                // Mirrored chevron: on a 24 by 24 canvas the tip lies at (8.64, 12), between
                // (14.4, 6.48) and (14.4, 17.52).
                float cx = w * 0.6F;
                float cy = h * 0.5F;
                PathHolder path = PathFactory.create();
                path.moveTo(cx, h * 0.27F);
                path.lineTo(w * 0.36F, cy);
                path.lineTo(cx, h * 0.73F);
                StrokeStyle stroke = new StrokeStyle(strokeWidth, 0.0F, 1, 1, 18);
                DrawCanvas.drawPathDefault($this$Canvas, path, this.color, 0.0F, stroke, 52);
                return UnitObject.INSTANCE;
            }
            case 2: {
                DrawCanvas $this$Canvas = (DrawCanvas) obj;
                $this$Canvas.getClass();
                float strokeWidth = $this$Canvas.toPixels(this.scale);
                long size = $this$Canvas.getCanvasSize();
                float w = Float.intBitsToFloat((int) (size >> 32));
                float h = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
                float cx = w * 0.42F;
                float cy = h * 0.42F;
                float r = w * 0.28F;
                // The centre is packed like the canvas size, x high and y low.
                long center = ((long) Float.floatToRawIntBits(cx) << 32) | (Float.floatToRawIntBits(cy) & 0xFFFFFFFFL);
                long color = this.color;
                DrawCanvas.drawCircleDefault($this$Canvas, color, r, center, 0.0F, new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30), 104);
                // 0.7071 is about cos 45°, so start lies on the circle at 45° toward the lower
                // right. With w = h = 24, r = 6.72 and d is about 4.75, giving a line from about
                // (14.83, 14.83) to (21.12, 21.12).
                float d = r * 0.7071F;
                long start = ((long) Float.floatToRawIntBits(cx + d) << 32) | (Float.floatToRawIntBits(cy + d) & 0xFFFFFFFFL);
                long end = ((long) Float.floatToRawIntBits(w * 0.88F) << 32) | (Float.floatToRawIntBits(h * 0.88F) & 0xFFFFFFFFL);
                DrawCanvas.drawLineDefault($this$Canvas, color, start, end, strokeWidth, 480);
                return UnitObject.INSTANCE;
            }
            case 3: {
                DrawCanvas $this$Canvas = (DrawCanvas) obj;
                $this$Canvas.getClass();
                float w = Float.intBitsToFloat((int) ($this$Canvas.getCanvasSize() >> 32));
                float h = Float.intBitsToFloat((int) ($this$Canvas.getCanvasSize() & 0xFFFFFFFFL));
                float strokeWidth = $this$Canvas.toPixels(this.scale);
                float cx = w * 0.5F;
                float cy = h * 0.5F;
                // Ring and spoke radii both scale with width only; on a 24-wide canvas they are
                // 3.84 and 8.16.
                float ringRadius = w * 0.16F;
                float spokeRadius = w * 0.34F;
                long center = ((long) Float.floatToRawIntBits(cx) << 32) | (Float.floatToRawIntBits(cy) & 0xFFFFFFFFL);
                long color = this.color;
                DrawCanvas.drawCircleDefault($this$Canvas, color, ringRadius, center, 0.0F, new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30), 104);
                int index = 0;
                // six spokes, 60 degrees apart
                do {
                    int i = index;
                    if (i >= 6) {
                        break;
                    }
                    // Converts i times 60 degrees to radians, so i = 0 points along +x and i = 1
                    // points at 60°.
                    double angleRad = ((double) (i * 60)) * 3.141592653589793 / 180.0;
                    float cosA = (float) Math.cos(angleRad);
                    float sinA = (float) Math.sin(angleRad);
                    float rStart = ringRadius;
                    // Spokes start one toPixels(1) unit beyond the ring radius, leaving a gap
                    // between ring and spoke.
                    float startX = cx + (($this$Canvas.toPixels(1.0F) + rStart) * cosA);
                    float startY = cy + (($this$Canvas.toPixels(1.0F) + rStart) * sinA);
                    float rEnd = spokeRadius;
                    float endX = cx + (cosA * rEnd);
                    float endY = cy + (rEnd * sinA);
                    long start2 = ((long) Float.floatToRawIntBits(startX) << 32) | (Float.floatToRawIntBits(startY) & 0xFFFFFFFFL);
                    long end2 = ((long) Float.floatToRawIntBits(endX) << 32) | (Float.floatToRawIntBits(endY) & 0xFFFFFFFFL);
                    // Spokes are drawn 1.6 times as thick as the ring.
                    float strokeErased = strokeWidth * 1.6F;
                    DrawCanvas.drawLineDefault($this$Canvas, color, start2, end2, strokeErased, 480);
                    index = i + 1;
                } while (true);
                return UnitObject.INSTANCE;
            }
        }
        // Reached for any variant other than 0 to 3.
        DrawCanvas $this$Canvas = (DrawCanvas) obj;
        $this$Canvas.getClass();
        float strokeWidth = $this$Canvas.toPixels(this.scale);
        long size = $this$Canvas.getCanvasSize();
        float w = Float.intBitsToFloat((int) (size >> 32));
        float h = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
        // Both calls share the x values 0.397w and 0.603w, and their y pairs 0.295h/0.395h and
        // 0.705h/0.605h mirror each other about h/2.
        float leftX = w * 0.397F;
        float rightX = w * 0.603F;
        long color = this.color;
        IconComposables.drawLines($this$Canvas, color, strokeWidth, leftX, w, rightX, h * 0.295F, h * 0.395F);
        IconComposables.drawLines($this$Canvas, color, strokeWidth, leftX, w, rightX, h * 0.705F, h * 0.605F);
        return UnitObject.INSTANCE;
    }
}
