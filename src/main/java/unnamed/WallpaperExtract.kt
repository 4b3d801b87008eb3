package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 壁纸提取: exports the current wallpaper (WallpaperExportJob kind 7) on IO, once all-files access is
 * granted, and publishes its message and whether it saved. The last variant of the R8-merged
 * FrameRateSettingCoroutine, moved out: that class's other variants need Compose and coroutine
 * internals that are not in the build.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun extractWallpaper(
    context: Context,
    messageState: MutableState<String?>,
    loadingState: MutableState<Boolean>,
    savedState: MutableState<Boolean>
) {
    // On API 30 and later, extraction needs all-files access. Without it, a
    // message is set, the settings screen for granting it is opened, and the
    // block ends.
    if (Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager()) {
        messageState.value = "\u8bf7\u5148\u5f00\u542f\u201c\u6240\u6709\u6587\u4ef6\u8bbf\u95ee\u6743\u9650\u201d\uff0c\u8fd4\u56de\u540e\u518d\u6b21\u70b9\u51fb\u58c1\u7eb8\u63d0\u53d6\u3002"
        try {
            // The package URI points the screen at this app. A failure to open
            // it is ignored.
            val uri = Uri.parse("package:" + context.packageName)
            context.startActivity(
                Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", uri)
            )
        } catch (e: Throwable) {
        }
        return
    }
    loadingState.value = true
    val task = WallpaperExportJob(context, null, 7)
    val extracted = withContext(Dispatchers.IO, task as suspend CoroutineScope.() -> Any?)
    // The message and output are both published before the loading flag drops.
    val extractResult = extracted as CurrentWallpaperExportResult
    messageState.value = extractResult.message
    savedState.value = extractResult.success
    loadingState.value = false
}
