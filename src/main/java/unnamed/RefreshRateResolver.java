/*
 * Finds the display mode whose rounded refresh rate equals a target rate. It reads the high
 * refresh modes for the context, logs them through the diagnostics callback, returns the first
 * match and throws when none matches. invoke builds a fresh copy bound to the given continuation
 * and runs it at once.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

public final class RefreshRateResolver extends iu2 implements en0 {
    public final Context context;
    public final RefreshRateDiagnostics resolverCallback;
    public final Integer targetRate;

    public RefreshRateResolver(Context context, RefreshRateDiagnostics refreshRateDiagnostics, Integer num, Continuation continuation) {
        super(1, continuation);
        this.context = context;
        this.resolverCallback = refreshRateDiagnostics;
        this.targetRate = num;
    }

    @Override // unnamed.en0
    public final Object invoke(Object obj) {
        return new RefreshRateResolver(this.context, this.resolverCallback, this.targetRate, (Continuation) obj).invokeSuspend(UnitObject.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y30.S(obj);
        Helpers helpers = DeviceDiagnostics.LOCK;
        Iterable highRefreshModes = DeviceDiagnostics.getHighRefreshModes(this.context);
        StringBuilder sb = new StringBuilder("支持档位=");
        sb.append(yv.E0(highRefreshModes, null, null, null, new ItemFormatter(17), 31));
        this.resolverCallback.appendLog(sb.toString());
        Iterator it = highRefreshModes.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            // Rates are rounded before comparing, so a mode at 119.88 matches a target of 120.
            // targetRate must be non-null once any mode is checked.
            if (Math.round(((ExecutorRequest) obj).refreshRate) == this.targetRate.intValue()) {
                break;
            }
        }
        ExecutorRequest executorRequest = (ExecutorRequest) obj;
        if (executorRequest == null) {
            // An empty mode list or no match throws with "current resolution does not support
            // NHz".
            throw new IllegalStateException(("当前分辨率不支持 " + this.targetRate + "Hz").toString());
        }
        return executorRequest;
    }
}
