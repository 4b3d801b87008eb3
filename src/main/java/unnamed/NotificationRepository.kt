/*
 * Keeps per-key boolean hidden flags and one "show_only_system_apps" flag in a private
 * SharedPreferences file, wrapping each read or write in an ApiResult. All five methods share the
 * same loop shape, but with maxRetries set to 0 the body runs once and the delay is never reached.
 * Reads never report failure: on an exception they fall back to an empty map or false. Writes
 * return ApiError carrying the caught exception.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException

class NotificationRepository(
    private val context: Context
) {
    // 通知设置存储器
    private val preferences: SharedPreferences by lazy {
        // The file is opened on first access to this property, not when the repository is built,
        // and MODE_PRIVATE limits it to this app.
        context.getSharedPreferences("notification_prefs", Context.MODE_PRIVATE)
    }

    // 获取所有隐藏状态，失败时返回空表
    suspend fun getAllHiddenStatuses(): ApiResult {
        // The condition attempt <= maxRetries admits only attempt 0 here, so there is one try;
        // raising maxRetries to n gives n+1 tries with one-second pauses between them.
        val maxRetries = 0
        var attempt = 0
        while (attempt <= maxRetries) {
            try {
                // Returns every stored entry, so the system-apps flag and non-Boolean values must
                // be dropped; for example {"a": true, "show_only_system_apps": false, "b": "x"}
                // becomes {"a": true}.
                val allKeys = preferences.all

                // 过滤出所有隐藏状态的键值对
                val hiddenStatuses = allKeys.filterKeys { it != "show_only_system_apps" }
                    .filterValues { it is Boolean }
                    .mapValues { it.value as Boolean }

                return ApiSuccess(hiddenStatuses)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine stops instead of being treated as a
                // read failure.
                throw e
            } catch (e: Exception) {
                // After a failure attempt becomes 1, which exceeds maxRetries 0, so no delay runs
                // and the loop exits.
                if (++attempt <= maxRetries) {
                    delay(1000L)
                }
            }
        }
        return ApiSuccess(emptyMap<String, Boolean>())
    }

    // 获取仅显示系统应用设置，失败时返回 false
    suspend fun getShowOnlySystemApps(): ApiResult {
        val maxRetries = 0
        var attempt = 0
        while (attempt <= maxRetries) {
            try {
                val showOnlySystemApps = preferences.getBoolean("show_only_system_apps", false)
                return ApiSuccess(showOnlySystemApps)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (++attempt <= maxRetries) {
                    delay(1000L)
                }
            }
        }
        return ApiSuccess(false)
    }

    // 移除隐藏状态
    suspend fun removeHiddenStatus(key: String): ApiResult {
        val maxRetries = 0
        var attempt = 0
        var lastError: Exception? = null
        while (attempt <= maxRetries) {
            try {
                preferences.edit()
                    .remove(key)
                    .apply()
                // apply() updates memory at once and writes to disk in the background, so success
                // means the edit was queued.
                return ApiSuccess(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                lastError = e
                if (++attempt <= maxRetries) {
                    delay(1000L)
                }
            }
        }
        // The loop only ends here through the catch branch, which sets lastError, so the fallback
        // message just satisfies the nullable type.
        return ApiError(lastError ?: Exception("未知错误"))
    }

    // 保存隐藏状态
    suspend fun saveHiddenStatus(key: String, isHidden: Boolean): ApiResult {
        val maxRetries = 0
        var attempt = 0
        var lastError: Exception? = null
        while (attempt <= maxRetries) {
            try {
                // A key equal to "show_only_system_apps" would overwrite that setting rather than
                // add a hidden status.
                preferences.edit()
                    .putBoolean(key, isHidden)
                    .apply()
                return ApiSuccess(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                lastError = e
                if (++attempt <= maxRetries) {
                    delay(1000L)
                }
            }
        }
        return ApiError(lastError ?: Exception("未知错误"))
    }

    // 设置仅显示系统应用
    suspend fun setShowOnlySystemApps(showOnlySystemApps: Boolean): ApiResult {
        val maxRetries = 0
        var attempt = 0
        var lastError: Exception? = null
        while (attempt <= maxRetries) {
            try {
                // This is the key that getShowOnlySystemApps reads and getAllHiddenStatuses
                // excludes.
                preferences.edit()
                    .putBoolean("show_only_system_apps", showOnlySystemApps)
                    .apply()
                return ApiSuccess(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                lastError = e
                if (++attempt <= maxRetries) {
                    delay(1000L)
                }
            }
        }
        return ApiError(lastError ?: Exception("未知错误"))
    }
}
