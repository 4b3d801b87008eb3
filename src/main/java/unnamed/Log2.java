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

    // What an exhaustive when throws for a value it does not know
    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
