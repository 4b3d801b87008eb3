package com.lorvevia.app.notification

import android.app.Application
import android.app.Notification
import android.content.ComponentName
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.provider.Settings
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.lorvevia.app.common.Result
import com.lorvevia.app.data.repository.notification.NotificationRepositoryImpl
import com.lorvevia.app.data.source.local.notification.NotificationLocalDataSourceImpl
import com.lorvevia.app.domain.usecase.notification.*
import com.lorvevia.app.ui.notification.NotificationViewModel
import com.lorvevia.app.ui.notification.NotificationViewModel_Factory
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
import org.robolectric.shadows.ShadowLooper
import unnamed.ComposeDispatchRule

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationHiderTest {
    @get:Rule val composeDispatch = ComposeDispatchRule()
    private val app = RuntimeEnvironment.getApplication()
    private val store = ViewModelStore()
    private val service = Robolectric.buildService(NotificationHiderService::class.java).get()
    private val repository = NotificationRepositoryImpl(NotificationLocalDataSourceImpl(app), app)
    private lateinit var vm: NotificationViewModel
    private lateinit var systemKey: String

    private fun until(done: () -> Boolean) {
        repeat(500) { ShadowLooper.idleMainLooper(); if (done()) return; Thread.sleep(10) }
        throw AssertionError("timed out")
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
        post("com.example.chat", 2, "新消息")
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
