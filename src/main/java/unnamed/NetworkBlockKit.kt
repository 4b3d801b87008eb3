package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState
import com.lorvevia.app.ShizukuUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** 可禁止联网的一个应用（NetworkAppsLoader 列出），isSelected：是否在已保存的选择中 */
data class NetworkAppInfo(
    val label: String,
    val packageName: String,
    val icon: Drawable?,
    val isSystemApp: Boolean,
    val firstInstallTime: Long,
    val isSelected: Boolean
)

private const val PREFS = "app_network_block_prefs"
private const val SELECTED = "selected_packages"

/**
 * 禁止软件联网：开启时启用 connectivity 的 chain3 并禁止所选应用联网，关闭时恢复上次禁止的与当前所选的应用。
 * 期间 busyState 为 true；成功后保存所选并更新 blockedState，失败抛出（由调用方提示"禁止软件联网失败"）。
 */
class NetworkSettingsCoroutine(
    private val block: Boolean,
    private val context: Context,
    private val busyState: MutableState<Boolean>,
    private val blockedState: MutableState<Boolean>,
    private val selectedState: MutableState<Set<String>>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        busyState.value = true
        try {
            val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            val packages = if (block) selectedState.value
            else selectedState.value + prefs.getStringSet(SELECTED, null).orEmpty()
            val commands = (if (block) listOf("cmd connectivity set-chain3-enabled true") else emptyList()) +
                packages.map { "cmd connectivity set-package-networking-enabled ${!block} $it" }
            val done = withContext(Dispatchers.IO) { commands.all { ShizukuUtils.runCommand(it, context) != null } }
            check(done) { "cmd connectivity failed" }
            prefs.edit().putStringSet(SELECTED, selectedState.value).apply()
            blockedState.value = block
        } finally {
            busyState.value = false
        }
    }
}

/** 读回：chain3 已启用且已保存的每个应用都被禁止联网时为 true */
suspend fun readNetworkBlocked(context: Context): Boolean = withContext(Dispatchers.IO) {
    val saved = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getStringSet(SELECTED, null).orEmpty()
    saved.isNotEmpty() && ShizukuUtils.runCommand("cmd connectivity get-chain3-enabled", context)?.contains("enabled") == true &&
        saved.all { ShizukuUtils.runCommand("cmd connectivity get-package-networking-enabled $it", context)?.contains("deny") == true }
}
