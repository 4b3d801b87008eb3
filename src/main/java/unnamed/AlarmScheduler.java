/*
 * Schedules and cancels exact alarms that deliver an ACTION_DELAY_MET intent, carrying a work
 * generational id, to SystemAlarmService. setAlarm finds the system id stored for that work in the
 * WorkDatabase, or allocates and stores a new one, and uses it as the PendingIntent request code.
 * cancelAlarm rebuilds the same intent with the same request code so that it refers to the alarm
 * setAlarm created. When an id already exists, setAlarm cancels the old alarm before setting the
 * new one.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.SystemAlarmService;

public abstract class AlarmScheduler {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        FeatureGuardian.createLogTag("Alarms");
    }

    /**
     * Both branches build the same intent and differ only in where the id comes from. Without an
     * AlarmManager the method returns having scheduled nothing, though a newly allocated id is
     * still stored.
     */
    public static void setAlarm(Context context, WorkDatabase database, WorkGenerationalId workGenerationalId, long offset) {
        int next;
        SystemIdInfoDao systemIdInfoDao = (SystemIdInfoDao) database.systemIdInfoDao();
        SystemIdInfo systemIdInfo = systemIdInfoDao.getSystemIdInfo(workGenerationalId);
        PendingIntent pendingIntent;
        if (systemIdInfo != null) {
            next = systemIdInfo.systemId;
            // Cancelling first makes the new alarm replace, rather than add to, one still pending
            // under this id.
            cancelAlarm(context, workGenerationalId, next);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
            int marker = WorkIntentUtils.INIT_MARKER;
            Intent intent = new Intent(context, SystemAlarmService.class);
            intent.setAction("ACTION_DELAY_MET");
            WorkIntentUtils.putWorkGenerationalId(intent, workGenerationalId);
            pendingIntent = PendingIntent.getService(context, next, intent, 201326592);
            if (alarmManager != null) {
                AlarmApi.setExact(alarmManager, 0, offset, pendingIntent);
                return;
            }
            return;
        }
        // With no stored id, a fresh one is drawn inside a database transaction and saved with the
        // work's generation and spec id, so later setAlarm and cancelAlarm calls reuse it.
        NextIdProvider nextIdProvider = new NextIdProvider(database, 0);
        Object id = database.runInTransaction(new TransactionCallable(nextIdProvider));
        next = ((Number) id).intValue();
        systemIdInfoDao.insertSystemIdInfo(new SystemIdInfo(workGenerationalId.generation, next, workGenerationalId.workSpecId));
        AlarmManager alarmManager2 = (AlarmManager) context.getSystemService("alarm");
        int marker = WorkIntentUtils.INIT_MARKER;
        Intent intent2 = new Intent(context, SystemAlarmService.class);
        intent2.setAction("ACTION_DELAY_MET");
        WorkIntentUtils.putWorkGenerationalId(intent2, workGenerationalId);
        pendingIntent = PendingIntent.getService(context, next, intent2, 201326592);
        if (alarmManager2 != null) {
            AlarmApi.setExact(alarmManager2, 0, offset, pendingIntent);
        }
    }

    /**
     * The caller must pass the request code that setAlarm used for this work. When getService
     * returns null or there is no AlarmManager, nothing is cancelled.
     */
    public static void cancelAlarm(Context context, WorkGenerationalId workGenerationalId, int i) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        int marker = WorkIntentUtils.INIT_MARKER;
        Intent intent = new Intent(context, SystemAlarmService.class);
        intent.setAction("ACTION_DELAY_MET");
        WorkIntentUtils.putWorkGenerationalId(intent, workGenerationalId);
        PendingIntent service = PendingIntent.getService(context, i, intent, 603979776);
        if (!(service == null || alarmManager == null)) {
            FeatureGuardian logger = FeatureGuardian.getInstance();
            workGenerationalId.toString();
            logger.getClass();
            alarmManager.cancel(service);
        }
    }
}
