package com.lorvevia.app.notification

/**
 * 通知列表中的一条通知
 */
data class NotificationItem(
    val key: String,
    val packageName: String,
    val appTitle: String,
    val notificationTitle: String,
    val content: String,
    val isOngoing: Boolean,
    val isSticky: Boolean,
    val postTime: Long,
    val isHidden: Boolean,
    val position: Int,
    val updatedAt: Long
)
