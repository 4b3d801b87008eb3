/*
 * Retries restoring wireless debugging up to five times, with growing pauses between tries. It
 * stops at once if the manager is no longer activated or a connection succeeds. If every try
 * fails, it publishes an error state holding the message chosen on the last failed try.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.delay

private suspend fun retryPairing(appContext: Context, name: String) {
    var stateMessage = "系统无线调试已关闭"
    for (attempt in 0 until 5) {
        if (!WirelessAdbManager.isActivated) return

        // The first try runs at once; later tries wait 1000 ms shifted left by attempt minus one,
        // so attempts 1 to 4 wait 1, 2, 4 and 8 seconds.
        val delayMs = if (attempt <= 0) 0L else 1000L shl minOf(attempt - 1, 4)
        if (delayMs > 0L) delay(delayMs)
        appContext.takeIf { WirelessAdbManager.hasSecureSettingsPermission(it) }
            ?.let { WirelessAdbManager.enableWirelessDebugging(it) }
        // Reconnecting is forced only on retries, and each wait is capped at 20 seconds.
        if (WirelessAdbManager.waitForConnection(appContext, timeoutMs = 20_000L, forceReconnect = attempt > 0)) {
            WirelessAdbManager.enableWirelessDebugging(appContext)
            return
        }
        // Activation may have been turned off during the wait, so it is checked again before a
        // failure message is recorded.
        if (!WirelessAdbManager.isActivated) return

        stateMessage = when {
            WirelessAdbManager.restoreInProgress.get() -> "配对已失效，请重新配对"
            !WirelessAdbManager.hasSecureSettingsPermission(appContext) -> "缺少自动恢复权限，请重新启动独立激活"
            else -> "系统无线调试恢复失败"
        }
    }

    if (WirelessAdbManager.isActivated) {
        WirelessAdbManager.connectionState.value =
            WirelessAdbManager.ConnectionStatus.ERROR(stateMessage)
    }
}
