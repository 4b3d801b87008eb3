package unnamed;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.os.Handler;

/**
 * 立即执行检查: asks the guardian for one check while a feature is guarded.
 */
public final class GuardCheckNowAction implements Action {
    public final CoroutineScope scope;
    public final MutableState guardState;
    public final Context context;
    public final int kind;

    /**
     * Kind 0 in the class R8 merged it into.
     */
    public GuardCheckNowAction(CoroutineScope scope, Context context, MutableState guardState) {
        kind = 0;
        this.scope = scope;
        this.context = context;
        this.guardState = guardState;
    }

    @Override
    public final Object invoke() {
        Object unit = UnitObject.INSTANCE;
        Context context = this.context;
        MutableState guardState = this.guardState;
        CoroutineScope scope = this.scope;
                    // Runs the guard check only when the switch is on, otherwise asks the user to enable it first
                    boolean checked = (Boolean) guardState.getValue();
                    if (checked) {
                        GuardPageKit.launchLabeled(scope, context, "功能守护检查", new GuardCheckNowJob(context, null));
                    } else {
                        Handler handler = ActivationToast.mainHandler;
                        ActivationToast.postToast(0, context, "请先开启下方受守护的功能");
                    }
                    return unit;
    }
}
