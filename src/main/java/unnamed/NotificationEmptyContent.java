package unnamed;

import androidx.compose.runtime.Composer;
import com.lorvevia.app.ui.notification.NotificationViewModel;

/**
 * The card shown while the notifications' list is empty; tapping it reloads the list.
 */
public final class NotificationEmptyContent implements kotlin.jvm.functions.Function3 {
  public final int kick;
  public final Object captured;

  public NotificationEmptyContent(int i, Object state) {
    kick = i;
    captured = state;
  }

  @Override
  public final Object invoke(Object obj1, Object obj2, Object obj3) {
        Object empty = rz.a;
        Object unit = UnitObject.INSTANCE;
                NotificationViewModel notificationViewModel = (NotificationViewModel) captured;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    boolean changed = composer.changedInstance(notificationViewModel);
                    Object remembered = composer.rememberedValue();
                    // The click action is rebuilt only when notificationViewModel is a different
                    // instance.
                    if (changed || remembered == empty) {
                        remembered = new NotificationReload(29, notificationViewModel);
                        composer.updateRememberedValue(remembered);
                    }
                    SectionHeaderComposable.ShowLabeledField("暂无通知", "当前没有可管理的通知，点击重新加载", (kotlin.jvm.functions.Function0) remembered, null,
                            false, true, null, null, composer, 196662, 472);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
  }
}
