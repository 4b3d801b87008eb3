/*
 * Easing that returns its input unchanged, making the output progress equal to the input progress.
 */
package unnamed;

public final class IdentityEasing implements ef2 {
    @Override
    public final float a(float f) {
        return f;
    }
}
