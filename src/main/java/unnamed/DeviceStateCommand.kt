/*
 * Turns an integer kind into one device-state command: 0 and 1 send ChargeSimulationAction with
 * true or false, 2 sends CommandAction, and other kinds only build a
 * RestoreOriginalMusicWidgetValueTask. The first three pass through guarded, which toasts the
 * success text on a true result and a localized failure text otherwise.
 */
package unnamed

import android.content.Context
import com.lorvevia.app.R
import com.lorvevia.app.settings.SettingsWriter
import java.util.concurrent.CancellationException

internal class DeviceStateCommand(
    private val kind: Int,
    private val context: Context
) {
    suspend fun execute() {
        when (kind) {
            0 -> guarded({ SettingsWriter.runCommand(null, ChargeSimulationAction(true, null)) }, "充电模拟设置已执行")
            1 -> guarded({ SettingsWriter.runCommand(null, ChargeSimulationAction(false, null)) }, "未充电模拟设置已执行")
            2 -> guarded({ SettingsWriter.runCommand(null, CommandAction(1, null)) }, "恢复真实状态操作已执行")
            else -> uilambdas.RestoreOriginalMusicWidgetValueTask(context)
        }
    }

    private suspend fun guarded(action: suspend () -> Boolean, success: String) {
        try {
            if (action()) {
                ActivationToast.showShortToast(context, success)
            } else {
                showFailure()
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still ends; other exceptions toast the
            // same failure text.
            if (e is CancellationException) throw e
            showFailure()
        }
    }

    private fun showFailure() {
        ActivationToast.showShortToast(context, context.getString(R.string.adb_command_failed))
    }
}
