package unnamed

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.lorvevia.app.common.PreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The app's bottom bar (BottomBar, NavigationPill) under the tabs of the route main. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BottomBarTest {
    @Before
    fun firstRunNoticeConfirmed() = PreferencesManager.setFirstRunNoticeShown(RuntimeEnvironment.getApplication())

    private fun idle() = repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

    private fun texts(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::texts)

    private fun node(n: SemanticsNode, text: String): SemanticsNode? =
        n.takeIf { texts(it) == listOf(text) && it.config.getOrNull(SemanticsProperties.Text) != null }
            ?: n.children.firstNotNullOfOrNull { node(it, text) }

    /** A finger pressed and lifted at (x, y) of the Compose view. */
    private fun press(root: ViewRootForTest, x: Float, y: Float) {
        val down = SystemClock.uptimeMillis()
        root.view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        root.view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    @Test
    fun pressingTheSecondSlotShowsTheAdvancedTab() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = DEFAULT_CONTENT)
        idle()
        val root = viewRoot(activity)
        val semantics = root.semanticsOwner.unmergedRootSemanticsNode
        assertEquals(listOf("首页") + TAB_LABELS, texts(semantics))
        // the second slot: where the bar draws its second item (the pointer cells lie over the items)
        val item = node(semantics, "高级功能")!!.boundsInRoot
        press(root, item.center.x, item.center.y)
        assertEquals(listOf("高级功能") + TAB_LABELS, texts(root.semanticsOwner.unmergedRootSemanticsNode))
    }
}
