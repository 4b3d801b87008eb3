/*
 * Runs applyFingerprintIcon on the IO dispatcher, keeps the resulting hidden flag in memory and in
 * SharedPreferences, then reports the outcome on the calling context. On success an optional
 * message is shown as a toast. On failure the steps are logged to the current ErrorReporter, which
 * also receives a DiagnosticReport and feedback text.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun FingerprintIconLambda(state: LockIconState, callback: ResultCallback, enabled: Boolean): Unit? {
    val app = state.application
    val resolved = withContext(Dispatchers.IO) { applyFingerprintIcon(app, enabled, callback) }
    val becameEnabled = resolved.hiddenEnabled
    val message = resolved.message
    val recoveryStep = resolved.recoveryStep
    val operationStep = resolved.operationStep

    // Only a non-null hiddenEnabled is written, to both the feature state and the preference, so
    // the two stay consistent.
    if (becameEnabled != null) {
        state.setFeature(FeatureKey.FINGERPRINT_HIDDEN, becameEnabled)
        state.application.getSharedPreferences("fp_icon_prefs", Context.MODE_PRIVATE)
            .edit().putBoolean("fp_hidden_enabled", becameEnabled).apply()
    }

    // The result is null when a failure finds no reporter or a success has no message; otherwise
    // it is Unit.
    return if (!operationStep.isSuccess) {
        val reporter = ErrorReporter.current.get()
        reporter?.logStep(operationStep, "指纹图标操作")

        // The recovery step is logged only when one was produced and a reporter exists.
        if (recoveryStep != null && reporter != null) {
            reporter.logStep(recoveryStep, "指纹图标恢复")
        }

        reporter?.let {
            val failureMessage = message ?: "指纹图标操作失败"
            val failureDetail = message ?: "结果未确认，请检查恢复记录。"
            val opStatus = operationStep.status
            // A missing recovery step is reported as not executed in the context string.
            val recStatus = recoveryStep?.status ?: "未执行"
            it.failure = DiagnosticReport(feature = "锁屏指纹图标", headline = failureMessage, detail = failureDetail, context = "操作=${opStatus}，恢复=${recStatus}")
            it.setFeedback(failureMessage)
            Unit
        }
    } else {
        message?.let {
            MessageHelper.showToast(0, state.application, it)
            Unit
        }
    }
}

/**
 * Forwards directly to DisplayUtils.showMessage and returns its result unchanged.
 */
private suspend fun FingerprintIconLambdaWithDisplay(context: Context, text: String, flag: Boolean): Any? {
    return DisplayUtils.showMessage(context, text, flag)
}
