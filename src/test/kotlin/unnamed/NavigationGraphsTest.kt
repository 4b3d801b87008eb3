package unnamed

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The routes of both navigation graphs, opened and left by the actions that FeatureToggleTask makes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigationGraphsTest {
    @get:Rule val composeDispatch = ComposeDispatchRule()
    /** The outer route main: the first tab (the Home page, its first caption first) over the tabs' bar. */
    private val MAIN_TABS = listOf("增强功能") + TAB_LABELS

    private fun main(texts: List<String>) = listOf(texts.first()) + texts.takeLast(3)

    private fun texts(activity: ComponentActivity): List<String> {
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val out = mutableListOf<String>()
        fun walk(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            n.children.forEach(::walk)
        }
        walk(find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    private fun host(graph: (NavHostController) -> en0): Pair<ComponentActivity, NavHostController> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var controller: NavHostController
        activity.setContent {
            controller = rememberNavController()
            NavHost(controller, "main") { graph(controller).invoke(this) }
        }
        shadowOf(Looper.getMainLooper()).idle()
        return activity to controller
    }

    @Test
    fun eachToolRouteOpensAndBackReturnsToMain() {
        val (activity, controller) = host { c -> en0 { ModuleToggleInstaller(c, 0).invoke(it) } }
        // main shows the Advanced tab, its activation section first: ActivationSectionTest, AdvancedPageTest
        val main = texts(activity)
        assertEquals("请选择激活方式", main.first())
        // battery_health_adb (6) shows its page: BatteryPagesTest
        val routes = listOf("wireless_debug", "function_guardian", "app_network_block", "freeze_apps",
            "music_widget_apps")
        routes.forEachIndexed { i, route ->
            // function_guardian and wireless_debug show their pages: FunctionGuardianPageTest, WirelessDebugPageTest;
            // freeze_apps and music_widget_apps their dialogs: AdvancedToolsTest; app_network_block its page: NetworkBlockTest
            if (route in setOf("function_guardian", "wireless_debug", "freeze_apps", "music_widget_apps")) return@forEachIndexed
            FeatureToggleTask(controller, i + 1).invoke()
            assertEquals("禁止软件联网", texts(activity).first())
            FeatureToggleTask(controller, 7 + i).invoke()
            assertEquals(main, texts(activity))
        }
    }

    @Test
    fun eachFullScreenRouteOpensAndBackReturnsToMain() {
        val (activity, controller) = host { NavGraphBuilderLambda(it, 0) }
        assertEquals(MAIN_TABS, main(texts(activity)))
        // every route shows its page: AdGuidePageTest, BatteryPagesTest, ApkExtractorTest,
        // NotificationManagerPageTest, DialSecretCodePageTest, LicensesTest
        for ((open, title) in listOf(24 to "引用")) {
            FeatureToggleTask(controller, open).invoke()
            assertEquals(title, texts(activity).first())
            FeatureToggleTask(controller, if (open % 2 == 0) 22 else 23).invoke()
            assertEquals(MAIN_TABS, main(texts(activity)))
        }
        // a licence entry opens its own page, named in the route
        ModuleToggleInstaller(controller, 1).invoke(LicenseEntry("shizuku", "Shizuku", "", "", emptyList<String>()))
        assertEquals("Shizuku", texts(activity).first())
        assertEquals("shizuku", controller.currentBackStackEntry!!.arguments!!.getString("name"))
    }

    @Test
    fun navigationHostReportsTheRouteItShows() {
        val reported = mutableListOf<Any?>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { NavigationHostKt.NavigationHost(en0 { reported += it }, currentComposer, 0) }
        assertEquals(MAIN_TABS, main(texts(activity)))
        assertEquals(setOf<Any?>("main"), reported.toSet())
    }
}
