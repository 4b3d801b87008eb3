/*
 * Forwards each overridden timeout and deadline operation to a wrapped policy and returns its
 * results, including the returned policy objects, unchanged. The delegate field is public and
 * mutable, so replacing it redirects every later call. The constructor rejects a null policy with
 * a NullPointerException.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class DelegatingTimeoutPolicy extends TimeoutPolicy {
    public TimeoutPolicy delegate;

    public DelegatingTimeoutPolicy(TimeoutPolicy timeout) {
        Objects.requireNonNull(timeout);
        this.delegate = timeout;
    }

    @Override
    public final TimeoutPolicy clearTimeout() {
        return this.delegate.clearTimeout();
    }

    @Override
    public final TimeoutPolicy clearDeadline() {
        return this.delegate.clearDeadline();
    }

    @Override
    public final long deadlineNanos() {
        return this.delegate.deadlineNanos();
    }

    @Override
    public final TimeoutPolicy deadline(long j) {
        return this.delegate.deadline(j);
    }

    @Override
    public final boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override
    public final void throwIfReached() throws InterruptedIOException {
        this.delegate.throwIfReached();
    }

    @Override
    public final TimeoutPolicy timeout(long j) {
        TimeUnit.MILLISECONDS.getClass();
        return this.delegate.timeout(j);
    }
}
