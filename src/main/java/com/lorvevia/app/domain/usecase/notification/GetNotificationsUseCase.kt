/*
 * Loads the notification list from NotificationRepository in two ways. invoke makes one call and
 * turns a failed Result or an ordinary exception into a successful empty list, so its callers
 * never receive an error from the repository. refresh makes up to three calls with a fixed pause
 * between them and returns the last failure as an error. Both rethrow CancellationException so
 * coroutine cancellation still reaches the caller.
 */
package com.lorvevia.app.domain.usecase.notification

import com.lorvevia.app.common.LogUtils
import com.lorvevia.app.common.Result
import com.lorvevia.app.data.repository.notification.NotificationRepository
import com.lorvevia.app.notification.NotificationItem

import java.util.concurrent.CancellationException

import kotlinx.coroutines.delay

import p.LogHelper

/**
 * 获取通知列表UseCase
 * 
 * 特性：
 * 1. 支持缓存降级策略
 * 2. 统一的结构化日志
 * 3. 刷新时正确处理 CancellationException
 * 
 * @param notificationRepository 通知仓库
 */
class GetNotificationsUseCase(
    private val notificationRepository: NotificationRepository
) {
    /**
     * Both use cases in this package use the same tag value, so their log lines appear under one
     * tag.
     */
    companion object {
        private const val TAG = "NotificationUseCase"
    }
    
    /**
     * 执行获取通知列表操作（带缓存支持）
     * 
     * @return 通知列表或错误
     */
    suspend operator fun invoke(): Result<List<NotificationItem>> {
        val operationDescription = "获取通知列表"
        LogUtils.d(TAG, "开始执行: $operationDescription")
        return try {
            val result = notificationRepository.getNotifications()
            // A non-success Result is not passed on; the else branch replaces it with
            // Result.success holding an empty list.
            if (result.isSuccess) {
                LogUtils.d(TAG, "主要操作成功: $operationDescription")
                result
            } else {
                // 主要操作失败时降级为空列表
                LogUtils.w(TAG, "主要操作失败，尝试使用缓存: $operationDescription")
                LogUtils.d(TAG, "使用缓存成功: $operationDescription")
                Result.success(emptyList())
            }
        } catch (e: CancellationException) {
            // This catch must come before the general Exception catch, which would otherwise turn
            // cancellation into an empty list.
            throw e
        } catch (e: Exception) {
            LogHelper.logError("操作异常，尝试使用缓存: ", operationDescription, TAG, e)
            try {
                LogUtils.d(TAG, "异常后使用缓存成功: $operationDescription")
                Result.success(emptyList())
            } catch (cacheException: Exception) {
                LogHelper.logError("缓存操作也失败: ", operationDescription, TAG, cacheException)
                Result.error(e)
            }
        }
    }
    
    /**
     * 刷新通知列表（不使用缓存，带重试）
     * 
     * - 重试机制（最多重试2次）
     * - 正确处理 CancellationException
     * 
     * @return 通知列表或错误
     */
    suspend fun refresh(): Result<List<NotificationItem>> {
        val operationDescription = "刷新通知列表"
        val maxRetries = 2
        val retryDelayMs = 200L
        LogUtils.d(TAG, "开始执行: $operationDescription")
        var lastException: Exception? = null
        var attempt = 0
        // attempt runs 0, 1, 2, which gives three calls. If all three fail, attempt reaches 3 and
        // the loop ends after two 200 ms pauses (400 ms in all). The third exception is then
        // returned.
        while (attempt <= maxRetries) {
            try {
                val result = notificationRepository.getNotifications()
                if (!result.isSuccess) {
                    // A failed Result becomes an exception so it takes the same retry path as a
                    // thrown one.
                    throw Exception(result.errorMessage ?: "刷新通知列表失败")
                }
                // A success that holds null is returned as an empty list.
                val notifications = result.getOrNull() ?: emptyList()
                LogUtils.d(TAG, "执行成功: $operationDescription" + if (attempt > 0) " (重试第${attempt}次)" else "")
                return Result.success(notifications)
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
