package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.lorvevia.app.settings.SettingsWriter
import kotlinx.coroutines.delay

class SceneActivation(
    private val context: Context,
    private val isActivating: MutableState<Boolean>,
    private val isLoading: MutableState<Any?>,
    private val resultMessage: MutableState<Any?>
) {
    suspend fun activateScene() {
        delay(300)
        isActivating.value = true
        try {
            val scene = SettingsWriter.activateScene()
            // isLoading receives the success flag here, not a loading state.
            isLoading.value = scene.success
            resultMessage.value = buildString {
                // Appends to the previous message; a null previous value is appended as the text
                // "null".
                append(resultMessage.value as String?)
                append("\n")
                append(scene.message)
            }

            if (scene.success) {
                ActivationToast.showShortToast(context, "Scene激活成功")
            } else {
                ActivationToast.showLongToast(context, "Scene激活失败")
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so it ends the coroutine instead of being reported as a
            // failure.
            if (e is kotlinx.coroutines.CancellationException) throw e
            (DiagnosticReport.threadReport.get() as DiagnosticReport?)?.logThrowable(e)
            isLoading.value = false
            resultMessage.value = buildString {
                append(resultMessage.value as String?)
                append("\n")
                append("激活出错: ")
                append(e.message)
            }
            ActivationToast.showLongToast(context, "Scene激活出错")
        } finally {
            // Runs on success, failure and cancellation, so the flag does not stay set.
            isActivating.value = false
        }
    }
}
