/*
 * A FontFamilyBase subclass whose only behavior is a fixed toString label.
 */
package unnamed;

public final class m70 extends FontFamilyBase {
    @Override
    public final String toString() {
        return "FontFamily.Default";
    }
}
