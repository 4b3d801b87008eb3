/*
 * Decides whether an automatic update check is due and, if it is, runs one check through
 * UpdateChecker with cache and stale data disabled. Eligibility comes from the config loaded
 * through DefaultUpdateRepository together with the auto_check and last_check_time preferences. A
 * null return means no check ran. Otherwise the outcome comes back as ApiSuccess or ApiError.
 */
package unnamed

import com.lorvevia.app.data.UpdateInfo

import kotlinx.coroutines.delay

import java.util.concurrent.CancellationException

class AutoCheckUpdateUseCase(
    private val store: UpdateRepository3,
    private val repository: UpdateChecker
) {
    
    companion object {
        private const val TAG = "AutoCheckUpdateUseCase"
    }

    suspend operator fun invoke(): ApiResult<UpdateInfo>? {
        // Requires store to be a DefaultUpdateRepository, and the cast sits outside the try below,
        // so any other implementation throws here instead of yielding false.
        val settings = store as DefaultUpdateRepository
        val preferences = settings.preferences
        // 配置开启、本地开关开启且距上次检查超过间隔时才检查；读取出错时按默认值处理
        val shouldCheck = try {
            val config = settings.loadConfig()
            if (config.autoCheck) {
                val autoCheckEnabled = try {
                    preferences.storage.sharedPreferences.getBoolean("auto_check", true)
                } catch (e: Exception) {
                    true
                }
                if (autoCheckEnabled) {
                    val lastCheckTime = try {
                        preferences.storage.sharedPreferences.getLong("last_check_time", 0L)
                    } catch (e: Exception) {
                        0L
                    }
                    // The difference must strictly exceed checkInterval: with last_check_time
                    // missing (0), any current clock reading qualifies, while a gap exactly equal
                    // to the interval does not.
                    System.currentTimeMillis() - lastCheckTime > config.checkInterval
                } else {
                    false
                }
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
        if (!shouldCheck) {
            return null
        }

        val tag = TAG
        val operation = "自动检查更新"
        // With maxRetries 0 the loop runs once: attempt 0 passes, becomes 1, and 1 <= 0 fails, so
        // the delay is never reached.
        val maxRetries = 0
        val retryDelayMillis = 1000L
        var attempt = 0
        var lastError: Exception? = null
        while (attempt <= maxRetries) {
            try {
                val result = repository.checkForUpdate(
                    allowCache = false,
                    allowStale = false
                )
                when (result) {
                    is ApiSuccess -> {
                        val updateInfo = result.result
                        updateInfo?.let {
                            it.versionName
                            it.isForceUpdate
                        }
                    }
                    is ApiError -> {
                        result.throwable
                    }
                    else -> Unit
                }
                return ApiSuccess(result.getOrThrow())
            } catch (ce: CancellationException) {
                // Cancellation is rethrown so the caller stops rather than the attempt counting as
                // a failure.
                throw ce
            } catch (e: Exception) {
                // Exceptions from the check or from getOrThrow end up here and are returned
                // wrapped in ApiError.
                lastError = e
            }
            attempt++
            if (attempt <= maxRetries) {
                delay(retryDelayMillis)
            }
        }
        return ApiError(lastError ?: Exception("未知错误"))
    }
}
