/*
 * Runs one of four suspend tasks picked by mode, and the meaning of the two state holders changes
 * with the mode. Mode 0 reads the global animator_duration_scale setting into scaleState and
 * clears loadingState when done. Mode 1 runs a new mode-0 loader on the same states through
 * publishErrorReport. Mode 2 uses scaleState as a busy flag and sends the Set held in loadingState
 * to runWithContext. Any other mode reads the UFS model and stores the result.
 */
package unnamed

import android.content.Context
import java.util.concurrent.CancellationException

/** 动画倍速等设置的读取与写入任务，按 mode 选择执行内容。 */
class AnimatorScaleLoader(
    private val context: Context,
    private val scaleState: xi1<Any?>,
    private val loadingState: xi1<Any?>,
    private val mode: Int,
) {
    suspend fun run() {
        when (mode) {
            0 -> readScale()
            1 -> launchScaleLoader()
            2 -> applyListState()
            else -> readUfsModel()
        }
    }

    private suspend fun readScale() {
        try {
            val rawValue = ChargingStateSetter.getSettingValue(
                namespace = "global",
                key = "animator_duration_scale"
            )
            // A missing setting counts as 1. Text that is not numeric, or that parses to NaN or
            // infinity, throws, and the catch turns that into 1. Parsed values are clamped, so
            // "7.5" becomes 5 and "-1" becomes 0.
            val scale = if (rawValue != null) {
                rawValue.toFloatOrNull()?.takeIf { it.isFinite() }
                    ?: throw IllegalStateException("动画速度返回内容无法识别")
            } else {
                1f
            }
            scaleState.value = scale.coerceIn(0f, 5f)
            (scaleState.value as Number).toFloat()
        } catch (error: Exception) {
            // Cancellation is rethrown so the coroutine stops instead of reporting a read failure.
            if (error is CancellationException) throw error
            ErrorReporter.reportFailure(context, "读取当前设置失败")
            scaleState.value = 1f
        } finally {
            // This finally block runs on success, failure and cancellation alike, so the loading
            // flag is cleared on every path.
            loadingState.value = false
        }
    }

    private suspend fun launchScaleLoader() {
        // The action is a fresh mode-0 loader that shares the same two state holders, so its
        // results land where this loader's would.
        AppUiHelpers.publishErrorReport(
            context = context,
            title = "读取动画速度",
            action = {
                AnimatorScaleLoader(
                    context = context,
                    scaleState = scaleState,
                    loadingState = loadingState,
                    mode = 0
                ).run()
            }
        )
    }

    private suspend fun applyListState() {
        // Here scaleState works as a busy flag, and the finally block resets it even when the cast
        // or the call throws. loadingState must hold a Set, and it becomes SuccessState only after
        // runWithContext returns.
        scaleState.value = true
        try {
            val action = (loadingState.value as Set<*>).toList()
            ChargingStateSetter.runWithContext(
                context = context,
                issues = CoroutineBlock(context, action, null, 7)
            )
            loadingState.value = SuccessState
        } finally {
            scaleState.value = false
        }
    }

    private suspend fun readUfsModel() {
        try {
            val result = FeatureGuardian.DEFAULT.readUfsModel(
                SuspendTask(context, null, 24)
            )
            // A failure is reported only when there is no data and the result is not ok. Any other
            // result is stored, and loadingState becomes true.
            if (result.data == null && !result.isOk) {
                ErrorReporter.reportFailure(context, result.message)
            } else {
                scaleState.value = result
                loadingState.value = true
            }
            return
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            ErrorReporter.reportError(
                context,
                "读取失败，请稍后重试",
                ex,
                "读取闪存型号"
            )
        }
    }
}
