/*
 * Holds a default ColorPair: one packed color and the same color at 0.4 alpha.
 */
package unnamed;

public abstract class DefaultColorHolder {
    public static final ColorPair defaultColors;

    static {
        long color = ComposeUtils.shiftLeft32(4282550004L);
        defaultColors = new ColorPair(color, ColorMath.copyWithAlpha(0.4f, color));
    }
}
