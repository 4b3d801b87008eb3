package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.Settings;

import java.util.concurrent.CancellationException;

/**
 * The ad-removal guide's two confirms: 0 opens the developer options, 1 also opens the system
 * settings with the settings guide over them. Launch failures show a toast.
 */
public final class SettingsGuideAction implements Action {
    public final int actionId;
    public final Context context;
    public final MutableState stateHolder;

    public SettingsGuideAction(Context context, MutableState mutableState, int actionId) {
        this.actionId = actionId;
        this.context = context;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.actionId;
        Object unitR = UnitObject.INSTANCE;
        MutableState mutableState = this.stateHolder;
        Context context = this.context;
        switch (i) {
            case 0:
                // The state is cleared before the launch, so it is cleared even when the launch
                // fails.
                mutableState.setValue(false);
                try {
                    Intent intent = new Intent("android.settings.APPLICATION_DEVELOPMENT_SETTINGS");
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK, needed because this context need not be
                    // an Activity.
                    intent.setFlags(268435456);
                    context.startActivity(intent);
                } catch (Exception unused) {
                    Handler handler = ActivationToast.mainHandler;
                    ActivationToast.showFailureToast(context, "打开开发者选项");
                }
                return unitR;

            case 1:
                mutableState.setValue(false);
                try {
                    Intent intent = new Intent("android.settings.APPLICATION_DEVELOPMENT_SETTINGS");
                    intent.setFlags(268435456);
                    context.startActivity(intent);
                } catch (Exception unused) {
                    Handler handler = ActivationToast.mainHandler;
                    ActivationToast.showFailureToast(context, "打开开发者选项");
                }
                // The settings guide is only shown with overlay permission. Without it, this
                // package's overlay permission screen opens instead and the guide is skipped.
                if (!Settings.canDrawOverlays(context)) {
                    Handler handler2 = ActivationToast.mainHandler;
                    ActivationToast.postToast(1, context, "需要悬浮窗权限才能显示操作提示");
                    try {
                        Intent intent2 = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + context.getPackageName()));
                        intent2.addFlags(268435456);
                        context.startActivity(intent2);
                    } catch (Exception unused2) {
                    }
                } else {
                    try {
                        Intent intent3 = new Intent();
                        intent3.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings"));
                        intent3.setFlags(268435456);
                        context.startActivity(intent3);
                        // This runs inside the same try as the launch, so a failure here is also
                        // reported as a failure to open settings.
                        Delay.showSettingsGuide(context, "设置➟桌面、锁屏与壁纸➟锁屏➟阅图锁屏（关）\n\n设置➟应用➟应用管理➟右上角显示系统应用➟精彩推荐（卸载）\n\n设置➟安全➟更多安全设置➟应用安装➟应用推荐（关）\n\n设置➟安全➟更多安全设置➟广告与隐私（全关）\n\n设置➟隐私➟权限管理➟权限➟访问设备动作方向➟右上角全部仅开屏时候禁止\n\n设置➟系统管理与升级➟客户服务➟用户体验改进计划（关）");
                    } catch (Exception unused3) {
                        Handler handler3 = ActivationToast.mainHandler;
                        ActivationToast.showFailureToast(context, "打开设置");
                    }
                }
                return unitR;
        }
        return unitR;
    }
}
