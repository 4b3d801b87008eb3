/*
 * Holds padding defaults; DEFAULT_PADDING is 0.
 */
package unnamed;

public abstract class PaddingDefaults {
    public static final int DEFAULT_PADDING;

    static {
        DEFAULT_PADDING = 0;
        ComposeUtils.shiftLeft32(4284900966L);
        // Each of the four padding values must be at least zero. The results are combined with
        // bitwise AND, so a single negative value throws.
        if (((0.0f >= 0.0f ? 1 : 0) & (0.0f >= 0.0f ? 1 : 0) & (0.0f >= 0.0f ? 1 : 0) & (0.0f >= 0.0f ? 1 : 0)) == 0) {
            ArgumentChecks.throwIllegalArgument("Padding must be non-negative");
        }
    }
}
