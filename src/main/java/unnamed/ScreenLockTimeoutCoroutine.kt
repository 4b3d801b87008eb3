/*
 * Applies a screen-off timeout given in minutes and seconds, writing it in milliseconds to the
 * system screen_off_timeout setting and reporting the outcome with toasts. onApplied runs only
 * when the write is skipped or succeeds, and the receiver flag is reset to false on every exit.
 */
package unnamed

import android.content.Context

import java.util.concurrent.CancellationException

/**
 * 应用屏幕锁定时间设置，结束时清除接收者标志位。
 *
 * @param skipSettingsWrite 为 true 时不写入系统设置，直接回调
 * @param context 上下文
 * @param minuteInput 分钟输入
 * @param secondInput 秒输入
 * @param onApplied 锁定时间有效后的回调
 */
internal suspend fun ClearableFlag.applyScreenLockTimeout(
    skipSettingsWrite: Boolean,
    context: Context,
    minuteInput: Int,
    secondInput: Int,
    onApplied: (Int, Int) -> Unit
) {
    try {
        if (skipSettingsWrite) {
            onApplied(minuteInput, secondInput)
            return
        }

        // Example: 0 minutes 9 seconds totals 9 and is rejected, while 1 minute 30 seconds totals
        // 90, which is written as 90000.
        if (minuteInput * 60 + secondInput < 10) {
            ActivationToast.showShortToast(context, "不支持10秒以下的锁定时间")
            return
        }

        val timeoutMillis = ((minuteInput * 60) + secondInput) * 1000
        val success = ChargingStateSetter.runSettingsCommand("system", "screen_off_timeout", "$timeoutMillis")
        if (success) {
            ActivationToast.showShortToast(context, "已更新屏幕锁定时间")
            onApplied(minuteInput, secondInput)
        } else {
            ActivationToast.showShortToast(context, "屏幕锁定时间设置失败")
        }
    } catch (throwable: Exception) {
        if (throwable is CancellationException) throw throwable
        ActivationToast.showShortToast(context, "设置失败")
    } finally {
        value = false
    }
}
