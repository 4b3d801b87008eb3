/*
 * Resolves the expected beta password from the cached update info, and fetches it from the network
 * when none is cached. Each value is stripped by the cleanup regex and then trimmed. A matching
 * input must still pass NetworkHolder.isEnvironmentValid before the verified flag is stored and
 * both dialogs are hidden. Every outcome posts a toast, and finally clears verifying even on an
 * exception or cancellation.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.lorvevia.app.common.PreferencesManager
import com.lorvevia.app.ui.update.UpdateViewModel
import kotlinx.coroutines.CoroutineScope

/** 校验测试版口令：优先使用缓存的更新配置，缺失或不一致时联网获取后再核对 */
fun verifyBetaPassword(
        viewModel: UpdateViewModel,
        cleanup: Regex,
        context: Context,
        input: String,
        firstDialogVisible: MutableState<Boolean>,
        secondDialogVisible: MutableState<Boolean>,
        verifying: MutableState<Boolean>
): suspend CoroutineScope.() -> Unit = {
    try {
        val betaPassword = viewModel.getCachedUpdateInfo()?.appConfig?.betaPassword
        var expected = betaPassword?.let { cleanup.replace(it, "").trim() }
        if (betaPassword == null) {
            ActivationToast.postToast(0, context, "正在联网获取验证信息…")
            val fetched = viewModel.fetchBetaConfigNow()
            expected = fetched?.let { cleanup.replace(it, "").trim() }
        }
        // A mismatch triggers a refetch, so an outdated cached password cannot reject the current
        // one. For example, with "abc" cached and "abd" typed, the input is accepted if the server
        // now returns "abd". A null refetch keeps the older expected value.
        if (expected != null && input != expected) {
            ActivationToast.postToast(0, context, "正在联网核对口令…")
            val fetched = viewModel.fetchBetaConfigNow()
            val refreshed = fetched?.let { cleanup.replace(it, "").trim() }
            if (refreshed != null) {
                expected = refreshed
            }
        }
        if (expected != null) {
            // The input is not trimmed, so surrounding spaces make it fail.
            if (input == expected) {
                if (!NetworkHolder.isEnvironmentValid(context, false)) {
                    // A correct password in an invalid environment explicitly stores false.
                    PreferencesManager.setBetaVerified(context, false)
                    ActivationToast.postToast(1, context, "应用完整性校验失败")
                } else {
                    PreferencesManager.setBetaVerified(context, true)
                    firstDialogVisible.value = false
                    secondDialogVisible.value = false
                    ActivationToast.postToast(0, context, "验证成功，欢迎使用示例应用")
                }
            } else {
                ActivationToast.postToast(1, context, "口令错误，请获取正确口令后重试")
            }
        } else {
            ActivationToast.postToast(1, context, "验证信息获取失败，请检查更新配置或网络后重试")
        }
    } finally {
        verifying.value = false
    }
}
