/*
 * A style value with a fixed color and blend mode; equality, hashing and printing all use those
 * two fields.
 */
package unnamed;

public final class PlainStyle implements StyleContract {
    public final long color;
    public final int blendMode;

    public PlainStyle() {
        // The color is ColorUtils.BASE_COLOR passed through withAlpha with 0.38.
        this.color = ColorUtils.withAlpha(0.38f, ColorUtils.BASE_COLOR);
        this.blendMode = 12;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PlainStyle)) {
                return false;
            }
            PlainStyle plainStyle = (PlainStyle) obj;
            // Colors are compared with colorEquals and the blend modes as plain ints.
            if (!ColorUtils.colorEquals(this.color, plainStyle.color) || this.blendMode != plainStyle.blendMode) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int seed = ColorUtils.SEED;
        // The hash is the blendMode hash plus 31 times the color's long hash; for example, blend
        // mode 12 contributes 12.
        return Integer.hashCode(this.blendMode) + (Long.hashCode(this.color) * 31);
    }

    public final String toString() {
        return ResourceUtils.concat5("Plain(color=", ColorUtils.colorToString(this.color), ", blendMode=", TextFieldComposable.blendModeToString(this.blendMode), ")");
    }
}
