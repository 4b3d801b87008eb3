package com.lorvevia.app.service;

import android.app.AlarmManager;
import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;

import com.lorvevia.app.MainActivity;
import com.lorvevia.app.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.CancellationException;

import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;
import androidx.work.WorkManager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import unnamed.AndroidCompat;
import unnamed.NetworkHolder;
import unnamed.ServiceCheckCoroutine;

/**
 * Counters are kept in the "advanced_features" preferences. Notification id 20002 is shared by
 * startForeground and the status updates, so each update replaces the same notification.
 */
public final class FunctionGuardianService extends Service {

    public long lastCheckTime;

    public int totalChecks;

    public String lastRestored;

    public PowerManager.WakeLock wakeLock;

    public Job checkJob;

    public final CoroutineScope scope;

    public static final int $stable = 0;

    public FunctionGuardianService() {
        CompletableJob rootJob = JobKt.Job((Job) null);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // All jobs are children of this scope, so cancelling it in onDestroy or on a stop action
        // ends every check at once.
        this.scope = CoroutineScopeKt.CoroutineScope(rootJob.plus(Dispatchers.getIO()));
        // An empty value selects the all-normal status text.
        this.lastRestored = "";
    }

    /** Starts the service in the foreground (AdvancedFeatureStateManager, GuardianStartWorker). */
    public static void start(Context context) {
        AndroidCompat.startForegroundService(context, new Intent(context, FunctionGuardianService.class));
    }

    /** Asks the service to cancel its alarm and work and stop. */
    public static void stop(Context context) {
        context.startService(new Intent(context, FunctionGuardianService.class).setAction("com.lorvevia.app.service.ACTION_STOP_GUARDIAN"));
    }

    public static final void updateStatusNotification(FunctionGuardianService functionGuardianService) {
        Context applicationContext = functionGuardianService.getApplicationContext();
        int i = 0;
        // If reading preferences fails, the restore count shown is 0.
        try {
            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("advanced_features", 0);
            i = sharedPreferences.getInt("function_guardian_restore_count", 0);
        } catch (Exception unused) {
        }
        // A lastCheckTime of 0 is shown as the epoch converted to local time.
        String format = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date(functionGuardianService.lastCheckTime));
        String status = functionGuardianService.lastRestored.length() > 0
                ? "最近恢复: " + functionGuardianService.lastRestored + " (共恢复 " + i + " 次)"
                : "所有功能运行正常";
        String subText = "最后检查: " + format + " | 运行检查: " + functionGuardianService.totalChecks + " 次";
        Object systemService = functionGuardianService.getSystemService("notification");
        ((NotificationManager) systemService).notify(20002, functionGuardianService.buildNotification(status, subText));
    }

    public final Notification buildNotification(String str, String str2) {
        Object systemService = getSystemService("notification");
        NotificationManager notificationManager = (NotificationManager) systemService;
        // The channel is only created when it does not exist yet.
        if (Build.VERSION.SDK_INT >= 26 && notificationManager.getNotificationChannel("function_guardian_service_channel") == null) {
            // Importance 1 is IMPORTANCE_MIN, matching the notification's PRIORITY_MIN.
            NotificationChannel notificationChannel = new NotificationChannel("function_guardian_service_channel", "功能守护者服务", 1);
            notificationChannel.setDescription("功能守护者后台运行状态");
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            AndroidCompat.hideBadge(notificationChannel);
            AndroidCompat.clearSound(notificationChannel);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        if (str == null) {
            str = "正在持续监视并恢复功能状态";
        }
        Intent intent = new Intent(this, FunctionGuardianService.class);
        intent.setAction("com.lorvevia.app.service.ACTION_USER_STOP_GUARDIAN");
        // Request code 1 keeps this PendingIntent apart from the code-0 check alarm. 201326592 is
        // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE, and the immutable flag is mandatory on API 31+.
        PendingIntent service = PendingIntent.getService(this, 1, intent, 201326592);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "function_guardian_service_channel");
        builder.setSmallIcon(R.drawable.ic_launcher_foreground);
        builder.setContentTitle("功能守护者已激活");
        // -2 is PRIORITY_MIN, so the notification stays as quiet as possible.
        builder.setPriority(-2);
        builder.setOngoing(true);
        builder.setSilent(true);
        builder.setContentText(str);
        NotificationCompat.BigTextStyle multiRoleHolder = new NotificationCompat.BigTextStyle();
        multiRoleHolder.bigText(str);
        builder.setStyle(multiRoleHolder);
        NotificationCompat.Action stopAction = new NotificationCompat.Action(0, "停止", service);
        builder.mActions.add(stopAction);
        if (str2 != null) {
            builder.setSubText(str2);
        }
        Notification notification = builder.build();
        return notification;
    }

    public final void acquireWakeLock() {
        System.currentTimeMillis();
        try {
            PowerManager.WakeLock wakeLock = this.wakeLock;
            // The lock is not reference-counted, so acquiring it again while held would only reset
            // its timeout.
            if (wakeLock != null ? wakeLock.isHeld() : false) {
                return;
            }
            PowerManager.WakeLock wakeLock2 = this.wakeLock;
            if (wakeLock2 != null) {
                // Held for at most ten minutes.
                wakeLock2.acquire(600000L);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public final void releaseWakeLock() {
        System.currentTimeMillis();
        try {
            PowerManager.WakeLock wakeLock = this.wakeLock;
            if (wakeLock != null) {
                wakeLock.isHeld();
            }
            PowerManager.WakeLock wakeLock2 = this.wakeLock;
            // Releasing a wake lock that is not held throws, so release only when isHeld is true.
            if (wakeLock2 != null && wakeLock2.isHeld()) {
                PowerManager.WakeLock wakeLock3 = this.wakeLock;
                if (wakeLock3 != null) {
                    wakeLock3.release();
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public final void scheduleNextCheck() {
        try {
            long intervalSeconds = NetworkHolder.getCheckIntervalSeconds(getApplicationContext());
            // A zero or negative interval falls back to 15 s. For example, 30 gives now + 30000
            // ms.
            if (intervalSeconds <= 0) {
                intervalSeconds = 15;
            }
            long jCurrentTimeMillis = System.currentTimeMillis() + (intervalSeconds * 1000);
            Object systemService = getSystemService("alarm");
            AlarmManager alarmManager = (AlarmManager) systemService;
            Intent intent = new Intent(this, FunctionGuardianService.class);
            intent.setAction("com.lorvevia.app.service.ACTION_CHECK_NOW");
            // Component, action and request code 0 must match the PendingIntent cancelled in
            // onDestroy and on stop, or the alarm survives.
            PendingIntent service = PendingIntent.getService(this, 0, intent, 201326592);
            PendingIntent activity = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), 201326592);
            // setAlarmClock fires even in Doze. The activity intent is what the system opens from
            // the alarm-clock indicator.
            alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(jCurrentTimeMillis, activity), service);
        } catch (Exception unused) {
            // Fall back to an in-process check loop when the alarm cannot be set.
            Job job = this.checkJob;
            // Cancels any earlier loop so that only one runs.
            if (job != null) {
                job.cancel((CancellationException) null);
            }
            this.checkJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceCheckCoroutine(this, null, 0));
        }
    }

    public final void startCheckJob() {
        // At most one check loop exists. The wake lock is taken before the new loop starts.
        Job job = this.checkJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        acquireWakeLock();
        this.checkJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceCheckCoroutine(this, null, 6));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        System.currentTimeMillis();
        Thread.currentThread().getName();
        android.os.Process.myPid();
        SharedPreferences sharedPreferences = getSharedPreferences("advanced_features", 0);
        // Restores the counters so totals continue across service restarts.
        this.totalChecks = sharedPreferences.getInt("function_guardian_total_checks", 0);
        SharedPreferences sharedPreferences2 = getSharedPreferences("advanced_features", 0);
        this.lastCheckTime = sharedPreferences2.getLong("function_guardian_last_check_time", 0L);
        try {
            Object systemService = getSystemService("power");
            PowerManager powerManager = (PowerManager) systemService;
            // 1 is PARTIAL_WAKE_LOCK, which keeps the CPU running with the screen off.
            // Non-reference-counting means a single release frees it.
            PowerManager.WakeLock wakeLockNewWakeLock = powerManager.newWakeLock(1, "BlueRiver:FunctionGuardianWakeLock");
            wakeLockNewWakeLock.setReferenceCounted(false);
            this.wakeLock = wakeLockNewWakeLock;
        } catch (Exception unused) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.currentTimeMillis();
        Thread.currentThread().getName();
        CoroutineScopeKt.isActive(this.scope);
        PowerManager.WakeLock wakeLock = this.wakeLock;
        if (wakeLock != null) {
            wakeLock.isHeld();
        }
        try {
            // Runs synchronously and must finish before the scope is cancelled below, or it would
            // be cancelled with the scope.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ServiceCheckCoroutine(this, null, 2));
        } catch (Exception e) {
            e.getMessage();
        }
        CoroutineScopeKt.cancel(this.scope, (CancellationException) null);
        releaseWakeLock();
        try {
            Object systemService = getSystemService("alarm");
            AlarmManager alarmManager = (AlarmManager) systemService;
            Intent intent = new Intent(this, FunctionGuardianService.class);
            intent.setAction("com.lorvevia.app.service.ACTION_CHECK_NOW");
            PendingIntent service = PendingIntent.getService(this, 0, intent, 201326592);
            alarmManager.cancel(service);
        } catch (Exception unused) {
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        System.currentTimeMillis();
        if (intent != null) {
            intent.getAction();
        }
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "com.lorvevia.app.service.ACTION_STOP_GUARDIAN") || Intrinsics.areEqual(intent != null ? intent.getAction() : null, "com.lorvevia.app.service.ACTION_USER_STOP_GUARDIAN")) {
            // Not null here: reaching this branch requires a matching action.
            String action = intent.getAction();
            if (Intrinsics.areEqual(action, "com.lorvevia.app.service.ACTION_USER_STOP_GUARDIAN")) {
                // Only a stop from the user turns the feature off. commit writes synchronously, so
                // the flag is stored before the service stops.
                getSharedPreferences("advanced_features", 0).edit().putBoolean("function_guardian_enabled", false).commit();
            }
            intent.getAction();
            CoroutineScopeKt.cancel(this.scope, (CancellationException) null);
            releaseWakeLock();
            try {
                Object systemService = getSystemService("alarm");
                AlarmManager alarmManager = (AlarmManager) systemService;
                Intent intent2 = new Intent(this, FunctionGuardianService.class);
                intent2.setAction("com.lorvevia.app.service.ACTION_CHECK_NOW");
                PendingIntent service = PendingIntent.getService(this, 0, intent2, 201326592);
                alarmManager.cancel(service);
            } catch (Exception unused) {
            }
            try {
                WorkManager workScheduler = WorkManager.getInstance(this);
                workScheduler.cancelUniqueWork("FunctionGuardianWork");
            } catch (Exception unused2) {
            }
            stopSelf();
            // 2 is START_NOT_STICKY, so the system does not recreate the service after this stop.
            return 2;
        }
        boolean guardianEnabled = NetworkHolder.isGuardianEnabled(this);
        boolean guardianAllowed = NetworkHolder.isGuardianAllowed(this);
        // Both flags are re-checked on every start, so a disabled guardian stops instead of going
        // foreground.
        if (!guardianEnabled || !guardianAllowed) {
            stopSelf();
            return 2;
        }
        Notification notification = buildNotification(null, null);
        try {
            if (Build.VERSION.SDK_INT >= 34) {
                // On API 34+ the foreground start names its service type.
                // 1073741824 = foreground service type "special use"
                ServiceCompat.startForeground(this, 20002, notification, 1073741824);
            } else {
                startForeground(20002, notification);
            }
        } catch (Throwable th) {
            // If the system refuses a background foreground start on API 31+, the notification is
            // posted on its own. In every other case the throwable is dropped.
            if (Build.VERSION.SDK_INT >= 31 && th instanceof ForegroundServiceStartNotAllowedException) {
                getSystemService(NotificationManager.class).notify(20002, notification);
            }
        }
        // An alarm tick runs a single check under the wake lock. Any other start restarts the full
        // loop.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "com.lorvevia.app.service.ACTION_CHECK_NOW")) {
            acquireWakeLock();
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceCheckCoroutine(this, null, 13));
        } else {
            startCheckJob();
        }
        // 1 is START_STICKY, so the system may recreate the service after it is killed.
        return 1;
    }

    @Override
    public void onTaskRemoved(Intent intent) {
        super.onTaskRemoved(intent);
        boolean guardianEnabled = NetworkHolder.isGuardianEnabled(this);
        boolean guardianAllowed = NetworkHolder.isGuardianAllowed(this);
        if (guardianEnabled && guardianAllowed) {
            // Arms the next alarm so checks continue after the task is swiped away.
            scheduleNextCheck();
        }
    }
}
