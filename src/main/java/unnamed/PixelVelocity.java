/*
 * Immutable velocity in pixels per second, stored as one long holding two raw float bit patterns
 * so it can travel unboxed. The static helpers take and return packed longs, and the instance
 * methods wrap one packed value for equality, hashing and formatting.
 */
package unnamed;

/**
 * 像素速度矢量，打包为 Long：高32位 = vx，低32位 = vy。
 */
public final class PixelVelocity {
    public final long packed;

    public PixelVelocity(long packed) {
        this.packed = packed;
    }

    // A set bit in mask keeps the matching component of base instead of x (bit 0) or y (bit 1).
    public static long pack(
            final long base,
            final float x,
            final float y,
            final int mask
    ) {
        final float vx = (mask & 0b1) != 0? Float.intBitsToFloat((int)(base >> 32)) : x;
        final float vy = (mask & 0b10) != 0? Float.intBitsToFloat((int)base) : y;
        // The low word is masked with 0xFFFFFFFFL because widening a negative int sign-extends it;
        // without the mask a negative vy would overwrite vx with ones. Example: x 3.0f and y -1.0f
        // pack to 0x40400000BF800000.
        return (long)Float.floatToRawIntBits(vx) << 32 | (long)Float.floatToRawIntBits(vy) & 0xFFFFFFFFL;
    }

    /**
     * The arithmetic shift leaves copies of the sign bit above bit 31, but the int cast discards
     * them, so x decodes correctly either way.
     */
    public static final float getX(final long v) {
        return Float.intBitsToFloat((int)(v >> 32));
    }

    public static final float getY(final long v) {
        return Float.intBitsToFloat((int)v);
    }

    /**
     * Unpacks both operands, subtracts component by component in float arithmetic and repacks;
     * plus and scale follow the same steps.
     */
    public static final long minus(final long v, final long w) {
        final float vx = Float.intBitsToFloat((int)((v >>> 32) & 0xFFFFFFFFL));

        final float wx = Float.intBitsToFloat((int)((w >>> 32) & 0xFFFFFFFFL));

        final float diffx = vx - wx;

        final float vy = Float.intBitsToFloat((int)v);

        final float wy = Float.intBitsToFloat((int)w);

        final float diffy = vy - wy;

        final long r = (long)Float.floatToRawIntBits(diffx) << 32 | (long)Float.floatToRawIntBits(diffy) & 0xFFFFFFFFL;

        return  r;
    }

    public static final long plus(final long v, final long w) {
        final float vx = Float.intBitsToFloat((int)((v >>> 32) & 0xFFFFFFFFL));

        final float wx = Float.intBitsToFloat((int)((w >>> 32) & 0xFFFFFFFFL));

        final float diffx = vx + wx;

        final float vy = Float.intBitsToFloat((int)v);

        final float wy = Float.intBitsToFloat((int)w);

        final float diffy = vy + wy;

        final long r = (long)Float.floatToRawIntBits(diffx) << 32 | (long)Float.floatToRawIntBits(diffy) & 0xFFFFFFFFL;

        return  r;
    }

    public static final long scale(final float scale, final long v) {
        final float vx = Float.intBitsToFloat((int)((v >>> 32) & 0xFFFFFFFFL));

        final float vy = Float.intBitsToFloat((int)v);

        final float scaledx = vx * scale;

        final float scaled = vy * scale;

        final long r = (long)Float.floatToRawIntBits(scaledx) << 32 | (long)Float.floatToRawIntBits(scaled) & 0xFFFFFFFFL;

        return  r;
    }

    /**
     * Prints the decoded floats, for example (1.5, -2.0) px/sec.
     */
    public static String format(final long x) {
        return "(" +
                getX(x) +
                ", " +
                getY(x) +
                ")" +
                " px/sec";
    }

    @Override
    public final boolean equals(final Object o) {
        // Equality compares raw bits, so components of 0.0f and -0.0f make unequal velocities,
        // while identical NaN bit patterns compare equal.
        if (o instanceof PixelVelocity) {
            return this.packed == ((PixelVelocity) o).packed;
        } else return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return PixelVelocity.format(this.packed);
    }
}
