package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.lorvevia.app.notification.NotificationPermissionManager
import com.lorvevia.app.ui.notification.NotificationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The error card's 点击重新尝试 (R8's `DialogAction` kind 6, a class the tree does not hold): reads
 * the permission again, with the loading card on "正在检查权限..." meanwhile, and reloads the list.
 */
class NotificationRetry(
    private val scope: CoroutineScope,
    private val context: Context,
    private val viewModel: NotificationViewModel,
    private val checking: MutableState<Any?>,
    private val permission: MutableState<Any?>
) : Action {
    override fun invoke(): Any {
        scope.launch {
            checking.value = true
            permission.value = NotificationPermissionManager.getPermissionStatus(context)
            checking.value = false
            viewModel.getNotifications()
        }
        return Unit
    }
}
