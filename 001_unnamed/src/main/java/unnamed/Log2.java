package unnamed;

/**
 * R8's renamed copy of Kotlin's exception helpers; each member hands on to the real library.
 */
public final class Log2 {
    private Log2() {
    }

    // Thrown by first() on an empty array
    public static void fail(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}
