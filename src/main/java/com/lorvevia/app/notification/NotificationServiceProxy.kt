/*
 * Routes hide, restore, refresh and list requests to a NotificationHiderService held in a volatile
 * field, which is set through setServiceInstance and cleared by cleanup. Hide and show calls run
 * one at a time under a shared Mutex, read the instance once, and turn a missing service or a
 * thrown exception into Result.error with a log entry. Refresh and list calls read the instance
 * without the lock and fall back to a log entry or an empty list. Every change of instance is
 * mirrored into NotificationEventBus connection and health state.
 */
package com.lorvevia.app.notification

import androidx.compose.runtime.internal.StabilityInferred
import com.lorvevia.app.common.LogUtils
import com.lorvevia.app.common.Result
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 通知隐藏服务代理
 * 
 * 功能：
 * - Service实例的线程安全访问
 * - 统一的错误处理和日志记录
 * - 代理模式隐藏Service细节
 */
@StabilityInferred(parameters = 0)
object NotificationServiceProxy {
    
    /**
     * Held only by hideNotification and showNotification, so a hide and a show never overlap;
     * refresh, list and setter calls do not wait on it.
     */
    private val mutex = Mutex()
    
    // Service实例引用
    @Volatile
    private var serviceInstance: NotificationHiderService? = null
    
    /**
     * 设置Service实例
     */
    fun setServiceInstance(instance: NotificationHiderService?) {
        // The previous value is read before the write so the change check below can compare the
        // two.
        val oldInstance = serviceInstance
        serviceInstance = instance
        
        // Compared with equals, so setting the same instance twice, or null twice, produces no log
        // and no event-bus update.
        if (oldInstance != instance) {
            LogUtils.d("NotificationServiceProxy", "Service实例变化: $oldInstance -> $instance")
            
            // 更新连接状态和健康状态
            NotificationEventBus.updateConnectionState(instance != null)
            // Both states follow whether an instance is present; passing null after a service
            // flips both to false.
            NotificationEventBus.updateHealthState(instance != null)
        }
    }
    
    /**
     * 获取当前Service实例
     */
    fun getServiceInstance(): NotificationHiderService? = serviceInstance
    
    /**
     * 检查Service是否可用
     */
    fun isServiceAvailable(): Boolean {
        return serviceInstance != null
    }
    
    /**
     * 安全地隐藏通知
     */
    suspend fun hideNotification(key: String): Result<Unit> {
        return mutex.withLock {
            // Copying the volatile field into a local once keeps the null check and the call on
            // the same instance even if the setter runs meanwhile.
            val service = serviceInstance
            
            if (service == null) {
                val error = Exception("Service未连接，无法隐藏通知")
                LogUtils.w("NotificationServiceProxy", error.message ?: "")
                Result.error(error)
            } else {
                try {
                    LogUtils.d("NotificationServiceProxy", "通过代理隐藏通知: $key")
                    // A Result returned by the service, success or error, is passed through
                    // unchanged; only thrown exceptions are wrapped below.
                    val result = service.hideNotification(key)
                    result
                } catch (e: Exception) {
                    LogUtils.e("NotificationServiceProxy", "隐藏通知失败", e)
                    Result.error(e)
                }
            }
        }
    }
    
    suspend fun showNotification(key: String): Result<Unit> {
        return mutex.withLock {
            val service = serviceInstance
            
            if (service == null) {
                val error = Exception("Service未连接，无法显示通知")
                LogUtils.w("NotificationServiceProxy", error.message ?: "")
                Result.error(error)
            } else {
                try {
                    LogUtils.d("NotificationServiceProxy", "通过代理显示通知: $key")
                    // Showing is carried out by the service's restoreNotification.
                    val result = service.restoreNotification(key)
                    result
                } catch (e: Exception) {
                    LogUtils.e("NotificationServiceProxy", "显示通知失败", e)
                    Result.error(e)
                }
            }
        }
    }
    
    /**
     * 安全地刷新通知列表
     */
    suspend fun refreshNotifications() {
        // Runs without the mutex; failures are only logged, so the caller cannot tell whether a
        // refresh happened.
        val service = serviceInstance
        if (service != null) {
            try {
                LogUtils.d("NotificationServiceProxy", "通过代理触发通知刷新")
                service.refreshNotifications()
            } catch (e: Exception) {
                LogUtils.e("NotificationServiceProxy", "刷新通知失败", e)
            }
        } else {
            LogUtils.d("NotificationServiceProxy", "Service未连接，无法刷新通知")
        }
    }
    
    /**
     * 安全地获取当前通知列表
     */
    fun getCurrentNotifications(): List<NotificationItem> {
        val service = serviceInstance
        return if (service != null) {
            try {
                // Newest first by postTime; an exception while reading the map yields an empty
                // list, the same result as having no service.
                service.notificationMap.values.sortedByDescending { it.postTime }
            } catch (e: Exception) {
                LogUtils.e("NotificationServiceProxy", "获取通知列表失败", e)
                emptyList()
            }
        } else {
            LogUtils.d("NotificationServiceProxy", "Service未连接，返回空通知列表")
            emptyList()
        }
    }
    
    /**
     * 清理Service代理状态
     */
    fun cleanup() {
        LogUtils.d("NotificationServiceProxy", "清理Service代理状态")
        // Unlike setServiceInstance(null), this pushes false to both states even when the instance
        // was already null.
        serviceInstance = null
        NotificationEventBus.updateConnectionState(false)
        NotificationEventBus.updateHealthState(false)
    }
}
