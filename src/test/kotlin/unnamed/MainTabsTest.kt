package unnamed

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.lorvevia.app.common.PreferencesManager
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
import java.time.Duration

/** The tabs of the route main: the app's bottom bar (BottomBar, NavigationPill) and the Advanced tab's tools. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainTabsTest {
    @get:Rule val composeDispatch = ComposeDispatchRule()
    @Before
    fun firstRunNoticeConfirmed() {
        PreferencesManager.setFirstRunNoticeShown(RuntimeEnvironment.getApplication())
        PreferencesManager.setBetaVerified(RuntimeEnvironment.getApplication(), true)
    }

    private fun idle() = repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

    private fun texts(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::texts)

    private fun node(n: SemanticsNode, text: String): SemanticsNode? =
        n.takeIf { texts(it) == listOf(text) && it.config.getOrNull(SemanticsProperties.Text) != null }
            ?: n.children.firstNotNullOfOrNull { node(it, text) }

    /** Composes content in a plain activity and lets it settle. */
    private fun show(content: @Composable () -> Unit): ViewRootForTest {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        idle()
        return viewRoot(activity)
    }

    private fun ViewRootForTest.shown() = texts(semanticsOwner.unmergedRootSemanticsNode)

    /** A finger pressed and lifted at (x, y) of the Compose view. */
    private fun press(root: ViewRootForTest, x: Float, y: Float) {
        val down = SystemClock.uptimeMillis()
        root.view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        root.view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    @Test
    fun pressingTheSecondSlotShowsTheAdvancedTab() {
        val root = show(DEFAULT_CONTENT)
        assertEquals(listOf("增强功能") + TAB_LABELS, root.shown().let { listOf(it.first()) + it.takeLast(3) })
        // the second slot: where the bar draws its second item (the pointer cells lie over the items)
        val item = node(root.semanticsOwner.unmergedRootSemanticsNode, "高级功能")!!.boundsInRoot
        press(root, item.center.x, item.center.y)
        assertEquals(listOf("请选择激活方式") + TAB_LABELS, root.shown().let { listOf(it.first()) + it.takeLast(3) })
    }

    /** The bar's items: the nodes with the role of a tab. */
    private fun tabs(n: SemanticsNode): Int =
        (if (n.config.getOrNull(SemanticsProperties.Role) == Role.Tab) 1 else 0) + n.children.sumOf(::tabs)

    @Test
    fun barHidesOnAFullScreenRouteAndShowsOnMain() {
        lateinit var controller: NavHostController
        val root = show {
            controller = rememberNavController()
            // the tabs also stand outside the graph, so they stay while its route changes (on the
            // phone they stay for the cross-fade; here a route shows at once)
            Column {
                NavHost(controller, "main", Modifier.height(0.dp)) { NavGraphBuilderLambda(controller, 0).invoke(this) }
                MainTabs(controller)
            }
        }
        assertEquals(6, tabs(root.semanticsOwner.unmergedRootSemanticsNode)) // main's bar and the outside one
        FeatureToggleTask(controller, 21).invoke() // dial_secret (notification_manager wants the app's Hilt activity)
        idle()
        assertTrue("网络设置" in root.shown()) // a row of the dial_secret page
        assertEquals(0, tabs(root.semanticsOwner.unmergedRootSemanticsNode))
        FeatureToggleTask(controller, 23).invoke() // back
        idle()
        assertEquals(6, tabs(root.semanticsOwner.unmergedRootSemanticsNode)) // main's bar and the outside one
    }

    @Test
    fun advancedTabOpensItsToolsAndHidesTheBarWhileOneShows() {
        lateinit var advanced: NavHostController
        val root = show {
            advanced = rememberNavController()
            MainTabs(rememberNavController(), advanced)
        }
        showTab(root, "高级功能")
        val advancedPage = { root.shown().let { listOf(it.first()) + it.takeLast(3) } }
        assertEquals(listOf("请选择激活方式") + TAB_LABELS, advancedPage())
        FeatureToggleTask(advanced, 3).invoke() // what the Advanced page's third tool does
        idle()
        assertEquals("禁止软件联网", root.shown().first()) // the network-block page, without the bar
        assertTrue(TAB_LABELS.none { it in root.shown() })
        FeatureToggleTask(advanced, 9).invoke() // back
        idle()
        assertEquals(listOf("请选择激活方式") + TAB_LABELS, advancedPage())
    }
}
