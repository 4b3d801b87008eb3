package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.lorvevia.app.notification.NotificationPermissionStatus

/**
 * The "权限设置" card's content (R8's `nd1` kind 2, a class the tree does not hold): the page's two
 * permissions with their state; a tap on one not granted opens the system screen that grants it
 * (NotificationAccessAction 7: the app's notification settings, 8: notification access).
 */
class NotificationPermissionContent(
    private val context: Context,
    private val permission: MutableState<*>
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val status = permission.value as NotificationPermissionStatus
        val notificationsOn = status != NotificationPermissionStatus.NOTIFICATION_DISABLED
        SectionHeaderComposable.ShowLabeledField("通知权限", if (notificationsOn) "已开启" else "未开启，点击前往设置",
            NotificationAccessAction(context, permission, 7), null, false, !notificationsOn, null, null, composer, 0, 472)
        SectionHeaderComposable.ShowLabeledField("通知访问权限",
            if (status == NotificationPermissionStatus.GRANTED) "已授权" else "未授权，点击前往设置",
            NotificationAccessAction(context, permission, 8), null, false,
            status == NotificationPermissionStatus.LISTENER_NOT_ENABLED, null, null, composer, 0, 472)
    }
}
