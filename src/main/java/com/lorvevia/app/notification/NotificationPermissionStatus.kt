package com.lorvevia.app.notification

/**
 * 通知权限状态
 */
enum class NotificationPermissionStatus {
    NOTIFICATION_DISABLED,
    LISTENER_NOT_ENABLED,
    GRANTED
}

/**
 * NotificationListenerService 的连接状态
 */
enum class ServiceConnectionStatus {
    NOT_ENABLED,
    ENABLED_BUT_NOT_CONNECTED,
    CONNECTED_BUT_UNHEALTHY,
    CONNECTED_AND_HEALTHY
}
