/*
 * Draws a bitmap region whose source offset is always 0 into the full draw area. The constructor
 * checks the packed source size against the bitmap. onDraw rounds the area to whole pixels and
 * hands image, sizes, alpha, colour filter and filter quality to CanvasDrawScope.drawImage.
 * equals, hashCode and toString all use the image, the zero offset, the source size and the filter
 * quality.
 */
package unnamed;

public final class BitmapPainter extends Painter {
    public final BitmapHolder image;
     public int filterQuality;
     public final long size;
     public ColorFilter colorFilter;
     public final long srcSize;
     public float alpha;

    @Override
    public final boolean applyAlpha(float alpha) {
        this.alpha = alpha;
        return true;
    }

    @Override
    public final boolean applyColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof BitmapPainter) {
            BitmapPainter painter = (BitmapPainter)other;
            return ComposeUtils.objectsEqual(this.image, painter.image) && IntOffsets.offsetsEqual(0L, 0L) && IntSizes.sizesEqual(this.srcSize, painter.srcSize) && this.filterQuality == painter.filterQuality;
        } else {
            return false;
        }
    }

    @Override
    public final long getIntrinsicSize() {
        return SizeConversions.toSize(this.size);
    }

    @Override
    public final void onDraw(NodeDrawScope scope) {
        CanvasDrawScope drawScope = scope.drawScope;
        // The draw size packs the width's float bits in the high 32 bits and the height's in the
        // low 32. Each is rounded and repacked as ints, so 100.4 x 50.6 becomes 100 x 51.
        long dstSize = (long)Math.round(Float.intBitsToFloat((int)(drawScope.getSize() >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int)(drawScope.getSize() & 4294967295L))) & 4294967295L;
        float alpha = this.alpha;
        ColorFilter colorFilter = this.colorFilter;
        int filterQuality = this.filterQuality;
        CanvasDrawScope.drawImage(scope, this.image, 0L, this.srcSize, dstSize, alpha, colorFilter, filterQuality, 328);
    }

    @Override
    public final String toString() {
        String offsetText = IntOffsets.offsetToString(0L);
        String sizeText = IntSizes.sizeToString(this.srcSize);
        int quality = this.filterQuality;
        String qualityName;
        // Values outside 0 to 3 print as Unknown.
        if (quality == 0) {
            qualityName = "None";
        } else if (quality == 1) {
            qualityName = "Low";
        } else if (quality == 2) {
            qualityName = "Medium";
        } else if (quality == 3) {
            qualityName = "High";
        } else {
            qualityName = "Unknown";
        }

        StringBuilder builder = new StringBuilder();
        builder.append("BitmapPainter(image=");
        builder.append(this.image);
        builder.append(", srcOffset=");
        builder.append(offsetText);
        builder.append(", srcSize=");
        builder.append(sizeText);
        builder.append(", filterQuality=");
        builder.append(qualityName);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // Combines the image hash, the zero offset and srcSize with factor 31, then adds
        // filterQuality. As in equals, alpha and colorFilter are left out.
        int result = ResourceUtils.hashCombineLong(ResourceUtils.hashCombineLong(this.image.hashCode() * 31, 31, 0L), 31, this.srcSize);
        return Integer.hashCode(this.filterQuality) + result;
    }

    public BitmapPainter(BitmapHolder image, long srcSize) {
        this.image = image;
        this.srcSize = srcSize;
        // Filter quality starts at 1, which toString prints as Low.
        this.filterQuality = 1;
        // srcSize packs the width in the high 32 bits and the height in the low 32. Both must be
        // non-negative and fit inside the bitmap; for example, 120 x 80 against a 100 x 100 bitmap
        // fails on the width and reaches SharedLambda.fail.
        int width = (int)(srcSize >> 32);
        if (width >= 0) {
            int height = (int)(srcSize & 4294967295L);
            if (height >= 0 && width <= image.bitmap.getWidth() && height <= image.bitmap.getHeight()) {
                this.size = srcSize;
                this.alpha = 1.0F;
                return;
            }
        }

        SharedLambda.fail("Failed requirement.");
        throw null;
    }
}
