package com.lorvevia.app.notification

import android.app.Application
import android.app.Notification
import android.content.ComponentName
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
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
import unnamed.NavGraphBuilderLambda
import java.util.concurrent.TimeUnit

/** The notification_manager route's page over the listener (posted notifications) and its view model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationManagerPageTest {
    @get:Rule val composeDispatch = ComposeDispatchRule()
    private val app = RuntimeEnvironment.getApplication()
    private val service = Robolectric.buildService(NotificationHiderService::class.java).get()
    private val activityController = Robolectric.buildActivity(ComponentActivity::class.java)
    private lateinit var root: ViewRootForTest
    private lateinit var systemKey: String
    private lateinit var chatKey: String
    private lateinit var vm: NotificationViewModel

    private fun until(done: () -> Boolean) {
        repeat(300) {
            // state written outside a composition reaches it through the global snapshot's apply notifications
            Snapshot.sendApplyNotifications()
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out: ${texts()}")
    }

    private fun nodes(): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return all(root.semanticsOwner.rootSemanticsNode)
    }

    private fun texts() = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun click(label: String) = nodes().single { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } && SemanticsActions.OnClick in n.config
    }.config[SemanticsActions.OnClick].action!!.invoke()

    private fun post(pkg: String, id: Int, title: String) = shadowOf(service).addActiveNotification(pkg, id,
        Notification.Builder(app, "c").setContentTitle(title).setContentText("t$id").build())

    @Before
    fun openPage() {
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, NotificationHiderService::class.java).flattenToString())
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.android.systemui"
            applicationInfo = ApplicationInfo().apply { packageName = "com.android.systemui"; flags = ApplicationInfo.FLAG_SYSTEM }
        })
        NotificationHiderService_MembersInjector.create { NotificationLocalDataSourceImpl(app) }.injectMembers(service)
        systemKey = post("com.android.systemui", 1, "USB 调试已连接")
        chatKey = post("com.example.chat", 2, "新消息")
        service.onListenerConnected()

        val activity = activityController.setup().get()
        // What MainActivity's Hilt factory does: the page then finds the view model in the activity's store.
        val repository = NotificationRepositoryImpl(NotificationLocalDataSourceImpl(app), app)
        vm = ViewModelProvider(activity, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = NotificationViewModel_Factory.newInstance(app,
                GetNotificationsUseCase(repository), HideNotificationUseCase(repository), ShowNotificationUseCase(repository),
                GetNotificationDisplayPreferenceUseCase(repository), SetNotificationDisplayPreferenceUseCase(repository)) as T
        })[NotificationViewModel::class.java]
        activity.setContent {
            val controller = rememberNavController()
            NavHost(controller, "notification_manager") { NavGraphBuilderLambda(controller, 0).invoke(this) }
        }
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        root = find(activity.window.decorView)!!
    }

    @After
    fun close() {
        // the view model stops taking the listener's pushes (the bus has one queue for its collectors)
        activityController.get().viewModelStore.clear()
        service.onDestroy()
    }

    @Test
    fun pageListsThePostedNotifications() {
        until { texts().containsAll(listOf("系统通知管理", "USB 调试已连接", "t1", "新消息", "t2")) }
    }

    private fun chat() = (vm.notifications.value as? Result.Success)?.data.orEmpty().singleOrNull { it.key == chatKey }

    private fun storedHidden() = runBlocking { NotificationLocalDataSourceImpl(app).getAllHiddenStates() }.getOrNull()

    @Test
    fun turningAnItemOffSnoozesItAndOnAgainBringsItBack() {
        until { "新消息" in texts() }
        click("新消息")
        until { service.activeNotifications.map { it.key } == listOf(systemKey) }
        // the listener's list comes back with the item hidden, and the page still lists it
        until { chat()?.isHidden == true }
        assertTrue("新消息" in texts())
        assertEquals(mapOf(chatKey to true), storedHidden())

        click("新消息")
        // its snooze ends on the main looper's clock: back in the shade, listed as not hidden, no stored state
        until { service.activeNotifications.map { it.key }.toSet() == setOf(systemKey, chatKey) }
        until { chat()?.isHidden == false }
        assertTrue("新消息" in texts())
        assertEquals(emptyMap<String, Boolean>(), storedHidden())
    }

    @Test
    fun aFailedLoadShowsItsReasonAndRetryReadsThePermissionAgain() {
        until { "新消息" in texts() }
        // access withdrawn while the page is open: its next load (as the empty card's reload) fails
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "")
        vm.getNotifications()
        until { "通知访问权限未授予，请检查权限设置\n点击重新尝试" in texts() }
        click("连接失败")
        until { "权限设置" in texts() && "连接失败" !in texts() }
    }

    @Test
    fun withoutAccessThePermissionCardOpensTheListenerSettings() {
        until { "新消息" in texts() }
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "")
        activityController.pause().resume()
        until { texts().containsAll(listOf("权限设置", "通知权限", "已开启", "通知访问权限", "未授权，点击前往设置")) }
        assertTrue("系统通知管理" !in texts())
        click("通知访问权限")
        val opened = shadowOf(activityController.get()).nextStartedActivity
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, opened.action)
    }

    @Test
    fun showOnlySystemAppsSwitchFiltersTheList() {
        // the switch reads the stored preference first
        until { "新消息" in texts() && vm.showOnlySystemApps.value == false }
        click("仅显示系统应用")
        until { "新消息" !in texts() }
        assertTrue("USB 调试已连接" in texts())
    }
}
