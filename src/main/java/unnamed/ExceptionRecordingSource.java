/*
 * Forwards reads to its wrapped source and, when a read throws an IOException, stores it on the
 * owner's h field before rethrowing it unchanged.
 */
package unnamed;

import java.io.IOException;

public final class ExceptionRecordingSource extends wl0 {
    public final kp1 owner;

    public ExceptionRecordingSource(kp1 owner, ks delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public final long C(as sink, long byteCount) {
        try {
            return this.e.C(sink, byteCount);
        } catch (Throwable th) {
            // the read failure is kept on the owner before it propagates
            if (th instanceof IOException) {
                this.owner.h = (IOException) th;
            }
            // sneakyThrow lets checked throwables leave C without being declared, because T is
            // inferred as an unchecked type.
            throw sneakyThrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
