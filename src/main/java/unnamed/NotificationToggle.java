package unnamed;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import com.lorvevia.app.notification.NotificationItem;
import android.content.Context;

import com.lorvevia.app.ui.notification.NotificationViewModel;

import java.util.List;

/**
 * A list item's switch: off hides the notification, on shows it again.
 */
public final class NotificationToggle implements kotlin.jvm.functions.Function1 {

  // 8: the kind R8 gave it in the class it merged it into.
  public final int kind;
  public final Object second;
  public final Object fourth;
  public final Object third;
  public final Object first;

  public NotificationToggle(
      NotificationItem item, NotificationViewModel model, CoroutineScope scope, MutableState pending) {
    this.kind = 8;
    this.second = item;
    this.fourth = model;
    this.third = scope;
    this.first = pending;
  }
  @Override
  public final Object invoke(Object obj) {
    Object unit = kotlin.Unit.INSTANCE;
    Object fourth = this.fourth;
    Object third = this.third;
    Object second = this.second;
    Object first = this.first;
        NotificationItem item = (NotificationItem) second;
        NotificationViewModel model = (NotificationViewModel) fourth;
        CoroutineScope scope = (CoroutineScope) third;
        MutableState pending = (MutableState) first;
        boolean enabled = (Boolean) obj;
        String id = item.getKey();
        // pending holds the item id before the model is called and is passed to the launched
        // StateResetBlock.
        pending.setValue(id);
        if (!enabled) {
          model.hideNotification(id);
        } else {
          model.showNotification(id);
        }
        PageKit.clearLater(scope, pending);
        return unit;
  }
}
