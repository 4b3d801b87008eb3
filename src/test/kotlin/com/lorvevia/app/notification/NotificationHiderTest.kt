package com.lorvevia.app.notification

import android.app.Application
import android.app.Notification
import android.content.ComponentName
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.provider.Settings
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.lorvevia.app.common.Result
import com.lorvevia.app.data.repository.notification.NotificationRepositoryImpl
import com.lorvevia.app.data.source.local.notification.NotificationLocalDataSourceImpl
import com.lorvevia.app.domain.usecase.notification.*
import com.lorvevia.app.ui.notification.NotificationViewModel
import com.lorvevia.app.ui.notification.NotificationViewModel_Factory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNotificationListenerService
import unnamed.ComposeDispatchRule

/** The system's snooze, which Robolectric's listener shadow lacks: a snoozed notification leaves the shade. */
@Implements(NotificationListenerService::class)
class SnoozingListenerShadow : ShadowNotificationListenerService() {
    private val snoozed = mutableListOf<StatusBarNotification>()

    @Implementation
    protected fun snoozeNotification(key: String, durationMs: Long) {
        snoozed += getActiveNotifications(arrayOf(key), 0)
        cancelNotification(key)
    }

    @Implementation
    protected fun getSnoozedNotifications(): Array<StatusBarNotification> = snoozed.toTypedArray()
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [SnoozingListenerShadow::class])
class NotificationHiderTest {
    @get:Rule val composeDispatch = ComposeDispatchRule()
    private val app = RuntimeEnvironment.getApplication()
    private val store = ViewModelStore()
    private val service = Robolectric.buildService(NotificationHiderService::class.java).get()
    private val repository = NotificationRepositoryImpl(NotificationLocalDataSourceImpl(app), app)
    private lateinit var vm: NotificationViewModel
    private lateinit var systemKey: String
    private lateinit var chatKey: String

    private fun until(done: () -> Boolean) {
        repeat(500) { ShadowLooper.idleMainLooper(); if (done()) return; Thread.sleep(10) }
        throw AssertionError("timed out")
    }

    /** Runs a suspending call off the main thread while the main looper keeps turning (the view model and service resume there). */
    private fun <T> call(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        until { result.isCompleted }
        return runBlocking { result.await() }
    }

    private fun post(pkg: String, id: Int, title: String) = shadowOf(service).addActiveNotification(pkg, id,
        Notification.Builder(app, "c").setContentTitle(title).setContentText("t$id").build())

    private fun shown() = (vm.notifications.value as Result.Success<List<NotificationItem>>).data

    @Before
    fun connect() {
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, NotificationHiderService::class.java).flattenToString())
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.android.systemui"
            applicationInfo = ApplicationInfo().apply { packageName = "com.android.systemui"; flags = ApplicationInfo.FLAG_SYSTEM }
        })
        // What Hilt's generated injector does for the service.
        NotificationHiderService_MembersInjector.create { NotificationLocalDataSourceImpl(app) }.injectMembers(service)
        systemKey = post("com.android.systemui", 1, "USB 调试已连接")
        chatKey = post("com.example.chat", 2, "新消息")
        service.onListenerConnected()
        vm = ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = NotificationViewModel_Factory.newInstance(app,
                GetNotificationsUseCase(repository), HideNotificationUseCase(repository), ShowNotificationUseCase(repository),
                GetNotificationDisplayPreferenceUseCase(repository), SetNotificationDisplayPreferenceUseCase(repository)) as T
        })[NotificationViewModel::class.java]
        until { vm.notifications.value is Result.Success }
    }

    @After
    fun disconnect() {
        store.clear()
        service.onDestroy()
    }

    @Test
    fun hidingSnoozesTheNotificationAndShowingItAgainNeedsTheSystemUnsnooze() {
        assertEquals(listOf("USB 调试已连接", "新消息").sorted(), shown().map { it.notificationTitle }.sorted())
        assertTrue(shown().none { it.isHidden })

        vm.hideNotification(chatKey)
        until { shown().single { it.key == chatKey }.isHidden }
        assertEquals(listOf(systemKey), service.activeNotifications.map { it.key })
        assertEquals(mapOf(chatKey to true), runBlocking { NotificationLocalDataSourceImpl(app).getAllHiddenStates() }.getOrNull())

        // This platform has no unsnoozeNotification for listeners: showing fails and the state stays hidden.
        val shownAgain = call { ShowNotificationUseCase(repository)(chatKey) }
        assertTrue(shownAgain.errorMessage!!.contains("unsnoozeNotification"))
        assertEquals(true, runBlocking { repository.getNotificationHiddenState(chatKey) }.getOrNull())
    }

    @Test
    fun showOnlySystemAppsFiltersTheListAndIsKept() {
        vm.setShowOnlySystemApps(true)
        until { shown().map { it.key } == listOf(systemKey) }
        assertEquals(true, runBlocking { GetNotificationDisplayPreferenceUseCase(repository)() }.getOrNull())
    }

    @Test
    fun emptyKeysAreRejectedBeforeTheService() {
        assertTrue(NotificationValidationUtils.validateNotificationKey("") is Result.Error)
        assertEquals("通知key不能为空", runBlocking { HideNotificationUseCase(repository)("") }.errorMessage)
        assertEquals("通知key不能为空", runBlocking { service.hideNotification("") }.errorMessage)
        assertEquals(2, service.activeNotifications.size)
    }
}
