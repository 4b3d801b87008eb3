package com.lorvevia.app.home

import android.app.Application
import android.content.ComponentName
import android.os.Looper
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
import org.robolectric.shadows.ShadowToast
import unnamed.ComposeDispatchRule
import unnamed.NavGraphBuilderLambda
import unnamed.viewRoot
import java.time.Duration

/** The Home tab (route main, first tab) in the outer graph: its sections, its buttons and its tool rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeTabTest {
    @get:Rule val composeDispatch = ComposeDispatchRule()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var root: ViewRootForTest
    private lateinit var controller: NavHostController

    @Before
    fun showHome() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            controller = rememberNavController()
            NavHost(controller, "main") { NavGraphBuilderLambda(controller, 0).invoke(this) }
        }
        idle()
        root = viewRoot(activity)
    }

    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    private fun nodes(): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return all(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** Taps the clickable that holds the text. */
    private fun tap(text: String) {
        var node = nodes().single { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        while (SemanticsActions.OnClick !in node.config) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    @Test
    fun homeShowsItsSectionsAndAButtonOpensItsPage() {
        val shown = texts()
        val sections = listOf("增强功能", "系统工具", "OrginOS 5 专区")
        assertEquals(sections, shown.filter { it in sections })
        // the OriginOS 5 corner holds the two tools the list moves there, then the device controller
        val corner = shown.subList(shown.indexOf("OrginOS 5 专区"), shown.size)
        assertEquals(listOf("原生设置", "省电管理", "设备控制器"), corner.filter { it in listOf("原生设置", "省电管理", "设备控制器") })
        assertTrue(corner.none { it == "查看WiFi密码" })
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        assertTrue(shown.toString(), "版本 $version" in shown)

        tap("拨号暗码")
        assertEquals("dial_secret", controller.currentDestination!!.route)
    }

    @Test
    fun toolRowsStartTheirActivityByComponentAndAMissingOneShowsTheMessage() {
        tap("查看WiFi密码")
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ComponentName("com.android.settings", "com.android.settings.Settings\$WifiSettingsActivity"),
            started.component)
        // the one entry marked for it is started by its intent action
        tap("开发者选项")
        assertEquals("android.settings.APPLICATION_DEVELOPMENT_SETTINGS", shadowOf(app).nextStartedActivity.action)
        tap("设备控制器")
        assertEquals(ComponentName("com.android.systemui", "com.android.systemui.controls.ui.ControlsActivity"),
            shadowOf(app).nextStartedActivity.component)

        // an activity the phone does not have: the launch fails and the row says so
        shadowOf(app).checkActivities(true)
        tap("内存管理")
        assertEquals("启动失败，大概率说明你的机型不支持该功能", ShadowToast.getTextOfLatestToast())
    }
}
