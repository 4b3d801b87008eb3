package unnamed

import android.content.Context
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * The pairing card's search field: while searching it stops the pairing service; otherwise it
 * activates the wireless channel (a pairing runs and connects only for an activated channel, see
 * WirelessAdbManager.pairingCoroutine), asks for POST_NOTIFICATIONS where it is missing so the code
 * can be entered from the notification, and starts the pairing service with the system's
 * wireless-debugging settings opened.
 */
class PairingAction(
    private val context: Context,
    private val canNotify: Boolean,
    private val permissionGranted: Boolean,
    private val permissionLauncher: ActivityResultLauncher<String>,
    private val pairingState: State<*>,
    private val manualInput: MutableState<*>,
) : Action {
    override fun invoke(): Any {
        if (pairingState.value is AdbPairingState.Disconnected) {
            WirelessAdbManager.stopPairingService(context)
            return Unit
        }
        if (!permissionGranted && Build.VERSION.SDK_INT >= 33) {
            permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
        }
        WirelessAdbManager.setActivated(context, true)
        WirelessAdbManager.startPairingService(context, true)
        return Unit
    }
}

/** Kind 17, 确认配对: pairs with the endpoint found, using the code typed in the page. */
class ConfirmAction(
    private val context: Context,
    private val code: MutableState<*>,
    private val pairingState: State<*>,
    private val kind: Int,
) : Action {
    override fun invoke(): Any {
        val found = pairingState.value as? AdbPairingState.Found ?: return Unit
        WirelessAdbManager.pairWithCode(found.port, context, code.value as String, found.host)
        return Unit
    }
}

/**
 * 重置配对密钥并重新搜索: drops the key the client holds and the typed code, then searches for the
 * pairing service again.
 */
class ResetKeyAction(
    private val context: Context,
    private val inPage: Boolean,
    private val code: MutableState<String>,
) : Action {
    override fun invoke(): Any {
        NetworkHolder.release()
        code.value = ""
        WirelessAdbManager.stopPairingService(context)
        WirelessAdbManager.startPairingService(context, true)
        return Unit
    }
}

/**
 * The advanced settings' switches: kind 11, 无 WiFi 自动激活 (keep the custom TCP port, which the next
 * connection moves adbd to), kind 12, 开机自动恢复连接; each stored in adb_pref as the manager reads it.
 */
class AdbOptionToggle(private val kind: Int) : en0 {
    override fun invoke(checked: Any?): Any {
        val enabled = checked as Boolean
        val key = if (kind == 11) "preserve_port_enabled" else "auto_restore_on_boot"
        WirelessAdbManager.appContext.getSharedPreferences("adb_pref", Context.MODE_PRIVATE).edit().putBoolean(key, enabled).apply()
        (if (kind == 11) WirelessAdbManager.preservePortEnabled else WirelessAdbManager.autoRestoreEnabled).value = enabled
        return Unit
    }
}
