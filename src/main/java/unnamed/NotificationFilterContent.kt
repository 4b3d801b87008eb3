package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.lorvevia.app.ui.notification.NotificationViewModel

/**
 * The "系统通知管理" card's content (R8's `b4` kind 6, a class the tree does not hold): the switch
 * that keeps only system apps' notifications in the list, on the view model's preference.
 */
class NotificationFilterContent(
    private val viewModel: NotificationViewModel,
    private val showOnlySystemApps: State<*>
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val onChange: (Boolean) -> Unit = { viewModel.setShowOnlySystemApps(it) }
        SectionHeaderComposable.ShowOptionItem("仅显示系统应用", null, showOnlySystemApps.value == true, onChange,
            EmptyModifier.INSTANCE, true, false, composer, 0, 0)
    }
}
