package com.lorvevia.app.adguide

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerImpl
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.lorvevia.app.FloatingWindowService
import com.lorvevia.app.R
import com.lorvevia.app.data.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import unnamed.ComposeDispatchRule
import unnamed.Delay
import unnamed.FeatureToggleTask
import unnamed.NavGraphBuilderLambda
import unnamed.viewRoot
import java.time.Duration

/** The ad-removal guide (route ad_guide) in the outer graph, and the floating hint window its buttons start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdGuidePageTest {
    @get:Rule val composeDispatch = ComposeDispatchRule()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var root: ViewRootForTest
    private lateinit var controller: NavHostController
    private lateinit var activity: ComponentActivity
    private val browser = Constants.AdBlocking.AD_BUTTONS_LIST.single { it.name == "浏览器" }

    @Before
    fun openGuide() {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            controller = rememberNavController()
            NavHost(controller, "main") { NavGraphBuilderLambda(controller, 0).invoke(this) }
        }
        idle()
        // the Home tab's 去广告指南 opens it through FeatureToggleTask 17
        FeatureToggleTask(controller, 17).invoke()
        idle()
        root = viewRoot(activity)
    }

    private fun idle(ms: Long = 50) = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)) }

    private fun nodes(root: ViewRootForTest): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return all(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun texts() = nodes(root).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    private fun tap(text: String, on: ViewRootForTest = root) {
        var node = nodes(on).single { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        while (SemanticsActions.OnClick !in node.config) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    @Test
    fun buttonOpensItsAppByComponentAndShowsTheStepsInTheFloatingWindow() {
        assertEquals("ad_guide", controller.currentDestination!!.route)
        val shown = texts()
        assertTrue(shown.toString(), "💡 使用说明" in shown)
        assertEquals(Constants.AdBlocking.AD_BUTTONS_LIST.map { it.name }, shown.filter { t -> Constants.AdBlocking.AD_BUTTONS_LIST.any { it.name == t } })

        ShadowSettings.setCanDrawOverlays(true)
        tap("浏览器")
        assertEquals(ComponentName(browser.packageName, browser.className), shadowOf(app).nextStartedActivity.component)
        val started = shadowOf(app).nextStartedService
        assertEquals(ComponentName(app, FloatingWindowService::class.java), started.component)
        assertEquals(browser.instructions, started.getStringExtra("content"))

        // the service the button started: its window shows the steps; a long press closes it
        val service = Robolectric.buildService(FloatingWindowService::class.java, started).create().startCommand(0, 1).get()
        val windows = Shadow.extract<ShadowWindowManagerImpl>(service.windowManager as WindowManagerImpl)
        val hint = windows.views.single { it.id == R.id.windowText }
        assertEquals(browser.instructions, hint.findViewById<TextView>(R.id.windowText)!!.text.toString())
        hint.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        idle(200)
        assertTrue(windows.views.none { it.id == R.id.windowText })
        assertFalse(service.isShowing)
    }

    @Test
    fun floatingWindowFollowsTheFingerAndHidesItselfAfterThreeMinutes() {
        val service = Robolectric.buildService(FloatingWindowService::class.java,
            Intent(app, FloatingWindowService::class.java).putExtra("content", "设置➟安全")).create().startCommand(0, 1).get()
        val windows = Shadow.extract<ShadowWindowManagerImpl>(service.windowManager as WindowManagerImpl)
        val hint = windows.views.single { it.id == R.id.windowText }
        hint.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        hint.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 40f, 70f, 0))
        hint.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 40f, 70f, 0))
        val params = hint.layoutParams as android.view.WindowManager.LayoutParams
        assertEquals(30, params.x)
        assertEquals(160, params.y)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(179))
        assertTrue(service.isShowing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(windows.views.none { it.id == R.id.windowText })
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun withoutOverlayPermissionTheButtonOpensThePermissionScreenAndBackLeaves() {
        ShadowSettings.setCanDrawOverlays(false)
        tap("浏览器")
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, opened.action)
        assertEquals("package:" + app.packageName, opened.dataString)
        assertNull(shadowOf(app).nextStartedService)
        // back leaves the guide
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals("main", controller.currentDestination!!.route)
    }

    @Test
    fun settingsDialogOpensTheSettingsWithTheGuideOverThem() {
        ShadowSettings.setCanDrawOverlays(true)
        tap("设置")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        tap("确定", dialogRoot(dialog.window!!.decorView))
        // the latest first: the developer options, then the system settings over them
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertEquals(ComponentName("com.android.settings", "com.android.settings.Settings"), started[0].component)
        assertEquals("android.settings.APPLICATION_DEVELOPMENT_SETTINGS", started[1].action)
        assertEquals(Constants.AdBlocking.AD_BUTTONS_LIST.single { it.name == "设置" }.instructions, Delay.overlayView!!.text.toString())
        Delay.overlayParent!!.removeView(Delay.overlayView)
        Delay.overlayView = null
        Delay.overlayParent = null
    }

    private fun dialogRoot(v: View): ViewRootForTest {
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(v)!!
    }
}
