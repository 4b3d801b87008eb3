package unnamed;

import com.lorvevia.app.ui.notification.NotificationViewModel;

/**
 * Reloads the notifications of the view model it holds.
 */
public final class NotificationReload implements Action {
   public final int kind;
   public final Object payload;

   public NotificationReload(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final Object invoke() {
            ((NotificationViewModel)this.payload).refreshNotifications();
            return UnitObject.INSTANCE;
   }
}
