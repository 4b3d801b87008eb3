/*
 * Keeps the current hider service and routes hide and show requests to it inside mutex.withLock. A
 * missing service or a thrown exception becomes an ApiError. setService also pushes connection
 * changes to NotificationVisibilityState.
 */
package unnamed

import com.lorvevia.app.notification.NotificationHiderService

/**
 * 通知隐藏操作控制器。
 * 
 * 通过已连接的Service执行隐藏/恢复操作，Service连接变化时同步更新状态。
 */
object NotificationHiderController {
    
    /**
     * Volatile so that a reference set on one thread is seen by callers on others, and only
     * setService can change it.
     */
    @Volatile
    var service: NotificationHiderService? = null
        private set
    val mutex = Helpers()
    
    fun setService(service: NotificationHiderService?) {
        val oldService = this.service
        this.service = service
        // State is updated only when the reference actually changes, so repeated calls with the
        // same service do nothing more.
        if (oldService != service) {
            // Both setters get this same value: true when a service is present and false when it
            // is cleared.
            val isHidden = service != null
            NotificationVisibilityState.setHidden(isHidden)
            NotificationVisibilityState.setVisible(isHidden)
        }
    }
    
    suspend fun hideNotification(key: String): ApiResult {
        return mutex.withLock {
            // Copying to a local keeps the null check and the call on the same reference even if
            // setService runs meanwhile.
            val currentService = service
            if (currentService == null) {
                val error = Exception("Service未连接，无法隐藏通知")
                return@withLock ApiError(error)
            }
            
            try {
                // On success, the service's own ApiResult is returned unchanged.
                currentService.hideNotification(key)
            } catch (e: Exception) {
                ApiError(e)
            }
        }
    }
    
    suspend fun showNotification(key: String): ApiResult {
        return mutex.withLock {
            val currentService = service
            if (currentService == null) {
                val error = Exception("Service未连接，无法显示通知")
                return@withLock ApiError(error)
            }
            
            try {
                currentService.restoreNotification(key)
            } catch (e: Exception) {
                ApiError(e)
            }
        }
    }
}
