package com.lorvevia.app.data.source.local.notification

import com.lorvevia.app.common.Result

/**
 * Notification Local Data Source
 */
interface NotificationLocalDataSource {
    suspend fun saveNotificationHiddenState(packageName: String, hidden: Boolean): Result<Unit>
    suspend fun getNotificationHiddenState(packageName: String): Result<Boolean>
    suspend fun getAllHiddenStates(): Result<Map<String, Boolean>>
    suspend fun removeNotificationHiddenState(packageName: String): Result<Unit>
    suspend fun setShowOnlySystemApps(show: Boolean): Result<Unit>
    suspend fun getShowOnlySystemApps(): Result<Boolean>
}
