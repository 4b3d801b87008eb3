/*
 * Value object with final fields pairing a notification id, a Notification and a foreground
 * service type, compared field by field.
 */
package unnamed;

import android.app.Notification;

public final class ForegroundInfo {
   public final Notification mNotification;
   public final int mNotificationId;
   public final int mForegroundServiceType;

   public ForegroundInfo(int notificationId, Notification notification, int foregroundServiceType) {
      this.mNotificationId = notificationId;
      this.mNotification = notification;
      this.mForegroundServiceType = foregroundServiceType;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other != null && ForegroundInfo.class == other.getClass()) {
         ForegroundInfo info = (ForegroundInfo)other;
         if(this.mNotificationId != info.mNotificationId) {
            return false;
         } else if(this.mForegroundServiceType != info.mForegroundServiceType) {
            return false;
         } else {
            return this.mNotification.equals(info.mNotification);
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Uses the usual multiplier of 31: id 1 and type 0 give 31, and the result is then 961 plus
      // the notification's hash.
      int result = this.mNotificationId;
      result = 31 * result + this.mForegroundServiceType;
      result = 31 * result + this.mNotification.hashCode();
      return result;
   }

   @Override
   public final String toString() {
      return "ForegroundInfo{mNotificationId=" + this.mNotificationId + ", mForegroundServiceType=" + this.mForegroundServiceType + ", mNotification=" + this.mNotification + '}';
   }
}
