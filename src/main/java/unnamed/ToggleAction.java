/*
 * Boolean callback whose behaviour depends on MutabilityOwnership, fixed at construction. Mode 0
 * takes a pending string from valueState and, when the input is true and nothing is busy, starts
 * FrameRateSettingCoroutine with it. Every other mode starts NetworkSettingsCoroutine through
 * xa.T, but only after the activation check passes. Rejections are shown as toasts, and invoke
 * returns Unit in every path.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.Set;

public final class ToggleAction implements en0 {
    public final int MutabilityOwnership;
    public final Context causedBy;
    public final xi1 kind;
    public final n40 notification;
    public final xi1 toolRequest;
    public final xi1 extraState;

    public ToggleAction(Context context, xi1 valueState, n40 scope, xi1 busyState, xi1 extraState, int i) {
        this.MutabilityOwnership = i;
        this.causedBy = context;
        this.kind = valueState;
        this.notification = scope;
        this.toolRequest = busyState;
        this.extraState = extraState;
    }

    @Override
    public final Object invoke(Object obj) {
        u33 unit = u33.a;
        n40 scope = this.notification;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Context context = this.causedBy;
        xi1 valueState = this.kind;
        switch (this.MutabilityOwnership) {
            case 0:
                String apkUrlToInstall = (String) valueState.getValue();
                // The string is cleared before the check, so a denied call, a null string or a
                // busy state still drops it.
                valueState.setValue(null);
                if (booleanValue && apkUrlToInstall != null) {
                    ur2 busyState = this.toolRequest;
                    // While busyState holds true, nothing starts and no message appears.
                    if (!((Boolean) busyState.getValue()).booleanValue()) {
                        xa.S(scope, null, new FrameRateSettingCoroutine(context, apkUrlToInstall, busyState, this.extraState, null, 3), 3);
                    }
                } else {
                    Handler handler = ActivationToast.mainHandler;
                    ActivationToast.showLongToast(context, "需要存储权限才能保存安装包");
                }
                return unit;
            default:
                // Only true with an empty selection is rejected; false goes ahead even when
                // nothing is selected.
                if (!booleanValue || !((Set) valueState.getValue()).isEmpty()) {
                    SettingsWriter settingsWriter = SettingsWriter.INSTANCE;
                    ShizukuUtils.refreshState();
                    // Without activation no coroutine starts, and an authorization toast is shown
                    // instead.
                    if (SettingsWriter.isActivated()) {
                        xa.T(scope, context, "禁止软件联网", new NetworkSettingsCoroutine(booleanValue, context, this.toolRequest, this.extraState, valueState, null));
                    } else {
                        ActivationToast.showAuthorizationToast(context, "激活方式");
                    }
                    return unit;
                }
                ErrorReporter errorReporter = ErrorReporter.INSTANCE;
                ErrorReporter.showToast(context, "请先选择要禁止联网的软件", null, 12);
                return unit;
        }
    }
}
