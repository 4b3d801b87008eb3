/*
 * Supplies a scale factor taken from the global animator_duration_scale setting, which reads as
 * 1.0 when the setting is absent. The first O call gets one shared state per Context from the
 * ja3.a cache, building it when missing from a flow wired to the setting's URI, a channel and a
 * main-looper handler. It then copies the current value into rejectRejectState and launches an m0
 * task in scope with that state and this object. Later calls only read rejectRejectState, and
 * scope must be assigned before the first O call.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

public final class AnimatorDurationScale implements kg1 {
    public final Context context;
    public final t02 rejectRejectState;
    public nr2 toolRequest;
    public y20 scope;

    public AnimatorDurationScale(Context context) {
        this.context = context;
        // Starts at 1.0, so the value is defined before the setting is first read.
        this.rejectRejectState = new t02(1.0f);
    }

    /**
     * E, M, w and z only forward, either to operation.h or to y30 helpers, passing this object
     * along.
     */
    @Override
    public final Object E(in0 operation, Object initial) {
        return operation.h(initial, this);
    }

    @Override
    public final b40 M(a40 key) {
        return y30.L(this, key);
    }

    @Override
    public final float O() {
        if (this.toolRequest == null) {
            Context context = this.context;
            ri1 cache = ja3.a;
            vr2 scaleState;
            // Lookup, build and store all run under the cache's monitor, so concurrent first calls
            // for one Context cannot interleave between the check and the store.
            synchronized (cache) {
                Object cached = cache.g(context);
                if (cached == null) {
                    ContentResolver contentResolver = context.getContentResolver();
                    Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                    gs channel = zv.h(-1, 6, null);
                    Handler handler = y30.x(Looper.getMainLooper());
                    a03 observer = new a03(channel, handler, 1);
                    y43 producer = new y43(contentResolver, uriFor, observer, channel, context, null);
                    xc2 flow = new xc2(0, producer);
                    wt2 job = fs2.a();
                    y70 dispatcher = ta0.a;
                    b40 coroutineContext = y30.N(job, ud1.a);
                    // The seed value is the setting as read right now, or 1.0 when it is unset.
                    cached = h40.a0(flow, new y20(coroutineContext), new tr2(),
                            Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f));
                    cache.m(context, cached);
                }
                scaleState = (vr2) cached;
            }
            // The value is copied before the scope check, so even a call that returns 0 below
            // leaves rejectRejectState updated.
            float floatValue = ((Number) scaleState.getValue()).floatValue();
            this.rejectRejectState.h(floatValue);
            y20 scope = this.scope;
            // Without a scope, O returns 0 and toolRequest stays null, so the next call repeats
            // this whole setup.
            if (scope == null) {
                f.r("MotionDurationScale scale factor requested before recomposer loop start");
                return 0.0f;
            }
            // Storing the launched job marks setup as done, and every later call goes straight to
            // the stored value.
            this.toolRequest = xa.S(scope, null, new m0(scaleState, this, null, 28), 3);
        }
        return this.rejectRejectState.g();
    }

    @Override
    public final b40 w(b40 other) {
        return y30.N(this, other);
    }

    @Override
    public final z30 z(a40 key) {
        return y30.E(this, key);
    }
}
