/*
 * Shows one pairing step at a time. show wraps the value in a ChannelCloser request and runs a
 * CoroutineBlock for it while holding mutex, so concurrent show calls wait their turn. render
 * draws whatever request current holds through the content lambda. current starts as null, so
 * render draws nothing until a request is stored.
 */
package unnamed;

public final class ProgressController implements PairingStep {

    public final ny content;
    public final ij1 mutex;
    public final x02 current;

    public ProgressController(ny content) {
        this.content = content;
        this.mutex = new ij1();
        this.current = c40.N(null);
    }

    public final void render(tm0 action, lp0 composer, int i) {
        composer.Z(723898654);
        // Sets 32 when the composer reports this controller changed, 16 otherwise, and merges in
        // the caller's flags.
        int i2 = (composer.f(this) ? 32 : 16) | i;
        if (composer.O(i2 & 1, (i2 & 19) != 18)) {
            ChannelCloser request = (ChannelCloser) this.current.getValue();
            // With no request yet, render only registers a recompose block (tag 0) and returns
            // early without drawing.
            if (request == null) {
                i82 r = composer.r();
                if (r != null) {
                    r.d = new RecomposeBlock(this, action, i, 0);
                    return;
                }
                return;
            }
            bx2 data = request.data;
            Integer integer = 384;
            // The content lambda gets the request, its data, the action and the fixed flags 384.
            this.content.k(request, data, action, composer, integer);
        } else {
            composer.R();
        }
        i82 r2 = composer.r();
        if (r2 != null) {
            r2.d = new RecomposeBlock(this, action, i, 1);
        }
    }

    @Override
    public final Object show(bx2 value, iu2 continuation) {
        ChannelCloser request = new ChannelCloser(value);
        CoroutineBlock block = new CoroutineBlock(this, request, null, 3);
        ij1 mutex = this.mutex;
        mutex.getClass();
        Object outcome = o40.t(new StateRefreshCoroutine(mutex, block, null, 4), continuation);
        // Passes the suspension marker through when the locked run suspends; otherwise returns
        // unit.
        return outcome == p40.COROUTINE_SUSPENDED ? outcome : u33.a;
    }
}
