package com.lorvevia.app.data.repository.notification

import com.lorvevia.app.common.Result
import com.lorvevia.app.notification.NotificationItem

/**
 * 通知Repository接口
 */
interface NotificationRepository {
    suspend fun getNotificationHiddenState(notificationKey: String): Result<Boolean>
    suspend fun getNotificationHiddenStates(): Result<Map<String, Boolean>>
    suspend fun hideNotification(notificationKey: String): Result<Unit>
    suspend fun showNotification(notificationKey: String): Result<Unit>
    suspend fun getNotifications(): Result<List<NotificationItem>>
    suspend fun setShowOnlySystemApps(showOnlySystemApps: Boolean): Result<Unit>
    suspend fun getShowOnlySystemApps(): Result<Boolean>
}
