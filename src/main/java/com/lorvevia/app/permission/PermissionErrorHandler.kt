/*
 * Turns permission and Shizuku exceptions into PermissionState values, optional toasts and delayed
 * retries. classifyError maps an exception message by substring to a PermissionErrorType plus
 * short text, and showErrorToast turns that type into user-facing text. Each handle method logs,
 * shows a toast only when showToast is true and a context is given, and returns a state describing
 * the failure. executeRetry waits a delay derived from the state's errorType and retryCount, then
 * runs the supplied operation. Classification and toast helpers sit on the companion and need no
 * instance; the rest is reached through a lazily created singleton.
 */
package com.lorvevia.app.permission

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.lorvevia.app.common.LogUtils
import com.lorvevia.app.utils.ToastUtils

/**
 * 权限错误处理器
 * 
 * 统一处理权限相关错误，提供用户友好的错误信息和恢复策略
 */
@StabilityInferred(parameters = 1)
class PermissionErrorHandler private constructor() {
    
    companion object {
        
        @Volatile
        private var INSTANCE: PermissionErrorHandler? = null
        
        /**
         * 获取权限错误处理器实例（单例）
         */
        fun getInstance(): PermissionErrorHandler {
            // Double-checked locking: the volatile read is the fast path, and the second check
            // inside synchronized ensures racing threads create only one instance.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: PermissionErrorHandler().also { INSTANCE = it }
            }
        }
        
        /**
         * 根据异常分类错误类型
         */
        fun classifyError(exception: Exception): Pair<PermissionErrorType, String> {
            // A null message becomes "未知错误", which matches no keyword and so ends in
            // UNKNOWN_ERROR.
            val message = exception.message ?: "未知错误"
            
            // First match wins and matching is case-sensitive: "Shizuku not running, permission
            // denied" gives SHIZUKU_NOT_RUNNING, "version" is tested before "permission", and
            // "Service failed" matches nothing.
            return when {
                message.contains("Shizuku") && 
                message.contains("not running") -> {
                    PermissionErrorType.SHIZUKU_NOT_RUNNING to "Shizuku未运行"
                }
                message.contains("version") -> {
                    PermissionErrorType.SHIZUKU_VERSION_TOO_LOW to "Shizuku版本过低"
                }
                message.contains("permission") -> {
                    PermissionErrorType.PERMISSION_REQUEST_FAILED to "权限请求失败"
                }
                message.contains("service") ||
                message.contains("bind") -> {
                    PermissionErrorType.SERVICE_BINDING_FAILED to "服务绑定失败"
                }
                else -> {
                    // The raw message is kept so showErrorToast can display it for unknown errors.
                    PermissionErrorType.UNKNOWN_ERROR to message
                }
            }
        }
        
        /**
         * 显示用户友好的错误提示
         */
        fun showErrorToast(context: Context, errorType: PermissionErrorType, message: String) {
            // Used as an expression without else, so the compiler requires a branch for every
            // PermissionErrorType; the message argument is shown only for UNKNOWN_ERROR.
            val friendlyMessage = when (errorType) {
                PermissionErrorType.SHIZUKU_NOT_RUNNING -> "请先启动Shizuku应用"
                PermissionErrorType.SHIZUKU_VERSION_TOO_LOW -> "Shizuku版本过低，请更新到最新版本"
                PermissionErrorType.PERMISSION_REQUEST_FAILED -> "权限请求失败，请重试"
                PermissionErrorType.SERVICE_BINDING_FAILED -> "服务连接失败，请检查Shizuku状态"
                PermissionErrorType.SERVICE_CONNECTION_TIMEOUT -> "服务连接超时，请重试"
                PermissionErrorType.UNKNOWN_ERROR -> message
            }
            
            ToastUtils.showError(context, friendlyMessage)
        }
    }
    
    /**
     * 处理权限检查错误
     */
    fun handlePermissionCheckError(exception: Exception, context: Context?, showToast: Boolean = true): PermissionState {
        LogUtils.e("ShizukuUtils", "Permission check error", exception)
        
        // Both the toast and the returned state use this classification.
        val (errorType, errorMessage) = classifyError(exception)
        
        if (showToast && context != null) {
            showErrorToast(context, errorType, errorMessage)
        }
        
        return PermissionState(
            permissionStatus = ShizukuPermissionStatus.ERROR,
            errorMessage = errorMessage,
            errorType = errorType
        )
    }
    
    /**
     * 处理权限请求错误
     */
    fun handlePermissionRequestError(exception: Exception, context: Context?, showToast: Boolean = true): PermissionState {
        LogUtils.e("ShizukuUtils", "Permission request error", exception)
        
        val (errorType, errorMessage) = classifyError(exception)
        
        if (showToast && context != null) {
            showErrorToast(context, errorType, errorMessage)
        }
        
        // Classification only picks the toast text here; the state always carries
        // PERMISSION_REQUEST_FAILED with the raw message prefixed, e.g. "Shizuku not running"
        // toasts "请先启动Shizuku应用" but is stored as a request failure.
        return PermissionState(
            permissionStatus = ShizukuPermissionStatus.ERROR,
            errorMessage = "权限请求失败：${exception.message}",
            errorType = PermissionErrorType.PERMISSION_REQUEST_FAILED
        )
    }
    
    /**
     * 处理服务连接错误
     */
    fun handleServiceConnectionError(exception: Exception, context: Context?, showToast: Boolean = true): PermissionState {
        LogUtils.e("ShizukuUtils", "Service connection error", exception)
        
        // No classification: the toast shows this prefixed raw message and the type is always
        // SERVICE_BINDING_FAILED.
        val errorMessage = "服务连接失败：${exception.message}"
        
        if (showToast && context != null) {
            ToastUtils.showError(context, errorMessage)
        }
        
        return PermissionState(
            permissionStatus = ShizukuPermissionStatus.ERROR,
            serviceStatus = ShizukuServiceStatus.CONNECTION_FAILED,
            errorMessage = errorMessage,
            errorType = PermissionErrorType.SERVICE_BINDING_FAILED
        )
    }
    
    /**
     * 处理服务连接超时
     */
    fun handleServiceConnectionTimeout(context: Context?, showToast: Boolean = true): PermissionState {
        LogUtils.w("ShizukuUtils", "Service connection timeout")
        
        val errorMessage = "服务连接超时，请重试"
        
        if (showToast && context != null) {
            ToastUtils.showWarning(context, errorMessage)
        }
        
        // Permission status stays PERMISSION_GRANTED_SERVICE_CONNECTING rather than ERROR, while
        // the service status records the failure and the toast is a warning.
        return PermissionState(
            permissionStatus = ShizukuPermissionStatus.PERMISSION_GRANTED_SERVICE_CONNECTING,
            serviceStatus = ShizukuServiceStatus.CONNECTION_FAILED,
            errorMessage = errorMessage,
            errorType = PermissionErrorType.SERVICE_CONNECTION_TIMEOUT
        )
    }
    
    /**
     * 执行重试操作
     */
    suspend fun executeRetry(
        operation: suspend () -> PermissionState,
        currentState: PermissionState
    ): PermissionState {
        // When canRetry is false the state comes back unchanged and no delay is spent.
        if (!currentState.canRetry) {
            LogUtils.w("ShizukuUtils", "Cannot retry: max retry count reached or already retrying")
            return currentState
        }
        
        // A state without an errorType is likewise returned unchanged, since the delay cannot be
        // chosen.
        val errorType = currentState.errorType ?: return currentState
        val delay = getRetryDelay(errorType, currentState.retryCount)
        
        LogUtils.d("ShizukuUtils", "Retrying after ${delay}ms, attempt ${currentState.retryCount + 1}")
        
        kotlinx.coroutines.delay(delay)
        
        return try {
            // On success the operation's state is returned as-is, so any retryCount bookkeeping on
            // that path is up to the operation.
            operation()
        } catch (e: Exception) {
            LogUtils.e("ShizukuUtils", "Retry failed", e)
            
            // Only the failure path increments retryCount and clears isRetrying; errorType is
            // kept, so the next attempt waits longer.
            currentState.copy(
                retryCount = currentState.retryCount + 1,
                errorMessage = "重试失败：${e.message}",
                isRetrying = false
            )
        }
    }
    
    /**
     * 获取重试延迟时间（毫秒）
     */
    fun getRetryDelay(errorType: PermissionErrorType, retryCount: Int): Long {
        // Linear backoff, e.g. SHIZUKU_NOT_RUNNING at retryCount 2 waits 5000 × 3 = 15000 ms, and
        // UNKNOWN_ERROR at retryCount 0 waits 1000 ms.
        val baseDelay = when (errorType) {
            PermissionErrorType.SHIZUKU_NOT_RUNNING -> 5000L // 5秒
            PermissionErrorType.SERVICE_BINDING_FAILED -> 3000L // 3秒
            PermissionErrorType.PERMISSION_REQUEST_FAILED -> 3000L // 3秒
            else -> 1000L // 1秒
        }
        
        // 延迟随重试次数线性增加
        return baseDelay * (retryCount + 1)
    }
    
    /**
     * 判断错误是否可以自动重试
     */
    fun shouldAutoRetry(errorType: PermissionErrorType): Boolean {
        // Exhaustive without else; only the two service-connection types are auto-retried, while
        // missing Shizuku, low version, refused permission and unknown errors are not.
        return when (errorType) {
            PermissionErrorType.SERVICE_BINDING_FAILED -> true
            PermissionErrorType.SERVICE_CONNECTION_TIMEOUT -> true
            PermissionErrorType.SHIZUKU_NOT_RUNNING -> false
            PermissionErrorType.PERMISSION_REQUEST_FAILED -> false
            PermissionErrorType.SHIZUKU_VERSION_TOO_LOW -> false
            PermissionErrorType.UNKNOWN_ERROR -> false
        }
    }
}
