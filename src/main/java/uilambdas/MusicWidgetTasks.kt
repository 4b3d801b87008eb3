package uilambdas

import android.content.Context
import androidx.compose.runtime.MutableState
import com.lorvevia.app.ShizukuUtils
import com.lorvevia.app.ui.AppInfo
import com.lorvevia.app.ui.loadAllAppsOptimized
import com.lorvevia.app.utils.AdvancedFeatureStateManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ActivationToast
import unnamed.DisplayUtils

// 原子随身听的应用列表（system 设置，逗号分隔的包名）
private const val MUSIC_WIDGET_KEY = "musicwidget_list_pkg_type_key"
private val PACKAGE_NAME = Regex("[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z0-9_]+)+")

/** 单引号包住，shell 按一个参数读取 */
private fun quoted(value: String) = "'" + value.replace("'", "'\\''") + "'"

/** 读取当前列表；"null" 或空值为空列表，无法读取时为 null */
private suspend fun readMusicWidgetValue(context: Context): String? =
    ShizukuUtils.runCommand("settings get system $MUSIC_WIDGET_KEY", context)?.trim()?.let { if (it == "null") "" else it }

/**
 * 把所选应用加入原子随身听的列表；已有的包名保留在前，列表格式异常时不写入
 */
suspend fun AddToMusicWidgetTask(context: Context, apps: List<String>) {
    val current = readMusicWidgetValue(context)
    if (current == null) {
        ActivationToast.showLongToast(context, "添加到原子随身听失败")
        return
    }
    val entries = current.split(",").map { it.trim() }.filter { it.isNotEmpty() }
    if (entries.any { !PACKAGE_NAME.matches(it) }) {
        ActivationToast.showLongToast(context, "当前列表格式异常，已停止写入")
        return
    }
    val value = (entries + apps).distinct().joinToString(",")
    if (ShizukuUtils.runCommand("settings put system $MUSIC_WIDGET_KEY ${quoted(value)}", context) == null) {
        ActivationToast.showLongToast(context, "添加到原子随身听失败")
    }
}

/**
 * 首次使用时读取并记录原值（空值记为 null），之后返回已记录的原值
 */
suspend fun HandleOriginalMusicWidgetValueTask(context: Context): String? {
    if (!AdvancedFeatureStateManager.isMusicWidgetFirstUse(context)) {
        return AdvancedFeatureStateManager.getMusicWidgetOriginalValue(context)
    }
    val current = readMusicWidgetValue(context)
    if (current == null) {
        ActivationToast.showLongToast(context, "读取原子随身听原值失败，未捕获新的恢复记录")
        return null
    }
    val original = current.ifBlank { null }
    DisplayUtils.saveMusicWidgetValue(context, original)
    return original
}

/**
 * 写回记录的原值（原来没有值则删除该设置），成功后清除记录
 */
suspend fun RestoreOriginalMusicWidgetValueTask(context: Context) {
    if (AdvancedFeatureStateManager.isMusicWidgetFirstUse(context)) {
        ActivationToast.showLongToast(context, "未记录原始设置")
        return
    }
    val original = AdvancedFeatureStateManager.getMusicWidgetOriginalValue(context)
    val command = if (original == null) {
        "settings delete system $MUSIC_WIDGET_KEY"
    } else {
        "settings put system $MUSIC_WIDGET_KEY ${quoted(original)}"
    }
    if (ShizukuUtils.runCommand(command, context) != null) {
        AdvancedFeatureStateManager.resetMusicWidgetState(context)
        ActivationToast.showShortToast(context, "恢复原始设置操作已执行")
    } else {
        ActivationToast.showLongToast(context, "恢复原始设置失败")
    }
}

/**
 * 加载应用列表
 */
fun MusicWidgetLoadEffect(
    scope: CoroutineScope,
    context: Context,
    isLoading: MutableState<Boolean>,
    appList: MutableState<List<AppInfo>>,
    errorMessage: MutableState<String?>
) {
    scope.launch {
        isLoading.value = true
        try {
            appList.value = loadAllAppsOptimized(context)
            errorMessage.value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorMessage.value = "加载应用失败"
        } finally {
            isLoading.value = false
        }
    }
}
