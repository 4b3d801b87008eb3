/*
 * Runs beforeClose, then closes the argument cast to mx2 when shouldClose is null or yields true,
 * and returns u33.a; both kind branches perform these same steps.
 */
package unnamed;

// Runs an action, then closes the target unless shouldClose reports false.
public final class AutoCloseAction implements en0 {
    public final int kind;
    public final tm0 beforeClose;
    public final tm0 shouldClose;

    public AutoCloseAction(tm0 beforeClose, tm0 shouldClose, int i) {
        this.kind = i;
        this.beforeClose = beforeClose;
        this.shouldClose = shouldClose;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        u33 onResult = u33.a;
        final tm0 shouldClose = this.shouldClose;
        final tm0 beforeClose = this.beforeClose;
        mx2 channel = (mx2) obj;
        switch (i) {
            case 0:
                beforeClose.b();
                // A null shouldClose means always close; otherwise its b() result is cast to
                // Boolean, and beforeClose has already run by then whatever the answer.
                if (shouldClose == null || ((Boolean) shouldClose.b()).booleanValue()) {
                    channel.close();
                }
                return onResult;
            default:
                beforeClose.b();
                if (shouldClose == null || ((Boolean) shouldClose.b()).booleanValue()) {
                    channel.close();
                }
                return onResult;
        }
    }
}
