package com.lorvevia.app.tools

import android.app.Application
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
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
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.lorvevia.app.ActivationPreference
import com.lorvevia.app.shizuku.ShizukuHelper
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

/** The Advanced page's tools list (inner route main) and the dialogs it opens, over the Shizuku stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdvancedToolsListTest {
    @get:Rule val composeDispatch = ComposeDispatchRule()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<ComponentActivity>

    @Before
    fun setUp() {
        NetworkHolder.prepareNetwork(app)
        ShizukuServerStandIn(app, true).sendBinder()
        ShadowLooper.idleMainLooper()
        ShizukuHelper.requestPermission()
        ShadowLooper.idleMainLooper()
        ActivationPreference.setPreferredMethod(app, ActivationPreference.Method.SHIZUKU)
        controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent {
            val nav = rememberNavController()
            NavHost(nav, "main") { ModuleToggleInstaller(nav, 0).invoke(this) }
        }
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        ShizukuHelper.destroy()
        Shizuku.onBinderReceived(null, app.packageName)
        ShadowLooper.idleMainLooper()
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
        val windows = listOf(controller.get().window) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!! }
        return windows.mapNotNull { find(it.decorView) }.flatMap { it.measureAndLayoutForTest(); all(it.semanticsOwner.rootSemanticsNode) }
    }

    private fun texts() = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Clicks the last clickable node showing label, or holding a node that shows it (a row). */
    private fun click(label: String) = nodes().last { n ->
        SemanticsActions.OnClick in n.config && (listOf(n) + n.children).any { c ->
            c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
        }
    }.config[SemanticsActions.OnClick].action!!.invoke()

    /** Types text into the field labelled label (in the topmost window). */
    private fun type(label: String, text: String) = nodes().last { n ->
        SemanticsActions.SetText in n.config && (listOf(n) + n.children).any { c ->
            c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
        }
    }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))

    /** Taps the node whose text starts with prefix twice, as touches on its window. */
    private fun doubleTap(prefix: String) {
        val root = nodes().last { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.startsWith(prefix) } }
        val at = root.boundsInRoot.center
        val view = ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val target = find(view)!!.view
        val t = SystemClock.uptimeMillis()
        for ((time, action) in listOf(t to MotionEvent.ACTION_DOWN, t + 10 to MotionEvent.ACTION_UP,
            t + 100 to MotionEvent.ACTION_DOWN, t + 110 to MotionEvent.ACTION_UP)) {
            target.dispatchTouchEvent(MotionEvent.obtain(t, time, action, at.x, at.y, 0))
        }
    }

    private fun setting(namespace: String, key: String) =
        if (namespace == "system") Settings.System.getString(app.contentResolver, key) else Settings.Global.getString(app.contentResolver, key)

    @Test
    fun toolRowsOpenTheSoundPanelAndTheirRoutes() {
        until { "暂停（冻结）应用" in texts() }
        click("深空音效")
        assertEquals("com.vivo.audiofx.controlpanel.MainActivity", shadowOf(app).nextStartedActivity.component!!.className)
        click("暂停（冻结）应用")
        until { texts().containsAll(listOf("用户应用", "系统应用")) }
    }

    @Test
    fun lockTimeIsSetRefusedUnderTenSecondsAndSetToNever() {
        Settings.System.putString(app.contentResolver, "screen_off_timeout", "30000")
        until { "屏幕锁定时间" in texts() }
        click("屏幕锁定时间")
        // the dialog reads the current time
        until { nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text } == listOf("0", "30") }
        type("分钟", "0")
        type("秒", "9")
        click("确定")
        until { ShadowToast.getTextOfLatestToast() == "不支持10秒以下的锁定时间" }
        assertEquals("30000", setting("system", "screen_off_timeout"))
        type("分钟", "1")
        type("秒", "30")
        click("确定")
        until { setting("system", "screen_off_timeout") == "90000" && "永不锁定" !in texts() }
        assertEquals("已更新屏幕锁定时间", ShadowToast.getTextOfLatestToast())
        click("屏幕锁定时间")
        until { "永不锁定" in texts() }
        click("永不锁定")
        until { setting("system", "screen_off_timeout") == Int.MAX_VALUE.toString() && "永不锁定" !in texts() }
    }

    @Test
    fun animationSpeedIsSetAfterTheSliderRestsAndResetByDoubleTap() {
        until { "动画微操大师" in texts() }
        click("动画微操大师")
        until { "当前速度: 1.00" in texts() }
        nodes().last { SemanticsActions.SetProgress in it.config }.config[SemanticsActions.SetProgress].action!!.invoke(2.5f)
        until { "当前速度: 2.50" in texts() }
        // applied once the slider has rested 1 s
        until { listOf("animator_duration_scale", "transition_animation_scale", "window_animation_scale").all { setting("global", it) == "2.50" } }
        doubleTap("当前速度")
        until { "当前速度: 1.00" in texts() && setting("global", "window_animation_scale") == "1.00" }
    }

    @Test
    fun phoneIsRenamedAndABlankNameRefused() {
        Settings.Global.putString(app.contentResolver, "vivo_user_define_device_name", "\"Old Phone\"")
        until { "手机改名（无需验证）" in texts() }
        click("手机改名（无需验证）")
        until { "当前：Old Phone" in texts() }
        type("当前：Old Phone", "   ")
        // 确定 stays off for a blank name
        until { nodes().last { n -> (listOf(n) + n.children).any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "确定" } } }
            .config.contains(SemanticsProperties.Disabled) }
        // the app quotes the name for the shell, which takes it back as it was typed
        type("当前：Old Phone", "我的 iQOO 12 'Pro'")
        click("确定")
        until { setting("global", "vivo_user_define_device_name") == "我的 iQOO 12 'Pro'" && "请输入新的设备名称" !in texts() }
    }
}
