/*
 * Both helpers always throw, so neither one ever returns normally.
 */
package unnamed;

public abstract class h52 {
    public static final void requireArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void requireState(String message) {
        throw new IllegalStateException(message);
    }
}
