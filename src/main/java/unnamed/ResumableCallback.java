/*
 * Holds a body and a continuation. Reset clears both, and fail resumes the continuation with the
 * throwable as a failure, doing nothing if none is set.
 */
package unnamed;

public final class ResumableCallback extends ResumableBase {
    public ActionCallback body;
    public EventEmitter continuation;

    @Override
    public final void reset() {
        this.body = null;
        this.continuation = null;
    }

    @Override
    public final void fail(Throwable throwable) {
        EventEmitter current = this.continuation;
        if (current != null) {
            current.resumeWith(ResultHelpers.createFailure(throwable));
        }
    }
}
