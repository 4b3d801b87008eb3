package com.lorvevia.app.tools

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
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
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.lorvevia.app.ActivationPreference
import com.lorvevia.app.shizuku.ShizukuHelper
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
import shell.DeviceShell
import shizuku.ShizukuServerStandIn
import unnamed.ComposeDispatchRule
import unnamed.ModuleToggleInstaller
import unnamed.NetworkHolder
import java.util.concurrent.TimeUnit

/** app_network_block: the chosen apps' networking blocked and restored through cmd connectivity on the device-shell stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkBlockTest {
    @get:Rule val composeDispatch = ComposeDispatchRule()
    private val app = RuntimeEnvironment.getApplication()
    private var controller: ActivityController<ComponentActivity>? = null
    private lateinit var activity: ComponentActivity

    @Before
    fun setUp() {
        DeviceShell.chain3Enabled = false
        DeviceShell.chain3Denied.clear()
        NetworkHolder.prepareNetwork(app)
        ShizukuServerStandIn(app, true).sendBinder()
        ShadowLooper.idleMainLooper()
        ShizukuHelper.requestPermission()
        ShadowLooper.idleMainLooper()
        ActivationPreference.setPreferredMethod(app, ActivationPreference.Method.SHIZUKU)
        install("com.example.music", "Music", 10101)
        install("com.example.video", "Video", 10102)
    }

    @After
    fun tearDown() {
        close()
        ShizukuHelper.destroy()
        Shizuku.onBinderReceived(null, app.packageName)
        ShadowLooper.idleMainLooper()
    }

    /** An installed app that asks for INTERNET. */
    private fun install(pkg: String, label: String, appUid: Int, system: Boolean = false) {
        val info = ApplicationInfo().apply {
            packageName = pkg; nonLocalizedLabel = label; uid = appUid
            if (system) flags = ApplicationInfo.FLAG_SYSTEM
        }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = info
            requestedPermissions = arrayOf("android.permission.INTERNET")
        })
    }

    private fun open() {
        controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        activity = controller!!.get()
        activity.setContent {
            val controller = rememberNavController()
            NavHost(controller, "app_network_block") { ModuleToggleInstaller(controller, 0).invoke(this) }
        }
    }

    private fun close() {
        controller?.pause()?.stop()?.destroy()
        controller = null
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

    private fun nodes(): List<SemanticsNode> {
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        val windows = listOf(activity.window) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!! }
        return windows.mapNotNull { find(it.decorView) }.flatMap { it.measureAndLayoutForTest(); all(it.semanticsOwner.rootSemanticsNode) }
    }

    private fun texts() = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun node(label: String) = nodes().last { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } && SemanticsActions.OnClick in n.config
    }

    private fun click(label: String) = node(label).config[SemanticsActions.OnClick].action!!.invoke()

    private fun on(label: String) = node(label).config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On

    private fun rule(pkg: String) = DeviceShell(app).run("cmd connectivity get-package-networking-enabled $pkg").stdout

    @Test
    fun blocksTwoChosenAppsAndRestoresThem() {
        open()
        until { texts().containsAll(listOf("禁止软件联网", "显示系统应用", "Music", "Video", "已选 0 个")) }
        click("Music")
        click("Video")
        until { "已选 2 个" in texts() }
        click("禁止软件联网")
        until { on("禁止软件联网") }
        assertEquals("com.example.music:deny\n", rule("com.example.music"))
        assertEquals("com.example.video:deny\n", rule("com.example.video"))
        assertEquals("chain:enabled\n", DeviceShell(app).run("cmd connectivity get-chain3-enabled").stdout)
        assertEquals(setOf("com.example.music", "com.example.video"),
            app.getSharedPreferences("app_network_block_prefs", Context.MODE_PRIVATE).getStringSet("selected_packages", null))
        // a later visit reads the rules back: the switch is on and the choice kept
        close()
        open()
        until { "已选 2 个" in texts() && on("禁止软件联网") }
        click("禁止软件联网")
        until { !on("禁止软件联网") && rule("com.example.music") == "com.example.music:allow\n" }
        assertEquals("com.example.video:allow\n", rule("com.example.video"))
    }

    @Test
    fun blockingWithNoneChosenIsRefused() {
        open()
        until { "Music" in texts() }
        click("禁止软件联网")
        until { ShadowToast.getTextOfLatestToast() == "请先选择要禁止联网的软件" }
        assertFalse(on("禁止软件联网"))
        assertFalse(DeviceShell.chain3Enabled)
        assertEquals("com.example.music:allow\n", rule("com.example.music"))
    }

    @Test
    fun systemAppsShowOnlyAfterTheWarning() {
        install("com.vivo.weather", "Weather", 10103, system = true)
        open()
        until { "Music" in texts() }
        assertFalse("Weather" in texts())
        click("显示系统应用")
        until { "禁止系统应用联网可能导致账号、推送、应用商店或系统服务异常。" in texts() }
        click("取消")
        until { "继续" !in texts() }
        assertFalse("Weather" in texts())
        click("显示系统应用")
        until { "继续" in texts() }
        click("继续")
        until { "Weather" in texts() && "继续" !in texts() }
        assertTrue(on("显示系统应用"))
    }
}
