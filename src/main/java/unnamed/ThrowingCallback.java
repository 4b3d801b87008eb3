/*
 * Callback whose a() drops its dispatcher reference and whose b rethrows the given throwable
 * unchanged, checked or not, using an unchecked generic cast.
 */
package unnamed;

public final class ThrowingCallback extends ml {
    public ActionDispatcher dispatcher;

    @Override
    public final void a() {
        this.dispatcher = null;
    }

    @Override
    public final void b(Throwable th) {
        throw ThrowingCallback.<RuntimeException>sneakyThrow(th);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
