/*
 * Continuation for the static ChargingStateSetter.setScreenOffTimeout: on resume it stores the
 * result, sets the top bit of resumeState and calls that method again with 0L, false and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendWithLongContinuation extends Continuation2 {
    public long delayMillis;
    public boolean enabled;
    public int resumeState;

    public Object result;

    public SuspendWithLongContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return ChargingStateSetter.setScreenOffTimeout(0L, false, this);
    }
}
