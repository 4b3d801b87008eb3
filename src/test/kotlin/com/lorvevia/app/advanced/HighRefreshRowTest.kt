package com.lorvevia.app.advanced

import android.app.Application
import android.content.Context
import android.hardware.display.DisplayManager
import android.view.Display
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
import com.lorvevia.app.ActivationPreference
import com.lorvevia.app.shizuku.ShizukuHelper
import org.junit.After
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDisplayManager
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import rikka.shizuku.Shizuku
import rms.RmsServiceStandIn
import shizuku.ShizukuServerStandIn
import unnamed.ChargingStateSetter
import unnamed.ComposeDispatchRule
import unnamed.ModuleToggleInstaller
import unnamed.NetworkHolder
import java.util.concurrent.TimeUnit

/** The Advanced tab's 全局高刷 row over the Shizuku channel's stand-in and the rms binder stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HighRefreshRowTest {
    @get:Rule val composeDispatch = ComposeDispatchRule()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var rms: RmsServiceStandIn
    private lateinit var root: ViewRootForTest
    private var activity: ActivityController<ComponentActivity>? = null

    @Before
    fun setUp() {
        NetworkHolder.prepareNetwork(app)
        app.getSharedPreferences("advanced_features", Context.MODE_PRIVATE).edit()
            .putBoolean("first_time_advanced_page", false).commit()
        rms = RmsServiceStandIn.register()
        // the page's channel context of an earlier test's application (ChargingStateSetter.runWithContext)
        ChargingStateSetter.context = null
        ShizukuServerStandIn(app, true).sendBinder()
        ShadowLooper.idleMainLooper()
        ShizukuHelper.requestPermission()
        ShadowLooper.idleMainLooper()
        ActivationPreference.setPreferredMethod(app, ActivationPreference.Method.SHIZUKU)
    }

    @After
    fun tearDown() {
        activity?.get()?.setContent {}
        ShadowLooper.idleMainLooper()
        activity?.destroy()
        ShizukuHelper.destroy()
        Shizuku.onBinderReceived(null, app.packageName)
        ShadowLooper.idleMainLooper()
        ChargingStateSetter.context = null
    }

    /** Display 0 offers [rates] at its current resolution. */
    private fun displayRates(vararg rates: Float) {
        val mode = app.getSystemService(DisplayManager::class.java)!!.getDisplay(0).mode
        ShadowDisplayManager.setSupportedModes(0, *rates.mapIndexed { i, hz ->
            Display.Mode(i + 1, mode.physicalWidth, mode.physicalHeight, hz)
        }.toTypedArray())
    }

    private fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    private fun open() {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        activity!!.get().setContent {
            val controller = rememberNavController()
            NavHost(controller, "main") { ModuleToggleInstaller(controller, 0).invoke(this) }
        }
        root = find(activity!!.get().window.decorView)!!
    }

    private fun nodes(of: ViewRootForTest = root): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return all(of.semanticsOwner.rootSemanticsNode)
    }

    private fun texts(of: ViewRootForTest = root) = nodes(of).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun until(done: () -> Boolean) {
        repeat(500) {
            Thread.sleep(20)
            Snapshot.sendApplyNotifications()
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (done()) return
        }
        throw AssertionError("timed out: ${texts()}")
    }

    /** Clicks the node that holds [text], or its clickable parent (the row's Column). */
    private fun click(text: String) {
        var node: SemanticsNode? = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun choosingARateFixesItAndATapReleasesIt() {
        displayRates(60f, 90f, 120f)
        open()
        until { "固定屏幕刷新率" in texts() }
        click("全局高刷")
        ShadowLooper.idleMainLooper()
        val page = root
        root = find(ShadowDialog.getLatestDialog().window!!.decorView)!!
        // only the rates above 60 Hz are offered
        assertEquals(listOf("选择刷新率", "90Hz", "120Hz"), texts())
        click("120Hz")
        root = page
        until { "已固定 120Hz，点击恢复" in texts() }
        assertEquals(120, rms.fixedHertz)
        assertEquals(RmsServiceStandIn.CODE_SET, rms.requests.single().code)
        assertEquals(120, app.getSharedPreferences("global_high_refresh", 0).getInt("target_hz", 0))

        click("全局高刷")
        until { "固定屏幕刷新率" in texts() }
        assertEquals(0, rms.fixedHertz)
        assertEquals(RmsServiceStandIn.CODE_RELEASE, rms.requests.last().code)
        assertFalse(app.getSharedPreferences("global_high_refresh", 0).contains("target_hz"))
    }

    @Test
    fun withoutAHighRateNothingIsOfferedOrSent() {
        displayRates(60f)
        open()
        until { "固定屏幕刷新率" in texts() }
        click("全局高刷")
        ShadowLooper.idleMainLooper()
        assertEquals("当前分辨率没有可用高刷档位", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(0, rms.requests.size)
    }

    @Test
    fun aRateTheDisplayNoLongerOffersIsRefusedAndReported() {
        displayRates(60f, 120f)
        open()
        until { "固定屏幕刷新率" in texts() }
        click("全局高刷")
        ShadowLooper.idleMainLooper()
        val page = root
        root = find(ShadowDialog.getLatestDialog().window!!.decorView)!!
        // the resolution changed while the picker was open
        displayRates(60f)
        click("120Hz")
        root = page
        until { ShadowToast.getTextOfLatestToast() == "当前分辨率不支持 120Hz" }
        assertEquals(0, rms.requests.size)
        assertFalse(app.getSharedPreferences("global_high_refresh", 0).contains("target_hz"))
        // the page shows the diagnostic report
        until { ShadowDialog.getLatestDialog().let { d -> d.isShowing && find(d.window!!.decorView)?.let { "高级功能诊断" in texts(it) } == true } }
    }
}
