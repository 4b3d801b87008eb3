/*
 * Hides and shows notifications through NotificationServiceProxy and records each key's hidden
 * flag in NotificationLocalDataSource, returning every outcome as the app's Result type. Hide and
 * show both call the proxy first and only then update local storage. A failure in either step
 * becomes an exception that the retry loop catches, so each operation runs at most three times,
 * 200 ms apart, before it returns an error. getNotifications reads the connection flag from
 * NotificationEventBus and returns the proxy's current list, or an empty success while it waits
 * for pushed events. Hidden-state reads and the system-app filter setting pass straight through to
 * the local data source.
 */
package com.lorvevia.app.data.repository.notification

import p.LogHelper
import kotlinx.coroutines.delay
import android.content.Context
import com.lorvevia.app.common.LogUtils
import com.lorvevia.app.common.Result
import com.lorvevia.app.data.source.local.notification.NotificationLocalDataSource
import com.lorvevia.app.notification.NotificationEventBus
import com.lorvevia.app.notification.NotificationItem
import com.lorvevia.app.notification.NotificationServiceProxy
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.CancellationException

/**
 * 通知Repository实现类
 * 
 * - 协调 NotificationServiceProxy 与 NotificationLocalDataSource
 * - 以 Result<T> 统一封装通知相关操作的结果与错误
 */
class NotificationRepositoryImpl(
    private val localDataSource: NotificationLocalDataSource,
    @ApplicationContext private val context: Context
) : NotificationRepository {

    companion object {
        /**
         * This one tag is shared by every log call in the class, including the retry and
         * cancellation messages.
         */
        private const val TAG = "NotificationRepository"
    }

    /**
     * 获取通知隐藏状态
     */
    override suspend fun getNotificationHiddenState(notificationKey: String): com.lorvevia.app.common.Result<Boolean> {
        // The data source's Result is returned unchanged, so its errors reach the caller without
        // being wrapped or logged here.
        return localDataSource.getNotificationHiddenState(notificationKey)
    }
    
    /**
     * 获取所有通知隐藏状态
     */
    override suspend fun getNotificationHiddenStates(): com.lorvevia.app.common.Result<Map<String, Boolean>> {
        return localDataSource.getAllHiddenStates()
    }
    
    /**
     * 隐藏通知
     * 通过NotificationServiceProxy隐藏通知，并保存隐藏状态；失败时间隔200ms最多重试2次
     */
    override suspend fun hideNotification(notificationKey: String): com.lorvevia.app.common.Result<Unit> {
        val operationTag = TAG
        val operationDesc = "隐藏通知: $notificationKey"
        
        LogHelper.logWithPrefix("开始执行: ", operationDesc, operationTag)
        // Counts failed attempts. Trace: fail at 0 gives 1 and a retry, fail again gives 2 and a
        // retry, and a third failure gives 3, which passes the limit and returns the error.
        var attempt = 0
        var lastError: Exception? = null
        
        while (true) {
            try {
                // 1. 通过NotificationServiceProxy隐藏通知
                LogUtils.d(operationTag, "通过代理隐藏通知: $notificationKey")
                // The proxy is called directly on its object rather than through a constructor
                // dependency, so it cannot be swapped out through this class's constructor.
                val hideResult = NotificationServiceProxy.hideNotification(notificationKey)
                
                // Turning a non-success Result into a thrown exception sends it down the same
                // retry path as a real exception.
                if (!hideResult.isSuccess) {
                    throw Exception("隐藏通知操作失败: ${hideResult.errorMessage}")
                }
                
                // 2. 保存隐藏状态
                val saveResult = localDataSource.saveNotificationHiddenState(notificationKey, true)
                
                // If only saving fails, the next attempt repeats the proxy hide call even though
                // that call already succeeded.
                if (!saveResult.isSuccess) {
                    throw Exception("保存隐藏状态失败: ${saveResult.errorMessage}")
                }
                
                // 成功执行
                LogUtils.d(operationTag, "执行成功: $operationDesc${if (attempt > 0) " (重试第${attempt}次)" else ""}")
                return com.lorvevia.app.common.Result.success(Unit)
                
            } catch (e: CancellationException) {
                LogHelper.logWithPrefix("操作被取消: ", operationDesc, operationTag)
                throw e
            } catch (e: Exception) {
                lastError = e
            }
            
            // 处理重试
            attempt++
            if (attempt > 2) {  // 最大重试2次
                LogHelper.logErrorWithPrefix("执行失败: ", operationDesc, operationTag, lastError)
                // lastError is always set by the catch before this point, so the fallback
                // exception is only a guard for the nullable type.
                return com.lorvevia.app.common.Result.error(
                    lastError ?: Exception("未知错误")
                )
            }
            
            LogUtils.w(operationTag, "执行失败，准备重试第${attempt}次: $operationDesc", lastError)
            // delay sits outside the try, so a cancellation while waiting propagates at once and
            // skips the cancellation log.
            delay(200)
        }
    }
    
    /**
     * 显示通知
     * 通过NotificationServiceProxy显示通知，并移除隐藏状态记录；失败时间隔200ms最多重试2次
     */
    override suspend fun showNotification(notificationKey: String): com.lorvevia.app.common.Result<Unit> {
        val operationTag = TAG
        val operationDesc = "显示通知: $notificationKey"
        
        LogHelper.logWithPrefix("开始执行: ", operationDesc, operationTag)
        var attempt = 0
        var lastError: Exception? = null
        
        while (true) {
            try {
                // 1. 通过NotificationServiceProxy显示通知
                LogUtils.d(operationTag, "通过代理显示通知: $notificationKey")
                // This follows the same sequence and retry limits as hideNotification: proxy
                // first, then storage.
                val showResult = NotificationServiceProxy.showNotification(notificationKey)
                
                if (!showResult.isSuccess) {
                    throw Exception("显示通知操作失败: ${showResult.errorMessage}")
                }
                
                // 2. 移除隐藏状态记录
                val removeResult = localDataSource.removeNotificationHiddenState(notificationKey)
                if (!removeResult.isSuccess) {
                    throw Exception("移除隐藏状态失败: ${removeResult.errorMessage}")
                }
                
                // 成功执行
                LogUtils.d(operationTag, "执行成功: $operationDesc${if (attempt > 0) " (重试第${attempt}次)" else ""}")
                return com.lorvevia.app.common.Result.success(Unit)
                
            } catch (e: CancellationException) {
                LogHelper.logWithPrefix("操作被取消: ", operationDesc, operationTag)
                throw e
            } catch (e: Exception) {
                lastError = e
            }
            
            // 处理重试
            attempt++
            if (attempt > 2) {  // 最大重试2次
                LogHelper.logErrorWithPrefix("执行失败: ", operationDesc, operationTag, lastError)
                return com.lorvevia.app.common.Result.error(
                    lastError ?: Exception("未知错误")
                )
            }
            
            LogUtils.w(operationTag, "执行失败，准备重试第${attempt}次: $operationDesc", lastError)
            delay(200)
        }
    }
    
    /**
     * 获取所有通知
     * 
     * 功能：
     * - 根据Service连接状态返回适当数据
     * - 数据可用时返回真实通知
     */
    override suspend fun getNotifications(): com.lorvevia.app.common.Result<List<NotificationItem>> {
        return try {
            LogUtils.d(TAG, "=== Repository获取通知（异步模式）===")
            
            // 检查Service连接状态
            val serviceConnected = NotificationEventBus.isServiceConnected()
            LogUtils.d(TAG, "Service连接状态: $serviceConnected")
            
            // A missing service connection is treated as a normal state, not an error. The caller
            // gets an empty success and is expected to receive data later through events.
            if (!serviceConnected) {
                LogUtils.d(TAG, "Service未连接，返回空列表，等待事件推送")
                // Service未连接，返回空列表
                return com.lorvevia.app.common.Result.success(emptyList())
            }
            
            // Service已连接，尝试获取现有数据
            val currentNotifications = NotificationServiceProxy.getCurrentNotifications()
            LogUtils.d(TAG, "Service已连接，获取到${currentNotifications.size}个现有通知")
            
            // An empty success is therefore ambiguous: it can mean a disconnected service, no
            // current notifications, or a refresh still in progress.
            if (currentNotifications.isNotEmpty()) {
                // 有数据，返回真实通知
                LogUtils.d(TAG, "返回现有通知数据")
                return com.lorvevia.app.common.Result.success(currentNotifications)
            }
            
            // 没有数据，触发刷新，但仍然返回空列表，等待事件推送
            LogUtils.d(TAG, "没有现有数据，触发刷新")
            // The refresh is only triggered here. Its results are not awaited, and this call
            // returns empty at once.
            NotificationServiceProxy.refreshNotifications()
            
            // 返回空列表，等待事件推送
            com.lorvevia.app.common.Result.success(emptyList())
            
        } catch (e: Exception) {
            // Any exception thrown by the event bus or the proxy ends up here and is returned as
            // Result.error instead of propagating.
            LogUtils.e(TAG, "获取通知失败", e)
            com.lorvevia.app.common.Result.error(e)
        }
    }
    
    /**
     * 设置是否只显示系统应用开关状态
     */
    override suspend fun setShowOnlySystemApps(showOnlySystemApps: Boolean): com.lorvevia.app.common.Result<Unit> {
        // The flag is only persisted here, and this method does not filter anything itself.
        return localDataSource.setShowOnlySystemApps(showOnlySystemApps)
    }
    
    /**
     * 获取是否只显示系统应用开关状态
     */
    override suspend fun getShowOnlySystemApps(): com.lorvevia.app.common.Result<Boolean> {
        return localDataSource.getShowOnlySystemApps()
    }
}
