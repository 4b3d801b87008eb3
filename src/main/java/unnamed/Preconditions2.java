/*
 * Three helpers that always throw with the given message; the Void-returning one fits where an
 * expression needs a value.
 */
package unnamed;

public abstract class Preconditions2 {
    public static final Void throwIllegalStateResult(String message) {
        throw new IllegalStateException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
