package unnamed;

import androidx.compose.runtime.MutableState;
import com.lorvevia.app.notification.NotificationPermissionStatus;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;

/**
 * The permission card's rows: 7 opens the app's notification settings while notifications are off,
 * any other id the notification-access settings while the listener is not enabled.
 */
public final class NotificationAccessAction implements Action {
    public final int actionId;
    public final Context context;
    public final MutableState stateHolder;

    public NotificationAccessAction(Context context, MutableState mutableState, int actionId) {
        this.actionId = actionId;
        this.context = context;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke() {
        // 7 and the default: the steps R8 gave them in the class it merged them into
        int i = this.actionId;
        Object unitR = UnitObject.INSTANCE;
        MutableState mutableState = this.stateHolder;
        Context context = this.context;
        switch (i) {
            case 7:
                // Acts only when notifications are disabled; any other state does nothing.
                if (((NotificationPermissionStatus) mutableState.getValue()) == NotificationPermissionStatus.NOTIFICATION_DISABLED) {
                    context.getClass();
                    try {
                        Intent intent4 = new Intent();
                        // The screens are tried in turn: per-app notification settings (API 26+)
                        // or app details, then app details, then general settings. If all fail,
                        // nothing opens.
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
                    // The hint toast is posted whether or not any screen opened.
                    Handler handler6 = ActivationToast.mainHandler;
                    ActivationToast.postToast(1, context, "请在应用信息的通知设置中开启权限");
                }
                return unitR;

            default:
                // Acts only when the listener is not enabled. A launch failure is ignored, but the
                // hint toast still posts.
                if (((NotificationPermissionStatus) mutableState.getValue()) == NotificationPermissionStatus.LISTENER_NOT_ENABLED) {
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
