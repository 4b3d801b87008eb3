package com.lorvevia.app.ui.theme

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ComposeDispatchRule

/** The iOS-style dialog cards: what they show and which button answers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IOSDialogsTest {
    @get:Rule val composeDispatch = ComposeDispatchRule()
    private lateinit var root: SemanticsNode

    private fun show(content: @Composable () -> Unit) {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        settle(activity)
    }

    private fun settle(activity: ComponentActivity? = null) {
        shadowOf(Looper.getMainLooper()).idle()
        if (activity != null) {
            fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
                ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            owner = find(activity.window.decorView)!!
        }
        root = owner.semanticsOwner.unmergedRootSemanticsNode
    }

    private lateinit var owner: ViewRootForTest

    private fun texts(n: SemanticsNode = root): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { texts(it) }

    /** Clicks the clickable node that holds the label, as a tap on it would. */
    private fun click(label: String) {
        fun clickable(n: SemanticsNode): SemanticsNode? =
            n.children.firstNotNullOfOrNull { clickable(it) }
                ?: n.takeIf { SemanticsActions.OnClick in it.config && label in texts(it) }
        clickable(root)!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    @Test
    fun alertCardShowsItsTextsAndEachButtonAnswers() {
        val answers = mutableListOf<String>()
        show { IOSAlertDialogContent("注意", "正文", { answers += "dismiss" }, { answers += "confirm" }, "取消", "确定")() }
        assertEquals(listOf("注意", "正文", "取消", "确定"), texts())
        click("确定")
        click("取消")
        assertEquals(listOf("confirm", "dismiss"), answers)
    }

    @Test
    fun firstRunCardConfirmsOnlyOnceTheCountdownEnds() {
        val countdown = mutableIntStateOf(5)
        var confirmed = 0
        show { IOSFirstTimeDialogContent("提示", "说明", { confirmed++ }, {}, countdown, "我知道了", "退出") }
        assertTrue("我知道了（5）" in texts())
        click("我知道了（5）")
        assertEquals(0, confirmed)
        countdown.intValue = 0
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)) }
        settle()
        assertTrue("我知道了" in texts())
        click("我知道了")
        assertEquals(1, confirmed)
    }
}
