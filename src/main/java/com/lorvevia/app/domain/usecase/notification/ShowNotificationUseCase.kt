/*
 * Asks the repository to show the notification for a key and reports the outcome as a Result,
 * retrying when a call fails. For an invalid key, invoke returns the validator's result at once
 * and never calls the repository. Each attempt turns a non-success result into an exception, so up
 * to three attempts share one catch path with 200 ms pauses between them. Cancellation is rethrown
 * untouched.
 */
package com.lorvevia.app.domain.usecase.notification

import com.lorvevia.app.common.LogUtils
import com.lorvevia.app.common.Result
import com.lorvevia.app.data.repository.notification.NotificationRepository
import com.lorvevia.app.notification.NotificationValidationUtils
import kotlinx.coroutines.delay
import logging.LogHelper
import java.util.concurrent.CancellationException

/**
 * 显示通知 Use Case
 *
 * 封装显示通知的业务逻辑，处理参数验证和错误处理
 *
 * @property notificationRepository 通知仓库接口
 */
class ShowNotificationUseCase(
    private val notificationRepository: NotificationRepository
) {
    companion object {
        private const val TAG = "NotificationUseCase"
    }

    suspend operator fun invoke(notificationKey: String): Result<Unit> {
        NotificationValidationUtils.validateNotificationKey(notificationKey)?.let { return it }

        val operationDesc = "显示通知: $notificationKey"
        LogHelper.i("开始执行: ", operationDesc, TAG)
        
        var lastException: Exception? = null
        
        // Attempts are numbered 0, 1 and 2. For example, fail, fail, succeed returns success and
        // logs the suffix for retry 2; the return exits invoke because repeat is inline.
        repeat(3) { attempt: Int ->
            try {
                val result = notificationRepository.showNotification(notificationKey)
                if (result.isSuccess) {
                    val logSuffix = if (attempt > 0) " (重试第${attempt}次)" else ""
                    LogUtils.d(TAG, "执行成功: $operationDesc$logSuffix")
                    return Result.success(Unit)
                } else {
                    throw Exception(result.errorMessage ?: "显示通知失败")
                }
            } catch (e: CancellationException) {
                LogHelper.i("操作被取消: ", operationDesc, TAG)
                throw e
            } catch (e: Exception) {
                lastException = e
                // Only attempts 0 and 1 pause and retry. A failure on attempt 2 is logged as
                // final, and its exception becomes the returned error.
                if (attempt < 2) {
                    LogUtils.w(TAG, "执行失败，准备重试第${attempt + 1}次: $operationDesc", e)
                    delay(200)
                } else {
                    LogHelper.j("执行失败: ", operationDesc, TAG, e)
                }
            }
        }
        
        return Result.error(lastException ?: Exception("未知错误"))
    }
}
