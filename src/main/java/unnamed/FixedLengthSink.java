/*
 * Wraps a ko2 sink so each write is checked against the expected length before it reaches the
 * delegate, and is counted only after the delegate accepts it. IOExceptions from the delegate's
 * write, flush and close are routed through complete. The first time, complete hands them to
 * exchange.a(false, true, e); afterwards it returns them unchanged. A clean close reports
 * completion with a null exception, and a body shorter than expected is caught only in close.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

/**
 * Forwards writes to a delegate sink and checks the number of bytes written against an
 * expected length (-1 when the length is unknown). Completion or failure is reported to
 * the exchange once.
 */
public final class FixedLengthSink implements ko2 {
    public final ko2 delegate;
    public final long expectedLength;
    public final wu exchange;
    /**
     * Bytes the delegate has accepted; failed writes are not counted.
     */
    public long bytesWritten;
    public boolean closed;
    /**
     * Latches on the first complete call so the exchange hears one outcome.
     */
    public boolean completed;

    public FixedLengthSink(wu exchange, ko2 delegate, long length) {
        this.exchange = exchange;
        this.delegate = delegate;
        this.expectedLength = length;
    }

    @Override
    public final q03 a() {
        return delegate.a();
    }

    public final void closeDelegate() {
        delegate.close();
    }

    public final IOException complete(IOException e) {
        if (completed) {
            return e;
        } else {
            completed = true;
            return exchange.a(false, true, e);
        }
    }

    @Override
    public final void close() {
        if (closed) {
            return;
        }

        // Set before the length check, so a close that threw is not repeated by a second call.
        closed = true;
        // Example: expectedLength 10 with 7 written throws here, and the delegate is never closed.
        if (expectedLength != -1 && bytesWritten != expectedLength) {
            throw sneakyThrow(new ProtocolException("unexpected end of stream"));
        }

        try {
            closeDelegate();
            complete(null);
        } catch (Exception e) {
            if (e instanceof IOException) {
                throw sneakyThrow(complete((IOException) e));
            }
            throw e;
        }
    }

    @Override
    public final void f(as source, long byteCount) {
        if (closed) {
            f.r("closed");
            return;
        }

        // Overflow is rejected before forwarding: with 5 expected and 3 written, a 4-byte write
        // reports 7 and sends nothing.
        if (expectedLength != -1 && bytesWritten + byteCount > expectedLength) {
            throw sneakyThrow(new ProtocolException("expected " + expectedLength + " bytes but received " + (byteCount + bytesWritten)));
        } else {
            try {
                delegate.f(source, byteCount);
            } catch (Exception e) {
                if (e instanceof IOException) {
                    throw sneakyThrow(complete((IOException) e));
                }
                throw e;
            }

            bytesWritten += byteCount;
        }
    }

    @Override
    public final void flush() {
        try {
            flushDelegate();
        } catch (Exception e) {
            if (e instanceof IOException) {
                throw sneakyThrow(complete((IOException) e));
            }
            throw e;
        }
    }

    public final void flushDelegate() {
        delegate.flush();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append("(");
        sb.append(delegate);
        sb.append(")");
        return sb.toString();
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original exception propagates unchanged.
        throw (T) thrown;
    }
}
