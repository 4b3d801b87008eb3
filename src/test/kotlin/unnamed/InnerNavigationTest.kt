package unnamed

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The tools' routes (ModuleToggleInstaller index 0) opened and left by the actions that FeatureToggleTask makes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InnerNavigationTest {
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

    @Test
    fun eachToolRouteOpensAndBackReturnsToMain() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var controller: NavHostController
        activity.setContent {
            controller = rememberNavController()
            NavHost(controller, "main") { ModuleToggleInstaller(controller, 0).invoke(this) }
        }
        assertEquals(listOf("main"), texts(activity))
        val routes = listOf("wireless_debug", "function_guardian", "app_network_block", "freeze_apps",
            "music_widget_apps", "battery_health_adb")
        routes.forEachIndexed { i, route ->
            FeatureToggleTask(controller, i + 1).invoke()
            assertEquals(listOf(route), texts(activity))
            FeatureToggleTask(controller, 7 + i).invoke()
            assertEquals(listOf("main"), texts(activity))
        }
    }
}
