/*
 * A single action that runs one of several settings or link shortcuts, chosen by actionId. Most
 * branches start an activity with the new-task flag and handle a failed launch with a toast or an
 * error report instead of letting it propagate. The shared state is set to false in cases 0 to 4
 * and 6, and to null in case 5. Case 7 and the default branch instead read it as a
 * NotificationState and act only on one value. invoke always returns the unit object.
 */
package unnamed;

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

public final class PermissionGuideAction implements Action {
    public final int actionId;
    public final Context context;
    /**
     * Holds a boolean in most branches, is set to null in case 5, and is read as a
     * NotificationState in case 7 and default.
     */
    public final MutableState stateHolder;

    public PermissionGuideAction(Context context, MutableState mutableState, int actionId) {
        this.actionId = actionId;
        this.context = context;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke() {
        // Any actionId outside 0 to 7 runs the default branch.
        int i = this.actionId;
        UnitObject unitR = UnitObject.INSTANCE;
        MutableState mutableState = this.stateHolder;
        Context context = this.context;
        switch (i) {
            case 0:
                mutableState.setValue(false);
                try {
                    Intent intent = new Intent("android.settings.APPLICATION_DEVELOPMENT_SETTINGS");
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is required when starting
                    // an activity from a non-Activity context.
                    intent.setFlags(268435456);
                    context.startActivity(intent);
                } catch (Exception unused) {
                    Handler handler = ActivationToast.mainHandler;
                    // Any launch failure, such as no activity handling the action, ends in a
                    // failure toast.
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
                // After opening developer settings, case 1 checks overlay permission. Without it,
                // it shows a hint and opens this package's overlay permission screen. With it, it
                // opens the system settings app and shows a step-by-step guide.
                if (!Settings.canDrawOverlays(context)) {
                    Handler handler2 = ActivationToast.mainHandler;
                    ActivationToast.postToast(1, context, "需要悬浮窗权限才能显示操作提示");
                    try {
                        // The package: URI points the screen at this app's own entry.
                        Intent intent2 = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + context.getPackageName()));
                        intent2.addFlags(268435456);
                        context.startActivity(intent2);
                    } catch (Exception unused2) {
                    }
                } else {
                    try {
                        Intent intent3 = new Intent();
                        // Targets the settings app by explicit component, so on devices without
                        // that component this throws and ends in the failure toast.
                        intent3.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings"));
                        intent3.setFlags(268435456);
                        context.startActivity(intent3);
                        // Shown only after the launch succeeded, since a throw skips straight to
                        // the catch.
                        Delay.showSettingsGuide(context, "设置➟桌面、锁屏与壁纸➟锁屏➟阅图锁屏（关）\n\n设置➟应用➟应用管理➟右上角显示系统应用➟精彩推荐（卸载）\n\n设置➟安全➟更多安全设置➟应用安装➟应用推荐（关）\n\n设置➟安全➟更多安全设置➟广告与隐私（全关）\n\n设置➟隐私➟权限管理➟权限➟访问设备动作方向➟右上角全部仅开屏时候禁止\n\n设置➟系统管理与升级➟客户服务➟用户体验改进计划（关）");
                    } catch (Exception unused3) {
                        Handler handler3 = ActivationToast.mainHandler;
                        ActivationToast.showFailureToast(context, "打开设置");
                    }
                }
                return unitR;

            case 2:
                mutableState.setValue(false);
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://share.example/s/download")));
                } catch (Exception e) {
                    // CancellationException is rethrown so cancellation is not reported as a
                    // launch error. Any other exception goes to ErrorReporter with a message and a
                    // label.
                    if (e instanceof CancellationException) {
                        throw e;
                    }
                    ErrorReporter errorReporterR = ErrorReporter.INSTANCE;
                    ErrorReporter.reportError(context, "打开下载链接失败", e, "Scene 下载");
                }
                return unitR;

            case 3:
                try {
                    context.getClass();
                    // Cases 3 and 4 both clear first_time_advanced_page in the advanced_features
                    // preferences. Failures are ignored, so the state is still cleared on the next
                    // lines.
                    context.getSharedPreferences("advanced_features", 0).getClass();
                    SharedPreferences.Editor editorEdit = context.getSharedPreferences("advanced_features", 0).edit();
                    editorEdit.putBoolean("first_time_advanced_page", false);
                    editorEdit.apply();
                } catch (Exception unused4) {
                }
                mutableState.setValue(false);
                return unitR;

            case 4:
                try {
                    context.getClass();
                    context.getSharedPreferences("advanced_features", 0).getClass();
                    SharedPreferences.Editor editorEdit2 = context.getSharedPreferences("advanced_features", 0).edit();
                    editorEdit2.putBoolean("first_time_advanced_page", false);
                    editorEdit2.apply();
                } catch (Exception unused5) {
                }
                mutableState.setValue(false);
                try {
                    // Case 4 then opens the tutorial link. A failure here is reported, not
                    // toasted.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://video.example/advanced-tutorial")));
                } catch (Exception e2) {
                    if (e2 instanceof CancellationException) {
                        throw e2;
                    }
                    ErrorReporter errorReporterR2 = ErrorReporter.INSTANCE;
                    ErrorReporter.reportError(context, "无法打开教程链接", e2, "高级功能教程");
                }
                return unitR;

            case 5:
                context.getClass();
                Object result;
                try {
                    // A document URI in the external storage provider, used as the picker's
                    // starting folder.
                    Uri uriBuildDocumentUri = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:Download/蓝河工具箱/软件安装包");
                    Intent intent2 = new Intent("android.intent.action.OPEN_DOCUMENT");
                    intent2.addCategory("android.intent.category.OPENABLE");
                    intent2.setType("application/*");
                    // EXTRA_INITIAL_URI was added in API 26, so older devices open the picker at
                    // its default location.
                    if (Build.VERSION.SDK_INT >= 26) {
                        intent2.putExtra("android.provider.extra.INITIAL_URI", uriBuildDocumentUri);
                    }
                    // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION.
                    intent2.addFlags(1);
                    context.startActivity(intent2);
                    result = Boolean.TRUE;
                } catch (Throwable th) {
                    // Any Throwable, not only Exception, is captured. For example, a missing
                    // picker activity produces a FailureResult, which leads to the manual-path
                    // toast.
                    result = new FailureResult(th);
                }
                // A failed launch counts as false
                if (!(Boolean) (result instanceof FailureResult ? Boolean.FALSE : result)) {
                    Handler handler4 = ActivationToast.mainHandler;
                    ActivationToast.postToast(1, context, "请在文件管理中打开 Download / 蓝河工具箱 / 软件安装包");
                }
                // Unlike the other branches, case 5 clears the state to null, and does so after
                // the launch attempt.
                mutableState.setValue(null);
                return unitR;

            case 6:
                mutableState.setValue(false);
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://share.example/s/netdisk")));
                } catch (Exception unused6) {
                    Handler handler5 = ActivationToast.mainHandler;
                    ActivationToast.showFailureToast(context, "打开网盘链接");
                }
                return unitR;

            case 7:
                // Acts only when the state equals NOTIFICATION_DISABLED. For any other value
                // nothing happens.
                if (((NotificationState) mutableState.getValue()) == NotificationState.NOTIFICATION_DISABLED) {
                    context.getClass();
                    try {
                        Intent intent4 = new Intent();
                        // From API 26 it opens the per-app notification settings. Earlier versions
                        // open the app-details screen.
                        if (Build.VERSION.SDK_INT >= 26) {
                            intent4.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                            intent4.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName()).getClass();
                        } else {
                            intent4.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent4.setData(Uri.parse("package:" + context.getPackageName()));
                        }
                        intent4.addFlags(268435456);
                        context.startActivity(intent4);
                    } catch (Exception unused7) {
                        // The fallback chain is the app-details screen, then general settings. The
                        // last failure is ignored, and the hint toast is posted whichever screen
                        // opened, even if none did.
                        try {
                            Intent intent5 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent5.setData(Uri.parse("package:" + context.getPackageName()));
                            intent5.addFlags(268435456);
                            context.startActivity(intent5);
                        } catch (Exception unused8) {
                            try {
                                Intent intent6 = new Intent("android.settings.SETTINGS");
                                intent6.addFlags(268435456);
                                context.startActivity(intent6);
                            } catch (Exception unused9) {
                            }
                        }
                    }
                    Handler handler6 = ActivationToast.mainHandler;
                    ActivationToast.postToast(1, context, "请在应用信息的通知设置中开启权限");
                }
                return unitR;

            default:
                // Acts only for LISTENER_NOT_ENABLED. It opens the notification-listener settings,
                // ignores a failed launch, and then posts the hint toast either way.
                if (((NotificationState) mutableState.getValue()) == NotificationState.LISTENER_NOT_ENABLED) {
                    context.getClass();
                    try {
                        Intent localIntent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                        localIntent.addFlags(268435456);
                        context.startActivity(localIntent);
                    } catch (Exception unused10) {
                    }
                    Handler handler7 = ActivationToast.mainHandler;
                    ActivationToast.postToast(1, context, "请在通知访问权限中找到\"蓝河工具箱\"并开启");
                }
                return unitR;
        }
    }
}
