package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * The 隐藏后台 section's content (created by AboutScreenContent, a class the tree does not hold): a
 * switch stored as advanced_settings/background_hidden_enabled, which MainActivity applies to its
 * task (excluded from recents) on its next start. [hidden] holds the switch's state.
 */
class BackendToggleLambda(
    private val context: Context,
    private val hidden: MutableState<Any?>,
    val kind: Int
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val onChange: (Boolean) -> Unit = { enabled ->
            context.getSharedPreferences("advanced_settings", Context.MODE_PRIVATE).edit()
                .putBoolean("background_hidden_enabled", enabled).apply()
            hidden.value = enabled
        }
        SectionHeaderComposable.ShowOptionItem("从最近任务中隐藏", "下次启动应用时生效", hidden.value == true, onChange,
            EmptyModifier.INSTANCE, true, false, composer, 0, 0)
    }
}
