/*
 * Describes a touch target's size, offset and alpha, with defaults of unbounded minimum width,
 * elevation 2, corner radius 16 and a 48 by 48 dp minimum touch size.
 */
package unnamed;

public interface TouchTargetDefaults {
    long getSize();

    long getOffset();

    float getAlpha();

    default float getMinWidth() {
        return Float.MAX_VALUE;
    }

    default float getDefaultElevation() {
        return 2.0F;
    }

    default float getCornerRadius() {
        return 16.0F;
    }

    default long getMinTouchTargetSize() {
        return ComposerUtils.dpSize(48.0F, 48.0F);
    }
}
