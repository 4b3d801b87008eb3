/*
 * Fetches update info and compares its version code with the installed package's, returning the
 * remote info only when it is newer and not ignored. The check time is recorded unless the version
 * is ignored, and errors or exceptions become ApiError.
 */
package unnamed

import android.content.Context
import android.os.Build
import com.lorvevia.app.data.UpdateInfo

class UpdateChecker(
    private val context: Context,
    private val repository: UpdateRepository,
    private val timeProvider: TimeProvider
) {
    /**
     * ApiSuccess(null) means there is nothing to offer; forced updates and silent checks bypass
     * the ignore list.
     */
    suspend fun checkForUpdate(force: Boolean, silent: Boolean): ApiResult<UpdateInfo?> {
        return try {
            when (val result = repository.checkForUpdate(force)) {
                is ApiSuccess -> {
                    val remoteInfo = result.data
                    val localVer = getLocalVersionSnapshot(context)
                    // An equal or lower remote code counts as up to date; for example, remote 12
                    // against local 12 returns null.
                    if (remoteInfo.versionCode > localVer.code) {
                        if (!remoteInfo.isForceUpdate && !silent) {
                            val remoteVersionName = remoteInfo.versionName
                            val isIgnored = try {
                                // Ignored version names come from the preferences behind
                                // UpdateRepositoryImpl; any failure, including another repository
                                // type, counts as not ignored.
                                val preferences = (repository as UpdateRepositoryImpl).updatePreferences
                                var ignored: Set<String> = emptySet()
                                try {
                                    ignored = preferences.store.prefs.getStringSet("ignored_versions", ignored) ?: ignored
                                } catch (_: Exception) {}
                                ignored.contains(remoteVersionName)
                            } catch (_: Exception) {
                                false
                            }
                            if (isIgnored) {
                                return ApiSuccess(null)
                            }
                        }
                    } else {
                        repository.recordCheckTime()
                        remoteInfo.appConfig
                        return ApiSuccess(null)
                    }
                    remoteInfo.isForceUpdate
                    repository.recordCheckTime()
                    ApiSuccess(remoteInfo)
                }
                is ApiError -> {
                    result.errorMessage()
                    // A missing error message falls back to a fixed text, and the error is
                    // rewrapped as a plain Exception.
                    val msg = result.errorMessage() ?: "未知错误"
                    ApiError(java.lang.Exception(msg))
                }
            }
        } catch (e: Exception) {
            ApiError(e)
        }
    }

    /**
     * From API 28 it uses longVersionCode; if the package lookup throws, it falls back to name
     * 1.0.0 and code 1.
     */
    private fun getLocalVersionSnapshot(context: Context): VersionInfo {
        return try {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            val versionName = info.versionName ?: "1.0.0"
            val versionCode = if (Build.VERSION.SDK_INT >= 28) {
                info.longVersionCode
            } else {
                @Suppress("DEPRECATION")
                info.versionCode.toLong()
            }
            VersionInfo(versionName, versionCode)
        } catch (_: Exception) {
            VersionInfo("1.0.0", 1)
        }
    }
}
