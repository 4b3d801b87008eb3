/*
 * Holds an immutable snapshot of the Shizuku permission flow: permission status, service status,
 * the last error with its type, retry counters and the time of the last check. The derived members
 * turn that snapshot into UI text and yes/no answers. canRetry allows a retry only while
 * retryCount is below maxRetryCount and no retry is running; with the defaults, counts 0, 1 and 2
 * pass, and 3 stops further retries.
 */
package com.lorvevia.app.permission

/**
 * 权限管理状态数据类
 * 
 * 表示权限管理器的当前状态，包括权限状态、服务状态、错误信息等。
 * 
 * @param permissionStatus 当前权限状态
 * @param serviceStatus 当前服务状态
 * @param errorMessage 错误信息，如果有错误发生
 * @param errorType 错误类型，用于分类处理不同错误
 * @param retryCount 当前重试次数
 * @param maxRetryCount 最大重试次数
 * @param isRetrying 是否正在重试
 * @param lastCheckTimestamp 最后一次检查的时间戳
 */
data class PermissionState(
    val permissionStatus: ShizukuPermissionStatus = ShizukuPermissionStatus.NOT_CHECKED,
    val serviceStatus: ShizukuServiceStatus = ShizukuServiceStatus.DISCONNECTED,
    val errorMessage: String? = null,
    val errorType: PermissionErrorType? = null,
    val retryCount: Int = 0,
    val maxRetryCount: Int = 3,
    val isRetrying: Boolean = false,
    val lastCheckTimestamp: Long = 0
) {
    /**
     * 是否可以重试
     * 如果未达到最大重试次数且当前没有正在重试，为true
     */
    val canRetry: Boolean
        get() = retryCount < maxRetryCount && !isRetrying
    
    /**
     * 获取错误描述信息
     * @return 根据错误类型返回相应的错误描述
     */
    fun getErrorDescription(): String? {
        // Known error types map to fixed hint text. UNKNOWN_ERROR falls back to the raw
        // errorMessage, which may itself be null, and no error type gives null.
        return when (errorType) {
            PermissionErrorType.SHIZUKU_NOT_RUNNING -> "请先启动Shizuku应用"
            PermissionErrorType.SHIZUKU_VERSION_TOO_LOW -> "Shizuku版本过低，请更新到最新版本"
            PermissionErrorType.PERMISSION_REQUEST_FAILED -> "权限请求失败，请重试"
            PermissionErrorType.SERVICE_BINDING_FAILED -> "服务绑定失败，请检查Shizuku状态"
            PermissionErrorType.SERVICE_CONNECTION_TIMEOUT -> "服务连接超时，请重试"
            PermissionErrorType.UNKNOWN_ERROR -> errorMessage
            null -> null
        }
    }
    
    /**
     * 是否需要用户授权
     * 如果需要用户手动授权，为true
     */
    val needsUserAuthorization: Boolean
        get() = permissionStatus == ShizukuPermissionStatus.PERMISSION_NOT_GRANTED
    
    /**
     * 获取状态描述文本
     * @return 根据当前权限状态返回相应的描述文本
     */
    fun getStatusDescription(): String {
        // The when covers every status, so adding a status forces a new branch here. DENIED and
        // NOT_GRANTED share the same guidance text.
        return when (permissionStatus) {
            ShizukuPermissionStatus.NOT_CHECKED -> "未检查"
            ShizukuPermissionStatus.CHECKING -> "正在检查Shizuku状态..."
            ShizukuPermissionStatus.SHIZUKU_NOT_RUNNING -> "Shizuku未运行，请安装并启动Shizuku应用"
            ShizukuPermissionStatus.PERMISSION_DENIED -> "没有无线调试权限，请按照使用指南获取。"
            ShizukuPermissionStatus.PERMISSION_NOT_GRANTED -> "没有无线调试权限，请按照使用指南获取。"
            ShizukuPermissionStatus.PERMISSION_GRANTED_SERVICE_CONNECTING -> "服务连接中..."
            ShizukuPermissionStatus.PERMISSION_GRANTED_SERVICE_CONNECTED -> "已授权，所有功能可正常使用"
            // A null errorMessage still yields a generic message, so this function never returns
            // null.
            ShizukuPermissionStatus.ERROR -> errorMessage ?: "发生未知错误"
        }
    }
    
    /**
     * 检查Shizuku是否完全可用
     * @return 如果权限已授予且服务已连接，返回true
     */
    fun isShizukuReady(): Boolean {
        // Only the single connected status counts as ready; serviceStatus is not consulted.
        return permissionStatus == ShizukuPermissionStatus.PERMISSION_GRANTED_SERVICE_CONNECTED
    }
}
