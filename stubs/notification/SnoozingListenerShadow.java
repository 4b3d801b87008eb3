/*
 * Stand-in for the phone's notification system in its part of snoozing, which Robolectric's
 * NotificationListenerService shadow lacks. A notification that a listener snoozes leaves the active
 * ones and is kept among the snoozed; when its snooze ends on the main looper's clock, it is active
 * again and posted to the listener again. Snoozing a snoozed key anew sets a new end, as the system
 * does. Robolectric takes it for every run from src/test/resources/robolectric.properties.
 */
package notification;

import android.os.Handler;
import android.os.Looper;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowNotificationListenerService;

@Implements(NotificationListenerService.class)
public class SnoozingListenerShadow extends ShadowNotificationListenerService {
    @RealObject private NotificationListenerService listener;
    private final Map<String, StatusBarNotification> snoozed = new LinkedHashMap<>();
    /** The pending end of each snooze on the main looper. */
    private final Map<String, Runnable> ends = new HashMap<>();
    private Handler main;

    @Implementation
    protected synchronized void snoozeNotification(String key, long durationMs) {
        if (main == null) main = new Handler(Looper.getMainLooper());
        StatusBarNotification sbn = snoozed.get(key);
        if (sbn == null) {
            StatusBarNotification[] active = getActiveNotifications(new String[] {key}, 0);
            if (active.length == 0) return;
            sbn = active[0];
            cancelNotification(key);
            snoozed.put(key, sbn);
        } else {
            main.removeCallbacks(ends.get(key));
        }
        StatusBarNotification posted = sbn;
        Runnable end = () -> end(key, posted);
        ends.put(key, end);
        main.postDelayed(end, durationMs);
    }

    private void end(String key, StatusBarNotification sbn) {
        synchronized (this) {
            snoozed.remove(key);
            ends.remove(key);
            addActiveNotification(sbn);
        }
        listener.onNotificationPosted(sbn, listener.getCurrentRanking());
    }

    @Implementation
    protected synchronized StatusBarNotification[] getSnoozedNotifications() {
        return snoozed.values().toArray(new StatusBarNotification[0]);
    }
}
