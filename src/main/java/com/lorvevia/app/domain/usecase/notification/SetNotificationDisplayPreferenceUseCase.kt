/*
 * Saves the choice to show only system apps' notifications through the repository and reports the
 * outcome as a Result. Invoke logs the start and makes one repository call. A non-success result
 * is turned into an exception, so success and failure share one try block. Coroutine cancellation
 * is logged and rethrown instead of becoming an error result.
 */
package com.lorvevia.app.domain.usecase.notification

import com.lorvevia.app.common.LogUtils
import com.lorvevia.app.common.Result
import com.lorvevia.app.data.repository.notification.NotificationRepository
import kotlinx.coroutines.delay
import logging.LogHelper
import java.util.concurrent.CancellationException

/**
 * 设置通知显示偏好 Use Case
 *
 * 设置是否只显示系统应用通知
 *
 * @property repository 通知仓库接口
 */
class SetNotificationDisplayPreferenceUseCase(
    private val repository: NotificationRepository
) {
    companion object {
        private const val TAG = "NotificationUseCase"
    }

    suspend operator fun invoke(showOnlySystemApps: Boolean): Result<Unit> {
        val operationDesc = "设置通知显示偏好: $showOnlySystemApps"
        LogHelper.i("开始执行: ", operationDesc, TAG)
        
        // 只执行一次，不重试
        val retryCount = 0
        var lastException: Exception? = null
        
        // Repeat is inline, so the return on success leaves invoke itself. With retryCount 0, the
        // block runs once with attempt 0; 0 < 0 is false, so a failure goes straight to the final
        // error log.
        repeat(retryCount + 1) { attempt: Int ->
            try {
                val result = repository.setShowOnlySystemApps(showOnlySystemApps)
                if (result.isSuccess) {
                    val logSuffix = if (attempt > 0) " (重试第${attempt}次)" else ""
                    LogUtils.d(TAG, "执行成功: $operationDesc$logSuffix")
                    return Result.success(Unit)
                } else {
                    throw Exception("设置显示偏好失败: ${result.errorMessage}")
                }
            } catch (e: CancellationException) {
                LogHelper.i("操作被取消: ", operationDesc, TAG)
                throw e
            } catch (e: Exception) {
                lastException = e
                if (attempt < retryCount) {
                    LogUtils.w(TAG, "执行失败，准备重试第${attempt + 1}次: $operationDesc", e)
                    delay(1000)
                } else {
                    LogHelper.j("执行失败: ", operationDesc, TAG, e)
                }
            }
        }
        
        return Result.error(lastException ?: Exception("未知错误"))
    }
}
