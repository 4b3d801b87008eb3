/*
 * Suspend helpers for device settings and app data: one writes an animation scale setting and then
 * shows a toast or reports an error, several load app lists filtered to user or system apps, one
 * draws a QR drawable into a PNG in the public Pictures folder, one records a system setting's
 * original value on first use, and one starts wireless ADB auto-restore after a failed probe. The
 * functions that catch exceptions report them through ErrorReporter or notification helpers, and
 * two of them rethrow CancellationException first so that cancellation still propagates.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Environment
import com.lorvevia.app.R
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 将动画速度设为 1.0 并提示执行结果
 */
suspend fun applyAnimationSpeedSetting(context: Context) {
    try {
        // 设置系统动画速度为 1.0f
        val targetScale = Animators.formatTwoDecimals(1.0f)
        // runWithContext gets an AnimationScaleCheck built from the two-decimal text of 1.0, and
        // its Boolean result chooses between the toast and the error report.
        val success = SettingsWriter.runWithContext(context, AnimationScaleCheck(targetScale))
        if (success) {
            context.showShortToast("动画速度设置已执行：${Animators.formatTwoDecimals(1.0f)}")
            Animators.formatTwoDecimals(1.0f)
        } else {
            ErrorReporter.reportError(context, context.getString(R.string.adb_command_failed))
            Animators.formatTwoDecimals(1.0f)
        }
    } catch (e: Exception) {
        // Rethrowing keeps coroutine cancellation from being reported as a failed command.
        if (e is CancellationException) throw e
        ErrorReporter.reportError(context, context.getString(R.string.adb_command_failed))
    }
}

/**
 * Each loader passes a fixed filter to AppListLoader, and the Again and reload variants make the
 * same call as their counterparts.
 */
suspend fun loadUserApps(context: Context) = AppListLoader.loadApps(context, AppFilterType.USER)

suspend fun loadSystemApps(context: Context) = AppListLoader.loadApps(context, AppFilterType.SYSTEM)

suspend fun loadUserAppsAgain(context: Context) = AppListLoader.loadApps(context, AppFilterType.USER)

suspend fun loadSystemAppsAgain(context: Context) = AppListLoader.loadApps(context, AppFilterType.SYSTEM)

suspend fun reloadUserApps(context: Context) = AppListLoader.loadApps(context, AppFilterType.USER)

/**
 * 在 IO 线程导出微信二维码
 */
suspend fun exportWechatQrCodeInBackground(context: Context) {
    // Moves the whole export, including drawing and file writing, onto IO, and the export switches
    // to Main only to notify.
    withContext(Dispatchers.IO) {
        exportWechatQrCode(context)
    }
}

/**
 * 导出微信二维码到相册
 */
suspend fun exportWechatQrCode(context: Context) {
    try {
        val drawable = context.getDrawable(R.drawable.ic_wechat_qr)

        // If the resource is missing, the user is notified on Main and the function returns
        // without writing anything.
        if (drawable == null) {
            withContext(Dispatchers.Main) {
                notifyQrCodeMissing(context)
            }
            return
        }
        // 将Drawable转换为Bitmap
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = android.graphics.Canvas(bitmap)
        // The bounds match the bitmap, so the drawable fills it at its intrinsic size; a drawable
        // with no intrinsic size reports -1, which makes createBitmap throw and sends control to
        // the catch.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        
        // 保存到相册
        val filename = "wechat_qr_${System.currentTimeMillis()}.png"
        // The millisecond timestamp gives each export its own filename unless two exports run in
        // the same millisecond.
        val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val file = File(picturesDir, filename)
        
        // use closes the stream even if compress throws, and PNG is lossless, so the quality
        // argument of 100 has no effect.
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        }
        // Scanning the path registers the new image with the media store, and no completion
        // callback is passed.
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf("image/png"), null)
    } catch (e: Exception) {
        // Any exception from drawing, writing or scanning goes to the failure notifier on the Main
        // dispatcher.
        withContext(Dispatchers.Main) {
            notifyQrCodeSaveFailed(context, e)
        }
    }
}

/**
 * 在 IO 线程读取原子随身听原值
 */
suspend fun applyMusicWidgetSettingInBackground(context: Context): String? =
    withContext(Dispatchers.IO) {
        // Runs the preference and system-setting reads on IO and returns whatever
        // applyMusicWidgetSetting returns.
        applyMusicWidgetSetting(context)
    }

suspend fun runContextSettingsCommand(context: Context) {
    // The Boolean result of runWithContext is discarded, so callers get no success signal.
    SettingsWriter.runWithContext(context, ContextSettingsCommand(context))
}

/**
 * 读取原子随身听原值
 * 仅在首次使用时从系统设置读取原值并记录，否则返回已保存的原值
 * @param context Context对象，用于访问系统设置和SharedPreferences
 * @return 原始值（如果存在）
 */
suspend fun applyMusicWidgetSetting(context: Context): String? {
    try {
        // It defaults to true, so if reading the flag fails, the code still goes on to capture the
        // original value.
        var firstUse = true
        try {
            val sp = context.getSharedPreferences("advanced_features", Context.MODE_PRIVATE)
            firstUse = !sp.getBoolean("music_widget_first_use_completed", false)
        } catch (e: Exception) {
            // 读取失败时按首次使用处理
        }
        if (firstUse) {
            // 首次使用，获取原值
            val originalValue = SettingsWriter.getSettingValue("system", "musicwidget_list_pkg_type_key")
            // Null, blank text and the literal text "null" all become null, meaning there is
            // nothing to restore; for example, "" gives null and "2" is kept.
            val valueToRestore = if (originalValue.isNullOrBlank() || originalValue == "null") {
                null
            } else {
                originalValue
            }
            // The normalized value, including null, goes to DisplayUtils before it is returned.
            DisplayUtils.saveMusicWidgetValue(context, valueToRestore)
            return valueToRestore
        }
    } catch (e: Exception) {
        // Cancellation propagates, while other failures are reported and fall back to the stored
        // original value or to null.
        if (e is CancellationException) throw e
        ErrorReporter.reportError(context, "读取原子随身听原值失败，未捕获新的恢复记录")
        return try {
            val sp = context.getSharedPreferences("advanced_features", Context.MODE_PRIVATE)
            sp.getString("music_widget_original_value", null)
        } catch (e: Exception) {
            null
        }
    }
    // After the first use, the system read is skipped and the stored value is returned; a missing
    // key or a preferences failure gives null.
    return try {
        val sp = context.getSharedPreferences("advanced_features", Context.MODE_PRIVATE)
        sp.getString("music_widget_original_value", null)
    } catch (e: Exception) {
        null
    }
}

suspend fun checkStatusProbe(context: Context) {
    val unant = WirelessAdbManager.verifyConnection()
    // Auto-restore starts only when verification fails while the manager reports itself activated,
    // and the call passes the reason tag status_probe_failed.
    if (!unant && WirelessAdbManager.isActivated) {
        WirelessAdbManager.startAutoRestore(context, "status_probe_failed")
    }
}
