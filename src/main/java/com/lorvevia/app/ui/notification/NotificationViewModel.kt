package com.lorvevia.app.ui.notification

import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvevia.app.common.LogUtils
import com.lorvevia.app.common.Result
import com.lorvevia.app.domain.usecase.notification.GetNotificationDisplayPreferenceUseCase
import com.lorvevia.app.domain.usecase.notification.GetNotificationsUseCase
import com.lorvevia.app.domain.usecase.notification.HideNotificationUseCase
import com.lorvevia.app.domain.usecase.notification.SetNotificationDisplayPreferenceUseCase
import com.lorvevia.app.domain.usecase.notification.ShowNotificationUseCase
import com.lorvevia.app.notification.NotificationEventBus
import com.lorvevia.app.notification.NotificationItem
import com.lorvevia.app.notification.NotificationPermissionManager
import com.lorvevia.app.notification.NotificationPermissionStatus
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 通知管理页面的 ViewModel
 *
 * - 列表来自 NotificationHiderService 经 NotificationEventBus 推送的通知
 * - 隐藏/显示通知、"仅显示系统应用"偏好经各 UseCase 处理
 */
class NotificationViewModel(
    @ApplicationContext val context: Context,
    val getNotificationsUseCase: GetNotificationsUseCase,
    private val hideNotificationUseCase: HideNotificationUseCase,
    private val showNotificationUseCase: ShowNotificationUseCase,
    val getNotificationDisplayPreferenceUseCase: GetNotificationDisplayPreferenceUseCase,
    private val setNotificationDisplayPreferenceUseCase: SetNotificationDisplayPreferenceUseCase
) : ViewModel() {

    companion object {
        private const val TAG = "NotificationViewModel"
    }

    val _notifications = MutableStateFlow<Result<List<NotificationItem>>>(Result.loading())
    val notifications: StateFlow<Result<List<NotificationItem>>> = _notifications.asStateFlow()

    // 未经过滤的通知列表
    val _rawNotifications = MutableStateFlow<List<NotificationItem>>(emptyList())

    val _showOnlySystemApps = MutableStateFlow<Boolean?>(null)
    val showOnlySystemApps: StateFlow<Boolean?> = _showOnlySystemApps.asStateFlow()

    val isServiceConnected: StateFlow<Boolean> = NotificationEventBus.hiddenFlow

    init {
        viewModelScope.launch {
            _showOnlySystemApps.value = getNotificationDisplayPreferenceUseCase().getOrNull()
        }
        // Service 推送的列表
        viewModelScope.launch {
            NotificationEventBus.semaphoreView.collect { list ->
                _rawNotifications.value = list
                _notifications.value = Result.success(applyUserFilters(list))
            }
        }
        // 偏好变化时重新过滤
        viewModelScope.launch {
            _showOnlySystemApps.collect {
                if (_notifications.value.isSuccess) {
                    _notifications.value = Result.success(applyUserFilters(_rawNotifications.value))
                }
            }
        }
        // Service 连接后加载通知
        viewModelScope.launch {
            NotificationEventBus.hiddenFlow.collect { connected ->
                if (connected) loadNotifications { getNotificationsUseCase() }
            }
        }
    }

    fun getNotifications() {
        viewModelScope.launch { loadNotifications { getNotificationsUseCase() } }
    }

    fun refreshNotifications() {
        viewModelScope.launch { loadNotifications { getNotificationsUseCase.refresh() } }
    }

    private suspend fun loadNotifications(fetch: suspend () -> Result<List<NotificationItem>>) {
        _notifications.value = Result.loading()
        try {
            val status = NotificationPermissionManager.getPermissionStatus(context)
            if (status != NotificationPermissionStatus.GRANTED) {
                _notifications.value = Result.error(Exception("权限未授予: $status"))
                return
            }
            if (!NotificationPermissionManager.triggerServiceConnection(context)) {
                _notifications.value = Result.error(Exception("Service连接失败，请检查通知访问权限"))
                return
            }
            when (val result = fetch()) {
                is Result.Success -> {
                    // 空列表时等待 Service 推送
                    if (result.data.isEmpty()) return
                    _rawNotifications.value = result.data
                    _notifications.value = Result.success(applyUserFilters(result.data))
                }
                else -> _notifications.value = result
            }
        } catch (e: Exception) {
            _notifications.value = Result.error(e)
        }
    }

    fun hideNotification(key: String) {
        viewModelScope.launch {
            hideNotificationUseCase(key).onError { LogUtils.e(TAG, "隐藏通知失败: $key", it) }
        }
    }

    fun showNotification(key: String) {
        viewModelScope.launch {
            showNotificationUseCase(key).onError { LogUtils.e(TAG, "显示通知失败: $key", it) }
        }
    }

    fun setShowOnlySystemApps(showOnlySystemApps: Boolean) {
        _showOnlySystemApps.value = showOnlySystemApps
        viewModelScope.launch { setNotificationDisplayPreferenceUseCase(showOnlySystemApps) }
    }

    fun applyUserFilters(notifications: List<NotificationItem>): List<NotificationItem> {
        if (_showOnlySystemApps.value != true) return notifications
        return notifications.filter { isSystemApp(it.packageName) }
    }

    private fun isSystemApp(packageName: String): Boolean = try {
        context.packageManager.getApplicationInfo(packageName, 0).flags and ApplicationInfo.FLAG_SYSTEM != 0
    } catch (e: Exception) {
        false
    }
}
