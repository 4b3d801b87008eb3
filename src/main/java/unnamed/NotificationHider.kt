/*
 * Wraps NotificationHiderController and NotificationRepository so that hiding or showing one
 * notification also records the change. hideNotification and showNotification share one loop: they
 * call the controller, then update the repository, and retry after a short delay on any failure.
 * hideAllNotifications returns the service's notifications newest first. If there are none, it
 * schedules a disable and re-enable of the NotificationHiderService component. Failures come back
 * as ApiError, but the retry methods rethrow cancellation.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import com.lorvevia.app.notification.NotificationHiderService
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 通知隐藏器，负责隐藏和显示系统通知
 */
class NotificationHider(
    private val repository: NotificationRepository,
    context: Context
) {
    /**
     * 返回服务当前记录的通知列表；列表为空时在服务作用域中启动后台任务
     */
    suspend fun hideAllNotifications(): ApiResult<List<Chee>> {
        try {
            // When the visibility state is not hidden, an empty success is returned and the
            // service is never read.
            if (!NotificationVisibilityState.isHidden()) {
                return ApiSuccess(emptyList())
            }
            
            // 获取当前所有通知
            val service = NotificationHiderController.service
            val notifications = if (service != null) {
                try {
                    // Sorting by postTime descending puts the newest notification first. An error
                    // while reading the map counts as no notifications.
                    service.notificationMap.values.toList().sortedByDescending { it.postTime }
                } catch (e: Exception) {
                    emptyList()
                }
            } else {
                emptyList()
            }
            
            if (notifications.isNotEmpty()) {
                return ApiSuccess(notifications)
            } else {
                // 通知列表为空时，在服务作用域中启动后台任务
                NotificationHiderController.service?.let {
                    try { 
                        // The job runs in the service's own scope, so this method returns its
                        // empty result at once and does not wait for the reset.
                        it.scope.launch {
                            delay(1000) // 等待1秒
                            try {
                                // 尝试重置通知监听器
                                withContext(Dispatchers.Main) {
                                    try {
                                        val pm = it.packageManager
                                        val componentName = android.content.ComponentName(
                                            it, NotificationHiderService::class.java
                                        )
                                        // The component is turned off and then on again on the
                                        // main dispatcher, and DONT_KILL_APP keeps the process
                                        // running. An error in either step is ignored.
                                        pm.setComponentEnabledSetting(
                                            componentName,
                                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                                            PackageManager.DONT_KILL_APP
                                        )
                                        
                                        // 再重新启用
                                        delay(500)
                                        pm.setComponentEnabledSetting(
                                            componentName,
                                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                                            PackageManager.DONT_KILL_APP
                                        )
                                    } catch (e: Exception) {
                                        // 忽略错误
                                    }
                                }
                            } catch (e: Exception) {
                                // 忽略错误
                            }
                        }
                    } catch (e: Exception) {
                        // 忽略错误
                    }
                }
            }
            
            // This is reached both when no service exists and after the reset has been scheduled.
            return ApiSuccess(emptyList()) // 返回空列表
        } catch (e: Exception) {
            return ApiError(e)
        }
    }
    
    /**
     * 隐藏特定通知
     */
    suspend fun hideNotification(key: String): ApiResult<Unit> {
        var lastException: Exception? = null
        val maxRetries = RETRY_COUNT
        
        // 0..maxRetries makes RETRY_COUNT + 1 attempts. With RETRY_COUNT 2 that is three tries,
        // with a 200 ms wait between them.
        for (attempt in 0..maxRetries) {
            try {
                // 隐藏通知
                when (val hideResult = NotificationHiderController.hideNotification(key)) {
                    is ApiSuccess -> {
                        // 保存隐藏状态
                        when (val saveResult = repository.saveHiddenStatus(key, true)) {
                            is ApiSuccess -> {
                                return ApiSuccess(Unit)
                            }
                            else -> {
                                // A failed save is turned into an exception so it takes the same
                                // retry path as a failed hide. The next attempt calls the
                                // controller again.
                                throw Exception("保存隐藏状态失败: ${saveResult.errorMessage()}")
                            }
                        }
                    }
                    else -> {
                        throw Exception("隐藏通知操作失败: ${hideResult.errorMessage()}")
                    }
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so a cancelled caller stops at once instead of waiting
                // and retrying.
                if (e is CancellationException) throw e
                lastException = e
                // There is no wait after the last attempt, so the error is returned right away.
                if (attempt < maxRetries) delay(RETRY_DELAY_MS)
            }
        }
        // Every path that reaches this line set lastException in the catch, so it holds the error
        // from the final attempt.
        return ApiError(lastException ?: Exception("未知错误"))
    }
    
    /**
     * 显示特定通知
     */
    suspend fun showNotification(key: String): ApiResult<Unit> {
        var lastException: Exception? = null
        val maxRetries = RETRY_COUNT
        
        for (attempt in 0..maxRetries) {
            try {
                // 显示通知
                when (val showResult = NotificationHiderController.showNotification(key)) {
                    is ApiSuccess -> {
                        // 移除隐藏状态
                        when (val removeResult = repository.removeHiddenStatus(key)) {
                            is ApiSuccess -> {
                                return ApiSuccess(Unit)
                            }
                            else -> {
                                // As with hiding, failing to remove the stored status counts as a
                                // failed attempt and the show call is repeated.
                                throw Exception("移除隐藏状态失败: ${removeResult.errorMessage()}")
                            }
                        }
                    }
                    else -> {
                        throw Exception("显示通知操作失败: ${showResult.errorMessage()}")
                    }
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                lastException = e
                if (attempt < maxRetries) delay(RETRY_DELAY_MS)
            }
        }
        return ApiError(lastException ?: Exception("未知错误"))
    }

    private companion object {
        const val RETRY_COUNT = 2
        const val RETRY_DELAY_MS = 200L
    }
}
