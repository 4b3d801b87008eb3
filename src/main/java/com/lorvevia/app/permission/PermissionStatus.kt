package com.lorvevia.app.permission

/**
 * Shizuku 权限状态
 */
enum class ShizukuPermissionStatus {
    NOT_CHECKED,
    CHECKING,
    SHIZUKU_NOT_RUNNING,
    PERMISSION_DENIED,
    PERMISSION_NOT_GRANTED,
    PERMISSION_GRANTED_SERVICE_CONNECTING,
    PERMISSION_GRANTED_SERVICE_CONNECTED,
    ERROR
}

/**
 * Shizuku 用户服务 (CommandService) 的连接状态
 */
enum class ShizukuServiceStatus {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    CONNECTION_FAILED,
    SERVICE_DEAD
}

/**
 * 权限错误类型
 */
enum class PermissionErrorType {
    SHIZUKU_NOT_RUNNING,
    SHIZUKU_VERSION_TOO_LOW,
    PERMISSION_REQUEST_FAILED,
    SERVICE_BINDING_FAILED,
    SERVICE_CONNECTION_TIMEOUT,
    UNKNOWN_ERROR
}
