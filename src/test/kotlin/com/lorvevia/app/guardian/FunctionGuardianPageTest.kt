package com.lorvevia.app.guardian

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
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.lorvevia.app.service.FunctionGuardianService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowToast
import unnamed.ComposeDispatchRule
import unnamed.ModuleToggleInstaller
import java.util.concurrent.TimeUnit

/** The inner graph's route function_guardian: its page over the advanced_features preferences. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FunctionGuardianPageTest {
    @get:Rule val composeDispatch = ComposeDispatchRule()
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("advanced_features", Context.MODE_PRIVATE)
    private lateinit var root: ViewRootForTest

    @Before
    fun setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
    }

    private fun open() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val controller = rememberNavController()
            NavHost(controller, "function_guardian") { ModuleToggleInstaller(controller, 0).invoke(this) }
        }
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        root = find(activity.window.decorView)!!
    }

    private fun until(done: () -> Boolean) {
        repeat(200) {
            Snapshot.sendApplyNotifications()
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (done()) return
        }
        throw AssertionError("timed out: ${texts()}")
    }

    private fun nodes(): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return all(root.semanticsOwner.rootSemanticsNode)
    }

    private fun texts() = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun click(label: String) = nodes().first { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } && SemanticsActions.OnClick in n.config
    }.config[SemanticsActions.OnClick].action!!.invoke()

    /** The master switch: the first switch while the 运行状态 card is hidden, before the six guard switches. */
    private fun toggleMasterSwitch() = nodes().filter { SemanticsProperties.ToggleableState in it.config }
        .also { assertEquals(7, it.size) }.first().config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun pageShowsTheGuardianStateAndTheGuardedFeatures() {
        prefs.edit().putBoolean("function_guardian_enabled", true).putBoolean("direct_charging_enabled", true)
            .putInt("function_guardian_total_checks", 5).putInt("function_guardian_restore_count", 2).commit()
        open()
        until {
            texts().containsAll(listOf("运行状态", "正在后台监视中", "检查次数 / 恢复次数", "5 次 / 2 次", "立即执行检查", "守护设置",
                "已开启守护服务", "守护频率", "15 秒", "守护列表", "Monster+ 模式", "BOOST+ 模式", "全局插帧", "触控拉满",
                "全局视效增强", "直驱供电"))
        }
    }

    @Test
    fun checkNowAsksTheServiceForOneCheck() {
        prefs.edit().putBoolean("function_guardian_enabled", true).putBoolean("direct_charging_enabled", true).commit()
        open()
        until { "正在后台监视中" in texts() }
        click("立即执行检查")
        until { shadowOf(app).peekNextStartedService() != null }
        val intent = shadowOf(app).nextStartedService
        assertEquals("com.lorvevia.app.service.ACTION_CHECK_NOW", intent.action)
        assertEquals(true, intent.getBooleanExtra("user_requested_check", false))
    }

    @Test
    fun masterSwitchOnWithAGuardedFeatureStartsTheService() {
        prefs.edit().putBoolean("direct_charging_enabled", true).commit()
        open()
        until { "已关闭守护服务" in texts() }
        toggleMasterSwitch()
        until { "正在后台监视中" in texts() }
        assertEquals(true, prefs.getBoolean("function_guardian_enabled", false))
        assertEquals(FunctionGuardianService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun masterSwitchStaysOffWithNoGuardedFeatureOn() {
        open()
        until { "已关闭守护服务" in texts() }
        toggleMasterSwitch()
        until { ShadowToast.getTextOfLatestToast() == "请先开启下方受守护的功能" }
        assertFalse(prefs.getBoolean("function_guardian_enabled", false))
        assertNull(shadowOf(app).nextStartedService)
        assertFalse("运行状态" in texts())
    }

    @Test
    fun unguardingTheOnlyGuardedFeatureStopsTheGuardianAndItsRowGuardsItAgain() {
        prefs.edit().putBoolean("function_guardian_enabled", true).putBoolean("direct_charging_enabled", true).commit()
        open()
        until { "正在后台监视中" in texts() }
        // 直驱供电's switch, the last of the page's seven
        nodes().last { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        until { "已暂停 (无受守护功能开启)" in texts() }
        assertFalse(prefs.getBoolean("guard_direct_charging", true))
        assertEquals("com.lorvevia.app.service.ACTION_STOP_GUARDIAN", shadowOf(app).nextStartedService.action)
        click("直驱供电")
        until { "正在后台监视中" in texts() }
        assertEquals(true, prefs.getBoolean("guard_direct_charging", false))
        assertEquals(FunctionGuardianService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun choosingAFrequencyStoresTheInterval() {
        open()
        until { "15 秒" in texts() }
        click("守护频率")
        until { "选择守护频率" in texts() }
        click("2分钟")
        until { "2 分钟" in texts() && "选择守护频率" !in texts() }
        assertEquals(120L, prefs.getLong("function_guardian_interval_seconds", 0L))
    }
}
