package com.lorvevia.app.activation

import android.app.Application
import android.content.Context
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
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.lorvevia.app.ActivationPreference
import com.lorvevia.app.ShizukuUtils
import com.lorvevia.app.shizuku.ShizukuHelper
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import rikka.shizuku.Shizuku
import shizuku.ShizukuServerStandIn
import unnamed.ChargingStateSetter
import unnamed.ComposeDispatchRule
import unnamed.ModuleToggleInstaller
import unnamed.NetworkHolder

/** The activation section at the top of the Advanced tab (the tools' graph at main): method, scheme, Shizuku 授权. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivationSectionTest {
    @get:Rule val composeDispatch = ComposeDispatchRule()
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("activation_preference", Context.MODE_PRIVATE)
    private var controller: ActivityController<ComponentActivity>? = null
    private lateinit var nav: NavHostController

    @Before
    fun setUp() = NetworkHolder.prepareNetwork(app)

    @After
    fun tearDown() {
        controller?.get()?.setContent {}
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        controller?.pause()?.stop()?.destroy()
        ShizukuHelper.destroy()
        Shizuku.onBinderReceived(null, app.packageName)
        ShadowLooper.idleMainLooper()
        // the Advanced page's reads keep this test's context in the facade; later tests read their own
        ChargingStateSetter.context = null
    }

    private fun open() {
        controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller!!.get().setContent {
            val controller = rememberNavController().also { nav = it }
            NavHost(controller, "main") { ModuleToggleInstaller(controller, 0).invoke(this) }
        }
        until { "请选择激活方式" in texts() }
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

    /** The semantics of the activity's window and of each dialog window over it. */
    private fun nodes(): List<SemanticsNode> {
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        val windows = listOf(controller!!.get().window) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!! }
        return windows.mapNotNull { find(it.decorView) }.flatMap { it.measureAndLayoutForTest(); all(it.semanticsOwner.rootSemanticsNode) }
    }

    private fun texts() = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Clicks the last clickable node showing label (the topmost window's). */
    private fun click(label: String) = nodes().last { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } && SemanticsActions.OnClick in n.config
    }.config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun choosingIndependentStoresWirelessDebugAndOpensItsPage() {
        open()
        click("请选择激活方式")
        until { "选择激活方式" in texts() }
        click("独立激活")
        click("确定")
        until { nav.currentDestination?.route == "wireless_debug" && "第一步：配对设备" in texts() }
        assertEquals(ActivationPreference.Method.WIRELESS_DEBUG, ActivationPreference.getPreferredMethod(app))
        assertEquals("无线调试（未连接）", ShizukuUtils.getCurrentActivationMethodWithPreference(app))
    }

    @Test
    fun executionModeIsReadStoredAndShown() {
        // the legacy value SETTINGS_PUT is the default scheme, as A
        prefs.edit().putString("execution_mode", "SETTINGS_PUT").commit()
        open()
        until { "默认方案 · 验证已开启" in texts() }
        click("执行模式")
        until { "绕封杀方案" in texts() }
        click("绕封杀方案")
        nodes().last { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        click("确定")
        until { "绕封杀方案 · 验证未开启" in texts() }
        assertEquals("B", prefs.getString("execution_mode", null))
        assertFalse(prefs.getBoolean("write_verification_enabled", true))
    }

    @Test
    fun choosingShizukuAsksTheServerForPermission() {
        ShizukuServerStandIn(app, true).sendBinder()
        ShadowLooper.idleMainLooper()
        assertFalse(ShizukuHelper.hasPermission())
        open()
        click("请选择激活方式")
        until { "Shizuku" in texts() }
        click("Shizuku")
        click("确定")
        until { ShizukuHelper.isReady.value }
        assertEquals(0, Shizuku.checkSelfPermission())
        assertEquals("Shizuku（用户偏好）", ShizukuUtils.getCurrentActivationMethodWithPreference(app))
        // the row shows the method chosen
        until { "Shizuku" in texts() && "选择激活方式" !in texts() }
    }

    @Test
    fun choosingShizukuWithoutItsServerAsksNothing() {
        open()
        click("请选择激活方式")
        until { "Shizuku" in texts() }
        click("Shizuku")
        click("确定")
        // the dialog closes, the choice stays stored, and the status check on the IO threads finds no service
        until { "选择激活方式" !in texts() && "Shizuku" in texts() }
        repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }
        assertFalse(ShizukuHelper.isReady.value)
        assertEquals("Shizuku（未就绪）", ShizukuUtils.getCurrentActivationMethodWithPreference(app))
        // the request ran through without failing (a failure shows "Shizuku 授权失败")
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }
}
