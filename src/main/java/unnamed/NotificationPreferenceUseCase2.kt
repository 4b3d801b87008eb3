/*
 * Loads the notification display preference from the repository, retries on failure, and falls
 * back to a default value.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

/**
 * 负责读取通知偏好设置，处理重试逻辑。
 */
class NotificationPreferenceUseCase2(
    val repository: NotificationHider
) {
    
    /**
     * 获取通知显示偏好设置（带重试）
     * 
     * @return 成功时包含偏好设置值；重试用尽时返回默认值
     */
    suspend fun fetchPreference(): ApiResult {
        val tag = "NotificationUseCase"
        val operationName = "获取通知显示偏好"
        // Counts retries after the first try. With 0 the loop runs once and never delays, while
        // with 2 it tries three times with 1 s between tries.
        val maxAttempts = 0
        val retryDelayMs = 1000L
        val defaultValue: Boolean? = false
        var lastError: Exception? = null
        var attempt = 0
        
        // maxAttempts为首次调用之外的重试次数
        while (attempt <= maxAttempts) {
            try {
                return ApiSuccess(repository.repository.loadPreference().value)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                lastError = e
            }
            attempt++
            if (attempt <= maxAttempts) {
                delay(retryDelayMs)
            }
        }
        
        // Since defaultValue is false, a failed load returns ApiSuccess(false) rather than
        // ApiError.
        return if (defaultValue != null) {
            ApiSuccess(defaultValue)
        } else {
            ApiError(lastError ?: Exception("未知错误"))
        }
    }
}
