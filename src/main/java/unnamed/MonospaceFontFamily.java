/*
 * Font family whose only behaviour of its own is a fixed toString name.
 */
package unnamed;

public final class MonospaceFontFamily extends FontFamilyBase {
    @Override
    public final String toString() {
        return "FontFamily.Monospace";
    }
}
