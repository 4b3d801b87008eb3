/*
 * Extension coroutines on NotificationViewModel that load notifications and the display preference
 * and subscribe to visibility flows. loadNotifications sets _notifications to Loading and stops
 * with ApiError unless listener status is GRANTED. Otherwise it caches the fetched list in
 * _rawNotifications and publishes the user-filtered list, while non-success results pass through
 * unchanged. Each collect function suspends until its flow completes, so each needs its own
 * coroutine. hideAndRefreshNotifications starts hiding in the service scope, then refetches only
 * when the state is not hidden.
 */
package unnamed

import com.lorvevia.app.ui.notification.NotificationViewModel
import kotlinx.coroutines.launch

/**
 * 加载通知列表并缓存原始通知列表
 */
suspend fun NotificationViewModel.loadNotifications() {
    // Loading is set first so observers see a pending state during the permission check and fetch.
    _notifications.value = Loading()

    val status = FeatureGuardian.getListenerStatus(context)
    if (status != NotificationState.GRANTED) {
        val exception = Exception("权限未授予: $status")
        _notifications.value = ApiError(exception)
        return
    }

    val activeNotifications = getNotificationsUseCase.fetch()

    when (activeNotifications) {
        is ApiSuccess -> {
            // A null data payload is treated the same as an empty list.
            val notifications = activeNotifications.data ?: emptyList()

            // An empty list returns before caching, so _rawNotifications keeps its previous value
            // and _notifications stays Loading.
            if (notifications.isEmpty()) {
                NotificationVisibilityState.isHidden()
                return
            } else {
                val count = notifications.size
            }

            _rawNotifications.value = notifications
            val filteredNotifications = applyUserFilters(notifications)
            _notifications.value = ApiSuccess(filteredNotifications)
        }
        else -> {
            _notifications.value = activeNotifications
        }
    }
}

/**
 * 加载显示偏好
 */
suspend fun NotificationViewModel.loadDisplayPreference() {
    val result = getNotificationDisplayPreferenceUseCase.fetchPreference()
    // A failed fetch stores null instead of throwing.
    _showOnlySystemApps.value = result.getOrNull()
}

/**
 * 收集隐藏状态变化
 */
suspend fun NotificationViewModel.collectDirectVisibility() {
    NotificationVisibilityState.hiddenFlow.collect(NotificationCollector(this, 0))
}

/**
 * 收集显示偏好变化
 */
suspend fun NotificationViewModel.collectShowOnlySystemApps() {
    _showOnlySystemApps.collect(NotificationCollector(this, 1))
}

/**
 * 收集可见性状态变化
 */
suspend fun NotificationViewModel.collectVisibilityState() {
    NotificationVisibilityState.stateFlow.collect(NotificationCollector(this, 2))
}

/**
 * 隐藏通知并触发刷新
 */
suspend fun NotificationViewModel.hideAndRefreshNotifications() {
    val service = NotificationHiderController.service

    if (service != null) {
        try {
            // launch returns at once, so the isHidden check below does not wait for the hide work
            // to finish.
            service.scope.launch {
                service.handleHideNotificationsImmediate()
                NotificationVisibilityState.sendAll()
            }
        } catch (e: Exception) {
        }
    }

    // 未处于隐藏状态时刷新通知列表
    if (!NotificationVisibilityState.isHidden()) {
        getNotifications()
    }
}
