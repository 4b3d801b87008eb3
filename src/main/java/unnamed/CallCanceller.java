/*
 * Cancels the held retrofit Call when invoked, whatever the index is, and returns the unit object.
 */
package unnamed;

import retrofit2.Call;

public final class CallCanceller extends ComposableLambdaBase implements en0 {
    public final int index;
    public final Call call;

    public CallCanceller(Call call, int index) {
        super(1);
        this.index = index;
        this.call = call;
    }

    @Override
    public final Object invoke(Object arg1) {
        int i = this.index;
        UnitObject unit = UnitObject.INSTANCE;
        Call call = this.call;
        // The cast runs before cancel, so a non-Throwable argument throws ClassCastException and
        // the call is not cancelled; null passes the cast.
        Throwable th = (Throwable) arg1;
        switch (i) {
            case 0:
                call.cancel();
                return unit;
            default:
                call.cancel();
                return unit;
        }
    }
}
