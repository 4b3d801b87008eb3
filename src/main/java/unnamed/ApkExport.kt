package unnamed

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.lorvevia.app.data.Constants
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** How an app's install package is saved: its base APK alone, or with its split APKs bundled as .apks. */
enum class ExportFormat { APK, APKS }

/** One package's export, as the result dialog (ExtractResultContent) reads it. */
class ExportItem(
    @JvmField val appName: String?,
    @JvmField val packageName: String,
    @JvmField val success: Boolean,
    @JvmField val savedPath: String? = null,
    @JvmField val format: ExportFormat = ExportFormat.APK,
    errorMessage: String? = null
) {
    @JvmField val message: String? = errorMessage
}

typealias ApkExportItem = ExportItem
typealias ApkExportResult = ApkExportBatchResult

/**
 * Copies one installed app's install package into Download/<APP_NAME>/软件安装包: its base APK, or
 * the base and all split APKs bundled as a .apks (zip) file. Through MediaStore from Android 10, as
 * a file before.
 */
fun exportApk(context: Context, packageName: String): ApkExportItem {
    val pm = context.packageManager
    val info = pm.getApplicationInfo(packageName, 0)
    val appName = info.loadLabel(pm).toString()
    val version = pm.getPackageInfo(packageName, 0).versionName
    val splits = info.splitSourceDirs.orEmpty()
    val format = if (splits.isEmpty()) ExportFormat.APK else ExportFormat.APKS
    val base = appName.replace(Regex("[\\\\/:*?\"<>|]"), "_") + (version?.let { "_$it" } ?: "")
    val fileName = base + if (format == ExportFormat.APKS) ".apks" else ".apk"
    val folder = "${Environment.DIRECTORY_DOWNLOADS}/${Constants.APP_NAME}/软件安装包"
    val write: (OutputStream) -> Unit = { out ->
        if (format == ExportFormat.APK) {
            File(info.sourceDir).inputStream().use { it.copyTo(out) }
        } else {
            ZipOutputStream(out).use { zip ->
                for (path in listOf(info.sourceDir) + splits) {
                    zip.putNextEntry(ZipEntry(File(path).name))
                    File(path).inputStream().use { it.copyTo(zip) }
                    zip.closeEntry()
                }
            }
        }
    }
    if (Build.VERSION.SDK_INT >= 29) {
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        values.put(MediaStore.MediaColumns.MIME_TYPE,
            if (format == ExportFormat.APKS) "application/octet-stream" else "application/vnd.android.package-archive")
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder)
        values.put(MediaStore.MediaColumns.IS_PENDING, 1)
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: error("无法创建导出文件")
        try {
            (resolver.openOutputStream(uri) ?: error("无法写入导出文件")).use(write)
        } catch (e: Throwable) {
            // drop the half-written entry
            resolver.delete(uri, null, null)
            throw e
        }
        values.clear()
        values.put(MediaStore.MediaColumns.IS_PENDING, 0)
        resolver.update(uri, values, null, null)
    } else {
        @Suppress("DEPRECATION")
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "${Constants.APP_NAME}/软件安装包")
        dir.mkdirs()
        FileOutputStream(File(dir, fileName)).use(write)
    }
    return ApkExportItem(appName, packageName, true, fileName, format)
}
