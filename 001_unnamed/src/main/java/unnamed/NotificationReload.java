package unnamed;

import com.lorvevia.app.ui.notification.NotificationViewModel;

/**
 * A single Action whose behaviour is chosen by kind. The payload is cast to whatever type that
 * kind expects, so a mismatched kind and payload fails with ClassCastException only when invoke
 * runs.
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
