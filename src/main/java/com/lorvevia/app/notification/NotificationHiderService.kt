/*
 * Listens to system notifications and keeps notificationMap, a key-indexed snapshot of active and
 * snoozed notifications, which it publishes newest-first through NotificationEventBus after every
 * post, removal, refresh, hide or restore. Hiding snoozes a notification through the system and
 * records the key in NotificationLocalDataSource. Restoring re-snoozes the key for one millisecond
 * and removes the record. On connect the service registers with NotificationServiceProxy, then
 * launches a reload of stored hidden states and a full refresh on a main-thread scope. Hilt
 * injection runs in onCreate before super.onCreate, so localDataSource is set before any listener
 * callback uses it.
 */
package com.lorvevia.app.notification

import android.app.Notification
import android.os.Build
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import com.lorvevia.app.common.LogUtils
import com.lorvevia.app.data.source.local.notification.NotificationLocalDataSource
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.lorvevia.app.common.Result.Error as ApiError
import com.lorvevia.app.common.Result as ApiResult
import com.lorvevia.app.common.Result.Success as ApiSuccess
import com.lorvevia.app.notification.NotificationItem as NotificationEntry

@AndroidEntryPoint
class NotificationHiderService : NotificationListenerService(), GeneratedComponentManagerHolder {

    /**
     * Guards onCreate so that injection runs at most once per instance.
     */
    private var injected = false
    private val componentLock = Any()

    /**
     * Volatile so that the unlocked first null check in componentManager sees a manager built on
     * another thread.
     */
    @Volatile
    private var cachedComponentManager: ServiceComponentManager? = null

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    /**
     * Double-checked locking: the lock is taken only while no manager exists, and the second check
     * inside it keeps two threads from each building one.
     */
    override fun componentManager(): ServiceComponentManager {
        if (cachedComponentManager == null) {
            synchronized(componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = ServiceComponentManager(this)
                }
            }
        }
        return cachedComponentManager!!
    }

    override fun onCreate() {
        if (!injected) {
            injected = true
            val component = generatedComponent() as NotificationHiderService_GeneratedInjector
            component.injectNotificationHiderService(this)
        }
        super.onCreate()
    }

    @Inject
    lateinit var localDataSource: NotificationLocalDataSource

    /**
     * Keyed by StatusBarNotification.key and changed only from coroutines on the main dispatcher,
     * which is why hide and restore switch back to Main.immediate before touching it.
     */
    val notificationMap = mutableMapOf<String, NotificationEntry>()
    private val appLabelCache = mutableMapOf<String, String>()

    /**
     * SupervisorJob keeps one failed child from cancelling the scope, so later callbacks can still
     * launch refreshes.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun onListenerConnected() {
        super.onListenerConnected()
        NotificationServiceProxy.setServiceInstance(this)
        NotificationEventBus.updateConnectionState(true)
        // Both coroutines start on the main dispatcher. updateHiddenFlags changes only keys
        // already present in notificationMap.
        scope.launch {
            updateHiddenFlags()
        }

        scope.launch {
            refreshNotifications()
        }
    }

    override fun onDestroy() {
        scope.cancel()
        notificationMap.clear()
        appLabelCache.clear()
        // The identity check leaves the proxy alone if a newer instance has already registered
        // itself there.
        if (NotificationServiceProxy.getServiceInstance() === this) {
            NotificationServiceProxy.setServiceInstance(null)
        }
        super.onDestroy()
    }

    override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        NotificationEventBus.updateConnectionState(false)
        NotificationServiceProxy.setServiceInstance(null)
        notificationMap.clear()
        // Only the children are cancelled, not the scope itself, so a later onListenerConnected
        // can still launch work on it.
        scope.coroutineContext[Job]?.children?.forEach { it.cancel() }
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        super.onNotificationPosted(sbn)
        scope.launch {
            refreshNotifications()
        }
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification) {
        super.onNotificationRemoved(sbn)
        getTitle(sbn)
        scope.launch {
            refreshNotifications()
        }
    }

    /**
     * Rebuilds the map from the system's current lists instead of patching it, so removed
     * notifications drop out.
     */
    suspend fun refreshNotifications() {
        try {
            val activeNotifications = activeNotifications

            val snoozedOnes = if (Build.VERSION.SDK_INT >= 26) {
                getSnoozedNotifications()
            } else emptyArray()

            // Cleared only after both lists are fetched, so a failure in either fetch leaves the
            // previous map in place.
            notificationMap.clear()

            activeNotifications?.forEach { sbn ->
                notificationMap[sbn.key] = sbn.toEntry(isHidden = false)
            }

            // Snoozed entries are inserted after active ones and replace an active entry that has
            // the same key.
            snoozedOnes?.forEach { sbn ->
                notificationMap[sbn.key] = sbn.toEntry(isHidden = true)
            }

            val list = notificationMap.values.toList().sortedByDescending { it.postTime }

            NotificationEventBus.sendAll(list)

            val total = list.size
        } catch (e: Exception) {
            // On any failure, subscribers get an empty list and the health state is set to false.
            NotificationEventBus.sendAll(emptyList())
            NotificationEventBus.updateHealthState(false)
        }
    }

    /**
     * Applies stored hidden flags to entries already in the map and skips stored keys that have no
     * current entry. Nothing is broadcast when no key matched, and a non-success result is logged
     * and returns early without changes.
     */
    private suspend fun updateHiddenFlags() {
        try {
            val statusResult = localDataSource.getAllHiddenStates()
            val statusMap = when (statusResult) {
                is ApiSuccess -> statusResult.data ?: emptyMap()
                else -> {
                    LogUtils.w("NotificationHiderService", "读取隐藏状态失败: ${statusResult.errorMessage}")
                    return
                }
            }

            var updatedCount = 0

            statusMap.forEach { (key, isHidden) ->
                val old = notificationMap[key]
                if (old != null) {
                    // updatedAt is reset to 0 here, whereas hide and restore stamp the current
                    // time.
                    notificationMap[key] = old.copy(isHidden = isHidden, updatedAt = 0L)
                    updatedCount++
                }
            }

            if (updatedCount > 0) {
                val list = notificationMap.values.toList().sortedByDescending { it.postTime }
                NotificationEventBus.sendAll(list)
            }
        } catch (e: Exception) {
            LogUtils.w("NotificationHiderService", "读取隐藏状态失败: ${e.message}")
        }
    }

    /**
     * Returns ApiError without touching the system or storage when running below API 26 or when
     * the key is empty.
     */
    suspend fun hideNotification(key: String): ApiResult<Unit> {
        if (Build.VERSION.SDK_INT < 26) {
            return ApiError(Exception("通知隐藏和恢复需要 Android 8.0 或更高版本"))
        }

        if (key.isEmpty()) {
            return ApiError(Exception("通知key不能为空"))
        }

        return withContext(Dispatchers.IO) {
            // Half of Long.MAX_VALUE milliseconds makes the snooze effectively indefinite, and a
            // current time in milliseconds can still be added to it without overflowing Long.
            try {
                // 调用系统隐藏通知（Android 8.0+）
                snoozeNotification(
                    key,
                    Long.MAX_VALUE / 2
                )

                // 更新本地屏蔽状态
                localDataSource.saveNotificationHiddenState(key, true)
                // Back on the main thread for the map change. If the key has no entry, the map
                // stays unchanged but the list is still broadcast.
                withContext(Dispatchers.Main.immediate) {
                    val oldEntry = notificationMap[key]
                    if (oldEntry != null) {
                        notificationMap[key] = oldEntry.copy(
                            isHidden = true,
                            updatedAt = System.currentTimeMillis()
                        )
                    }

                    // 广播状态变更
                    val currentList = notificationMap.values.toList().sortedByDescending { it.postTime }
                    NotificationEventBus.sendAll(currentList)
                }

                ApiSuccess(Unit)
            } catch (e: Exception) {
                ApiError(e)
            }
        }
    }

    suspend fun restoreNotification(key: String): ApiResult<Unit> {
        if (Build.VERSION.SDK_INT < 26) {
            return ApiError(Exception("通知隐藏和恢复需要 Android 8.0 或更高版本"))
        }

        if (key.isEmpty()) {
            return ApiError(Exception("通知key不能为空"))
        }

        // Follows the same steps as hideNotification, with the stored state removed instead of
        // saved. If unsnoozing throws, the stored record is kept and ApiError is returned.
        return withContext(Dispatchers.IO) {
            try {
                // 调用系统恢复通知（Android 8.0+）
                unsnoozeNotification(key)

                // 更新本地屏蔽状态
                localDataSource.removeNotificationHiddenState(key)
                withContext(Dispatchers.Main.immediate) {
                    val oldEntry = notificationMap[key]
                    if (oldEntry != null) {
                        notificationMap[key] = oldEntry.copy(
                            isHidden = false,
                            updatedAt = System.currentTimeMillis()
                        )
                    }

                    // 广播状态变更
                    val currentList = notificationMap.values.toList().sortedByDescending { it.postTime }
                    NotificationEventBus.sendAll(currentList)
                }

                ApiSuccess(Unit)
            } catch (e: Exception) {
                ApiError(e)
            }
        }

    }

    /**
     * A listener has no unsnooze of its own. The system posts a snoozed notification again when its
     * snooze ends, so the key is snoozed anew for the shortest time.
     */
    fun unsnoozeNotification(key: String) {
        // 1L is one millisecond, the duration unit that snoozeNotification takes.
        snoozeNotification(key, 1L)
    }

    /**
     * position is the map size at insertion. For example, after 3 active entries a new snoozed key
     * gets 3. A snoozed key that replaces an active entry gets the current size instead of its old
     * index. Hidden entries are stamped with the current time, and visible ones get 0.
     */
    private fun StatusBarNotification.toEntry(isHidden: Boolean): NotificationEntry {
        return NotificationEntry(
            key = this.key,
            packageName = this.packageName,
            appTitle = getAppLabel(this.packageName),
            notificationTitle = getTitle(this),
            content = getText(this),
            isOngoing = this.isOngoing,
            isSticky = !this.isClearable,
            postTime = this.postTime,
            isHidden = isHidden,
            position = notificationMap.size,
            updatedAt = if (isHidden) System.currentTimeMillis() else 0L
        )
    }

    /**
     * Failed lookups are cached as the package name itself, so an uninstalled or unknown package
     * is looked up only once per service instance.
     */
    private fun getAppLabel(packageName: String): String {
        return appLabelCache[packageName] ?: run {
            try {
                val pm = packageManager
                val ai = pm.getApplicationInfo(packageName, 0)
                val label = pm.getApplicationLabel(ai).toString()
                appLabelCache[packageName] = label
                label
            } catch (e: Exception) {
                appLabelCache[packageName] = packageName
                packageName
            }
        }
    }

    /**
     * Returns the first non-blank value among title, text and big text, and otherwise the app
     * label. For example, a title of "  " and a text of "Hi" yield "Hi".
     */
    private fun getTitle(sbn: StatusBarNotification): String {
        val extras = sbn.notification.extras
        return extras.getCharSequence(Notification.EXTRA_TITLE)?.toString()?.takeIf {
            it.isNotBlank()
        } ?: extras.getCharSequence(Notification.EXTRA_TEXT)?.toString()?.takeIf {
            it.isNotBlank()
        } ?: extras.getCharSequence(Notification.EXTRA_BIG_TEXT)?.toString()?.takeIf {
            it.isNotBlank()
        } ?: getAppLabel(sbn.packageName)
    }

    companion object {
        /**
         * Uses the same chain as getTitle but skips the title and ends with an empty string
         * instead of the app label.
         */
        private fun getText(sbn: StatusBarNotification): String {
            val extras = sbn.notification.extras
            return extras.getCharSequence(Notification.EXTRA_TEXT)?.toString()?.takeIf {
                it.isNotBlank()
            } ?: extras.getCharSequence(Notification.EXTRA_BIG_TEXT)?.toString()?.takeIf {
                it.isNotBlank()
            } ?: ""
        }
    }
}
