/*
 * Static wrappers around single framework calls for job constraints, notification channels,
 * receiver registration, starting a foreground service and text justification. It also holds the
 * fixed id, name and description of one pairing notification channel.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.RemoteAction;
import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.StaticLayout;

public abstract class AndroidCompat {
    public static void setRequiresStorageNotLow(JobInfo.Builder builder, boolean flag) {
        builder.setRequiresStorageNotLow(flag);
    }

    /**
     * The badge, vibration, sound and description setters change only the channel object; the
     * platform ignores most such changes once the channel has been created through
     * NotificationManager.
     */
    public static void hideBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }

    public static void showBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(true);
    }

    public static void enableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(true);
    }

    public static NotificationChannel createPairingChannel() {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH. The channel id must match the one
        // getPairingChannel looks up.
        return new NotificationChannel("adb_pairing_channel_high", "无线调试配对", 4);
    }

    public static NotificationChannel getPairingChannel(NotificationManager notificationManager) {
        // Returns null when no channel with this id has been registered.
        return notificationManager.getNotificationChannel("adb_pairing_channel_high");
    }

    public static void setPairingDescription(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("用于搜索和连接无线调试服务");
    }

    public static void setRequiresBatteryNotLow(JobInfo.Builder builder, boolean flag) {
        builder.setRequiresBatteryNotLow(flag);
    }

    // flag 4: receiver is not exported
    public static void registerReceiverNotExported(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        context.registerReceiver(broadcastReceiver, intentFilter, 4);
    }

    public static void startForegroundService(Context context, Intent intent) {
        // The started service must call startForeground soon afterwards, or the platform stops it
        // with an error.
        context.startForegroundService(intent);
    }

    public static void setJustificationMode(StaticLayout.Builder builder, int mode) {
        builder.setJustificationMode(mode);
    }

    public static void castRemoteAction(Object item) {
        RemoteAction action = (RemoteAction) item;
    }

    public static void clearSound(NotificationChannel notificationChannel) {
        // Passing null for both the sound and its attributes leaves the channel silent.
        notificationChannel.setSound(null, null);
    }
}
