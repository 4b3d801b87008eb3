/*
 * Hides one notification by key through NotificationRepository. The key is checked first, and an
 * invalid key returns the validator's Result at once without calling the repository. Otherwise
 * hideNotification is tried up to three times, 200 ms apart, and a failed Result is retried like a
 * thrown exception. CancellationException is rethrown at once without a retry.
 */
package com.lorvevia.app.domain.usecase.notification

import com.lorvevia.app.common.LogUtils
import com.lorvevia.app.common.Result
import com.lorvevia.app.data.repository.notification.NotificationRepository
import com.lorvevia.app.notification.NotificationValidationUtils

import java.util.concurrent.CancellationException

import kotlinx.coroutines.delay

import p.LogHelper

/**
 * 隐藏通知UseCase
 * 
 * 特性：
 * 1. 统一的参数校验
 * 2. 结构化日志记录
 * 3. 统一的错误处理（包括 CancellationException）
 * 4. 重试机制
 * 
 * @param notificationRepository 通知仓库
 */
class HideNotificationUseCase(
    private val notificationRepository: NotificationRepository
) {
    companion object {
        private const val TAG = "NotificationUseCase"
    }
    
    /**
     * 执行隐藏通知操作
     * 
     * @param notificationKey 通知key
     * @return 操作结果
     */
    suspend operator fun invoke(notificationKey: String): Result<Unit> {
        // 校验参数
        val validationError = NotificationValidationUtils.validateNotificationKey(notificationKey)
        // The validator's non-null Result is returned unchanged, so its error reaches the caller
        // as is.
        if (validationError != null) {
            return validationError
        }
        
        val operationDescription = "隐藏通知: $notificationKey"
        val maxRetries = 2
        val retryDelayMs = 200L
        LogHelper.logDebug("开始执行: ", operationDescription, TAG)
        var lastException: Exception? = null
        var attempt = 0
        // Attempts run 0 to 2, so a key that fails every time gets three calls and two pauses
        // before the last exception is returned.
        while (attempt <= maxRetries) {
            try {
                val result = notificationRepository.hideNotification(notificationKey)
                if (!result.isSuccess) {
                    throw Exception(result.errorMessage ?: "隐藏通知失败")
                }
                LogUtils.d(TAG, "执行成功: $operationDescription" + if (attempt > 0) " (重试第${attempt}次)" else "")
                return Result.success(Unit)
            } catch (e: CancellationException) {
                LogHelper.logDebug("操作被取消: ", operationDescription, TAG)
                throw e
            } catch (e: Exception) {
                lastException = e
                attempt++
                if (attempt <= maxRetries) {
                    LogUtils.w(TAG, "执行失败，准备重试第${attempt}次: $operationDescription", e)
                    delay(retryDelayMs)
                } else {
                    LogHelper.logError("执行失败: ", operationDescription, TAG, e)
                }
            }
        }
        return Result.error(lastException ?: Exception("未知错误"))
    }
}
