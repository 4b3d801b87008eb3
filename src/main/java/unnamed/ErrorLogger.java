package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * R8's renamed copy of Kotlin's exception helpers; each member hands on to the real library.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    // What an exhaustive when throws for a value it does not know
    public static void reportUnexpected() {
        throw new NoWhenBranchMatchedException();
    }
}
