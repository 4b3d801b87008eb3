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
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.lorvevia.app.common.PreferencesManager
import org.junit.After
import org.junit.Assert.assertEquals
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RootContentTest {
    @get:Rule val composeDispatch = ComposeDispatchRule()
    @Before
    fun inspectModifiers() {
        isDebugInspectorInfoEnabled = true
        // the first-run notice was confirmed before: only the screen is drawn (RootDialogsTest shows it)
        PreferencesManager.setFirstRunNoticeShown(RuntimeEnvironment.getApplication())
        PreferencesManager.setBetaVerified(RuntimeEnvironment.getApplication(), true)
        // and the Advanced page's intro (AdvancedPageTest shows it)
        com.lorvevia.app.utils.AdvancedFeatureStateManager.markAdvancedPageVisited(RuntimeEnvironment.getApplication())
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
        return viewRoot(activity)
    }

    /** Each background the root content draws across the window (the bottom bar draws narrower ones). */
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
        return found.filter { it.second == root.view.width }
    }

    @Test
    fun surfaceFillsTheWindowInTheSystemScheme() {
        assertEquals(lightColorScheme().surface, backgrounds().single().first)
        RuntimeEnvironment.setQualifiers("+night")
        assertEquals(darkColorScheme().surface, backgrounds().single().first)
    }

    private fun texts(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::texts)

    @Test
    fun navigationHostStartsAtTheMainRouteOnTheFirstTab() {
        // the Home page (its first caption first), over the bar of the three
        val shown = texts(root().semanticsOwner.unmergedRootSemanticsNode)
        assertEquals(listOf("增强功能", "首页", "高级功能", "关于"), listOf(shown.first()) + shown.takeLast(3))
    }

    @Test
    fun aboutTabShowsItsSectionCaptions() {
        val root = root()
        showTab(root, "关于")
        val shown = texts(root.semanticsOwner.unmergedRootSemanticsNode)
        // with the bodies in the build: the author card, 赞赏's row, 隐藏后台's switch and 引用's row
        assertEquals(listOf("关于作者", "张三", "专注于玩机技巧分享的数码博主", "⬆️点击关注，后续版本更新第一时间在视频平台发布（有教学视频）", "赞赏",
            "支持作者", "请作者喝杯咖啡", "›", "外观", "隐藏后台", "从最近任务中隐藏", "下次启动应用时生效", "${com.lorvevia.app.data.Constants.APP_NAME.take(2)}动态", "其他作品", "引用",
            "引用", "查看本应用使用的开源组件及许可证", "›"), shown.dropLast(3))
    }
}

/** The Compose view in the activity's window. */
fun viewRoot(activity: ComponentActivity): ViewRootForTest {
    fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    return find(activity.window.decorView)!!
}

/** Taps the bar's label of a tab and lets the pager scroll to it. */
fun showTab(root: ViewRootForTest, label: String) {
    fun find(n: SemanticsNode): SemanticsNode? = n.takeIf { n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
        ?: n.children.firstNotNullOfOrNull(::find)
    var node = find(root.semanticsOwner.unmergedRootSemanticsNode)!!
    while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
    node.config[SemanticsActions.OnClick].action!!.invoke()
    repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
}
