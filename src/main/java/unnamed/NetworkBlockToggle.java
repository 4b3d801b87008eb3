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
    public final int kind;
    public final Context context;
    public final MutableState selectedState;
    public final CoroutineScope scope;
    public final MutableState busyState;
    public final MutableState blockedState;

    public NetworkBlockToggle(Context context, MutableState selectedState, CoroutineScope scope, MutableState busyState, MutableState blockedState, int i) {
        this.kind = i;
        this.context = context;
        this.selectedState = selectedState;
        this.scope = scope;
        this.busyState = busyState;
        this.blockedState = blockedState;
    }

    @Override
    public final Object invoke(Object obj) {
        Object unit = UnitObject.INSTANCE;
        CoroutineScope scope = this.scope;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Context context = this.context;
        MutableState selectedState = this.selectedState;
        // the kind R8 gave it in the class it merged it into
        switch (this.kind) {
            default:
                // Turning the block on needs a non-empty selection; turning it off always goes
                // ahead.
                if (!booleanValue || !((Set) selectedState.getValue()).isEmpty()) {
                    ShizukuHelper.INSTANCE.refreshState();
                    // The work is launched only when activated; otherwise the user sees the
                    // activation hint.
                    if (ChargingStateSetter.INSTANCE.isActivated()) {
                        GuardPageKit.launchLabeled(scope, context, "禁止软件联网", new NetworkSettingsCoroutine(booleanValue, context, this.busyState, this.blockedState, selectedState, null));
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
