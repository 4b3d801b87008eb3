package unnamed

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.InspectableValue
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.lorvevia.app.common.PreferencesManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RootContentTest {
    @Before
    fun inspectModifiers() {
        isDebugInspectorInfoEnabled = true
        // the first-run notice was confirmed before: only the screen is drawn (RootDialogsTest shows it)
        PreferencesManager.setFirstRunNoticeShown(RuntimeEnvironment.getApplication())
    }

    @After
    fun stopInspecting() {
        isDebugInspectorInfoEnabled = false
    }

    /** Composes the root content in a plain activity. */
    private fun root(): ViewRootForTest {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = DEFAULT_CONTENT)
        shadowOf(Looper.getMainLooper()).idle()
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(activity.window.decorView)!!
    }

    /** Each background the root content draws, with its size. */
    private fun backgrounds(): List<Pair<Color, Int>> {
        val root = root()
        val found = mutableListOf<Pair<Color, Int>>()
        fun walk(node: SemanticsNode) {
            for (info in node.layoutInfo.getModifierInfo()) {
                val inspectable = info.modifier as? InspectableValue ?: continue
                if (inspectable.nameFallback == "background") {
                    val color = inspectable.inspectableElements.first { it.name == "color" }.value as Color
                    found += color to node.size.width
                }
            }
            node.children.forEach(::walk)
        }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        assertEquals(root.view.width, found.single().second)
        return found
    }

    @Test
    fun surfaceFillsTheWindowInTheSystemScheme() {
        assertEquals(lightColorScheme().surface, backgrounds().single().first)
        RuntimeEnvironment.setQualifiers("+night")
        assertEquals(darkColorScheme().surface, backgrounds().single().first)
    }

    @Test
    fun navigationHostStartsAtTheMainRoute() {
        fun texts(n: SemanticsNode): List<String> =
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::texts)
        assertEquals(listOf("main"), texts(root().semanticsOwner.unmergedRootSemanticsNode))
    }
}
