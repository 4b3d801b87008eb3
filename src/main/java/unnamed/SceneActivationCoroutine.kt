/*
 * Runs scene activation and app-list loading as suspend steps that report through three
 * caller-supplied mutable states. Most steps raise a busy flag, do their work, and clear the flag
 * in finally, so it resets even on failure or cancellation. Activation appends each outcome to the
 * existing message text. The system-apps step appends to the list already held in isLoading, so a
 * list must be stored there before it runs.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SceneActivationCoroutine(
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
            isLoading.value = scene.success
            resultMessage.value = buildString {
                // A null prior message is appended as the literal text "null" by StringBuilder.
                append(resultMessage.value as String?)
                append("\n")
                append(scene.message)
            }

            if (scene.success) {
                showShortToast(context, "Scene激活成功")
            } else {
                ErrorReporter.showFailureToast(context, "Scene激活失败")
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops, while other exceptions are
            // logged and shown as a failure.
            if (e is kotlinx.coroutines.CancellationException) throw e
            DiagnosticReport.current.get()?.logThrowable(e)
            isLoading.value = false
            resultMessage.value = buildString {
                append(resultMessage.value as String?)
                append("\n")
                append("激活出错: ")
                append(e.message)
            }
            ErrorReporter.showFailureToast(context, "Scene激活出错")
        } finally {
            isActivating.value = false
        }
    }

    suspend fun publishScene() {
        publishErrorReport(context, "激活Scene") {
            activateScene()
        }
    }

    suspend fun loadAppList() {
        isLoading.value = true
        try {
            resultMessage.value = withContext(Dispatchers.IO, WidgetTaskCoroutine(context, null, 1))
        } finally {
            isLoading.value = false
        }
    }

    suspend fun loadUserApps() {
        isActivating.value = true
        try {
            resultMessage.value = withContext(Dispatchers.IO, WidgetTaskCoroutine(context, null, 3))
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            ErrorReporter.showFailureToast(context, "加载用户应用失败")
        } finally {
            isActivating.value = false
        }
    }

    suspend fun readPausedApps() {
        publishErrorReport(context, "读取暂停应用列表") {
            loadUserApps()
        }
    }

    suspend fun loadSystemApps() {
        isActivating.value = true
        try {
            // A non-list result throws ClassCastException, which the catch below turns into a
            // failure toast.
            val apps = withContext(Dispatchers.IO, WidgetTaskCoroutine(context, null, 4)) as List<*>
            // For example, two held apps plus three loaded ones give five entries, with no
            // deduplication.
            isLoading.value = (isLoading.value as List<*>) + apps
            resultMessage.value = true
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            ErrorReporter.showFailureToast(context, "加载系统应用失败")
        } finally {
            isActivating.value = false
        }
    }

    suspend fun readFlashModel() {
        try {
            val report = ErrorReporter.buildReport(context, "读取闪存型号")
            // resultMessage is set to false afterwards even if collection throws.
            collectWithSnapshot(report, SnapshotThreadLocal(14), AnimatorScaleLoader(context, isActivating, isLoading, null, 3))
        } finally {
            resultMessage.value = false
        }
    }
}
