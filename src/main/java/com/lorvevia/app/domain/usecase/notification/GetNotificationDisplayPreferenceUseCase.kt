/*
 * Reads the show-only-system-apps preference from NotificationRepository and returns it as a
 * Result<Boolean>, using a retry loop with a default value. Cancellation is rethrown, while other
 * exceptions are logged and end the attempt. If every attempt fails, the default false is returned
 * as a success.
 */
package com.lorvevia.app.domain.usecase.notification

import com.lorvevia.app.common.LogUtils
import com.lorvevia.app.common.Result
import com.lorvevia.app.data.repository.notification.NotificationRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

/**
 * 获取通知显示偏好用例
 */
class GetNotificationDisplayPreferenceUseCase(
    private val repository: NotificationRepository
) {
    
    companion object {
        private const val TAG = "NotificationUseCase"
    }
    
    suspend operator fun invoke(): Result<Boolean> {
        LogUtils.d(TAG, "开始执行: 获取通知显示偏好")
        
        // With zero retries, repeat runs once. Attempt 0 is both the first and the last attempt,
        // so the delay branch is never taken.
        val maxRetries = 0
        val retryDelay = 1000L

        var lastException: Exception? = null
        var cachedValue: Boolean? = false
        
        repeat(maxRetries + 1) { attempt ->
            try {
                val result = repository.getShowOnlySystemApps()
                val value = result.getOrDefault(false)
                val retryInfo = if (attempt > 0) " (重试第${attempt}次)" else ""
                LogUtils.d(TAG, "执行成功: 获取通知显示偏好$retryInfo")
                // repeat is inline, so this return leaves invoke directly and skips any remaining
                // attempts.
                return Result.success(value)
            } catch (ce: CancellationException) {
                LogUtils.i(TAG, "操作被取消: 获取通知显示偏好")
                throw ce
            } catch (e: Exception) {
                lastException = e
                if (attempt < maxRetries) {
                    LogUtils.w(TAG, "执行失败，准备重试第${attempt + 1}次: 获取通知显示偏好", e)
                    delay(retryDelay)
                } else {
                    LogUtils.w(TAG, "执行失败: 获取通知显示偏好", e)
                }
            }
        }
        
        // 全部尝试失败时，回退到默认值
        if (cachedValue != null) {
            // Because cachedValue starts as false, a failed read ends here as success(false).
            LogUtils.w(TAG, "使用默认值: 获取通知显示偏好")
            return Result.success(cachedValue)
        }
        
        return Result.error(lastException ?: Exception("未知错误"))
    }
}
