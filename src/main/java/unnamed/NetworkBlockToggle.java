package unnamed;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import com.lorvevia.app.shizuku.ShizukuHelper;
import android.content.Context;
import android.os.Handler;

import java.util.Set;

/**
 * The switch 禁止软件联网: blocks the chosen apps' networking, or lets them back on (NetworkSettingsCoroutine).
 */
public final class NetworkBlockToggle implements kotlin.jvm.functions.Function1 {
    public final int MutabilityOwnership;
    public final Context causedBy;
    public final MutableState kind;
    public final CoroutineScope notification;
    public final MutableState toolRequest;
    public final MutableState extraState;

    public NetworkBlockToggle(Context context, MutableState valueState, CoroutineScope scope, MutableState busyState, MutableState extraState, int i) {
        this.MutabilityOwnership = i;
        this.causedBy = context;
        this.kind = valueState;
        this.notification = scope;
        this.toolRequest = busyState;
        this.extraState = extraState;
    }

    @Override
    public final Object invoke(Object obj) {
        Object unit = UnitObject.INSTANCE;
        CoroutineScope scope = this.notification;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Context context = this.causedBy;
        MutableState valueState = this.kind;
        // the kind R8 gave it in the class it merged it into
        switch (this.MutabilityOwnership) {
            default:
                // Turning the block on needs a non-empty selection; turning it off always goes
                // ahead.
                if (!booleanValue || !((Set) valueState.getValue()).isEmpty()) {
                    ShizukuHelper.INSTANCE.refreshState();
                    // The work is launched only when activated; otherwise the user sees the
                    // activation hint.
                    if (ChargingStateSetter.INSTANCE.isActivated()) {
                        GuardPageKit.launchLabeled(scope, context, "禁止软件联网", new NetworkSettingsCoroutine(booleanValue, context, this.toolRequest, this.extraState, valueState, null));
                    } else {
                        ActivationToast.showAuthorizationToast(context, "激活方式");
                    }
                    return unit;
                }
                ActivationToast.showShortToast(context, "请先选择要禁止联网的软件");
                return unit;
        }
    }
}
