package com.lorvevia.app.tools

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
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
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.lorvevia.app.ActivationPreference
import com.lorvevia.app.shizuku.ShizukuHelper
import com.lorvevia.app.utils.AdvancedFeatureStateManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import rikka.shizuku.Shizuku
import shizuku.ShizukuServerStandIn
import unnamed.ComposeDispatchRule
import unnamed.ModuleToggleInstaller
import unnamed.NetworkHolder
import java.util.concurrent.TimeUnit

/** The inner graph's tool routes, their commands run by the device-shell stand-in through the Shizuku stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdvancedToolsTest {
    @get:Rule val composeDispatch = ComposeDispatchRule()
    private val app = RuntimeEnvironment.getApplication()
    private var controller: ActivityController<ComponentActivity>? = null
    private lateinit var activity: ComponentActivity

    @Before
    fun setUp() {
        NetworkHolder.prepareNetwork(app)
        ShizukuServerStandIn(app, true).sendBinder()
        ShadowLooper.idleMainLooper()
        ShizukuHelper.requestPermission()
        ShadowLooper.idleMainLooper()
        ActivationPreference.setPreferredMethod(app, ActivationPreference.Method.SHIZUKU)
    }

    @After
    fun tearDown() {
        // the route's dialogs close with their activity
        controller?.pause()?.stop()?.destroy()
        ShizukuHelper.destroy()
        Shizuku.onBinderReceived(null, app.packageName)
        ShadowLooper.idleMainLooper()
    }

    /** An installed app with a launcher entry. */
    private fun install(pkg: String, label: String, system: Boolean = false) {
        val info = ApplicationInfo().apply {
            packageName = pkg
            nonLocalizedLabel = label
            if (system) flags = ApplicationInfo.FLAG_SYSTEM
        }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = info })
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
            ResolveInfo().apply {
                nonLocalizedLabel = label
                activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main"; applicationInfo = info }
            })
    }

    private fun open(route: String) {
        controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        activity = controller!!.get()
        activity.setContent {
            val controller = rememberNavController()
            NavHost(controller, route) { ModuleToggleInstaller(controller, 0).invoke(this) }
        }
    }

    private fun until(done: () -> Boolean) {
        repeat(300) {
            Snapshot.sendApplyNotifications()
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out: ${texts()}")
    }

    /** The semantics of the activity's window and of each dialog window over it, in that order. */
    private fun nodes(): List<SemanticsNode> {
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        val windows = listOf(activity.window) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!! }
        return windows.mapNotNull { find(it.decorView) }.flatMap { it.measureAndLayoutForTest(); all(it.semanticsOwner.rootSemanticsNode) }
    }

    private fun texts() = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Clicks the last clickable node showing label (the topmost window's, where several show it). */
    private fun click(label: String) = nodes().last { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } && SemanticsActions.OnClick in n.config
    }.config[SemanticsActions.OnClick].action!!.invoke()

    private fun checked() = nodes().count { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On }

    private fun suspended(pkg: String) = app.packageManager.isPackageSuspended(pkg)

    @Test
    fun freezeAppsSuspendsTwoAppsAndRestoresThem() {
        install("com.example.music", "Music")
        install("com.example.video", "Video")
        open("freeze_apps")
        until { texts().containsAll(listOf("用户应用", "系统应用", "Music", "Video", "取消", "恢复", "暂停")) }
        click("Music")
        click("Video")
        until { checked() == 2 }
        click("暂停")
        // done once the selection is cleared for the reload
        until { suspended("com.example.music") && suspended("com.example.video") && checked() == 0 }
        click("Music")
        click("Video")
        until { checked() == 2 }
        click("恢复")
        until { !suspended("com.example.music") && !suspended("com.example.video") && checked() == 0 }
    }

    @Test
    fun backInSearchClearsTheQueryAndKeepsTheDialog() {
        install("com.example.music", "Music")
        install("com.example.video", "Video")
        open("freeze_apps")
        until { texts().containsAll(listOf("Music", "Video")) }
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Mu"))
        until { "Video" !in texts() }
        ShadowDialog.getLatestDialog().onBackPressed()
        until { texts().containsAll(listOf("Music", "Video")) }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun systemAppsAskForTheRiskOnceAccepted() {
        install("com.example.music", "Music")
        install("com.vivo.weather", "Weather", system = true)
        val prefs = app.getSharedPreferences("freeze_apps_prefs", Context.MODE_PRIVATE)
        open("freeze_apps")
        until { "Music" in texts() }
        click("系统应用")
        until { texts().any { it.contains("暂停系统应用是极其危险的操作") } }
        // declined: the user apps stay
        click("取消")
        until { texts().none { it.contains("暂停系统应用") } }
        assertFalse(prefs.getBoolean("system_app_risk_accepted", false))
        assertTrue("Music" in texts())
        click("系统应用")
        until { "接受" in texts() }
        click("接受")
        until { "Weather" in texts() && "Music" !in texts() }
        assertTrue(prefs.getBoolean("system_app_risk_accepted", false))
        // once accepted, the system tab opens without asking
        click("用户应用")
        until { "Music" in texts() }
        click("系统应用")
        until { "Weather" in texts() }
        assertEquals(0, texts().count { it.contains("暂停系统应用") })
    }

    private fun widgetList() = Settings.System.getString(app.contentResolver, "musicwidget_list_pkg_type_key")

    @Test
    fun musicWidgetAddsAppsAndRestoresTheOriginalList() {
        install("com.example.music", "Music")
        Settings.System.putString(app.contentResolver, "musicwidget_list_pkg_type_key", "com.android.bbkmusic")
        open("music_widget_apps")
        until { texts().containsAll(listOf("原子随身听Max", "Music", "取消", "恢复原设置", "添加")) }
        click("Music")
        until { checked() == 1 }
        click("添加")
        until { widgetList() == "com.android.bbkmusic,com.example.music" && checked() == 0 }
        assertEquals("com.android.bbkmusic", AdvancedFeatureStateManager.getMusicWidgetOriginalValue(app))
        click("恢复原设置")
        until { widgetList() == "com.android.bbkmusic" && AdvancedFeatureStateManager.isMusicWidgetFirstUse(app) }
    }

    @Test
    fun musicWidgetRestoresOnlyARecordedValueAndLeavesAnAbnormalListAlone() {
        install("com.example.music", "Music")
        open("music_widget_apps")
        until { "Music" in texts() }
        click("恢复原设置")
        until { ShadowToast.getTextOfLatestToast() == "未记录原始设置" }
        Settings.System.putString(app.contentResolver, "musicwidget_list_pkg_type_key", "{\"pkgs\":[]}")
        click("Music")
        until { checked() == 1 }
        click("添加")
        until { ShadowToast.getTextOfLatestToast() == "当前列表格式异常，已停止写入" }
        assertEquals("{\"pkgs\":[]}", widgetList())
    }
}
