/*
 * Exports the APK of each listed package in order and reports progress before each one. It gathers
 * one ApkExportItem per package into an ApkExportResult. An export failure is recorded as a failed
 * item, so one package's failure does not stop the others.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PackageInfoLoader(
    private val packageNames: List<String>,
    private val updateStatus: (Int, Int) -> Unit,
    private val context: Context
) : suspend (CoroutineScope) -> ApkExportResult {

    override suspend fun invoke(scope: CoroutineScope): ApkExportResult {
        val results = packageNames.mapIndexed { index, packageName ->
            // Progress is reported on the main thread before each package is handled
            withContext(Dispatchers.Main) {
                // Receives the zero-based index and the total, for example (0, 3) before the first
                // of three packages.
                updateStatus(index, packageNames.size)
            }
            runCatching { exportApk(context, packageName) }.getOrElse { e ->
                val message = if (e is SecurityException) {
                    "系统限制，无法读取或写入安装包"
                } else {
                    e.message?.takeUnless { it.isBlank() } ?: "未知错误"
                }
                // Passes the package name for both leading fields and false for the failed
                // outcome.
                ApkExportItem(packageName, packageName, false, errorMessage = message)
            }
        }
        return ApkExportResult(results)
    }
}
