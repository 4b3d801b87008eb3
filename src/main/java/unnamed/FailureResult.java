package unnamed;

/**
 * R8's renamed copy of kotlin.Result.Failure: what runCatching holds when the block threw.
 */
public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
