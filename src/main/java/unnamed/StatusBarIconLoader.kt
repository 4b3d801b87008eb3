/*
 * Loads the device name, installed apps and status bar icons into Compose state. The task wrappers
 * pass a label and the matching loader to runLabeledTask.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException

/**
 * 以“读取设备名称”为标签执行设备名称的读取。
 */
suspend fun DeviceNameTask(
    context: Context,
    deviceName: MutableState<String>
) {
    runLabeledTask(context, "读取设备名称") {
        DeviceNameLoader(context, deviceName)
    }
}

/**
 * 开关为 true 时读取全部应用，否则只读取用户应用。
 */
suspend fun AppListLoader(
    context: Context,
    includeSystemApps: MutableState<Boolean>
) = if (includeSystemApps.value) {
    queryInstalledApps(context, AppFilter.ALL)
} else {
    queryInstalledApps(context, AppFilter.USER)
}

/**
 * 读取状态栏图标并写入 [target]；失败时提示错误，取消异常照常抛出。
 */
suspend fun StatusBarIconLoader(
    context: Context,
    target: MutableState<Map<String, Any>>
) {
    try {
        // The map is assigned only after loading returns, so on failure target keeps its earlier
        // value.
        target.value = NetworkHolder.loadStatusBarIcons(context, true)
    } catch (exception: Exception) {
        // Cancellation is rethrown so the coroutine still stops instead of showing an error.
        if (exception is CancellationException) {
            throw exception
        }
        ErrorReporter.showError(context, "读取状态栏图标失败")
    }
}

/**
 * 以“读取状态栏图标”为标签执行 [StatusBarIconLoader]。
 */
suspend fun StatusBarIconTask(
    context: Context,
    target: MutableState<Map<String, Any>>
) {
    runLabeledTask(context, "读取状态栏图标") {
        StatusBarIconLoader(context, target)
    }
}
