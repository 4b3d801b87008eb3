package com.lorvevia.app.home

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ComposeDispatchRule
import unnamed.FeatureToggleTask
import unnamed.NavGraphBuilderLambda
import unnamed.viewRoot
import java.time.Duration

/** The dial_secret route's page: its rows, and a row opening the dialer with its code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DialSecretCodePageTest {
    @get:Rule val composeDispatch = ComposeDispatchRule()
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun pageListsItsRowsAndARowDialsItsCode() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var controller: NavHostController
        activity.setContent {
            controller = rememberNavController()
            NavHost(controller, "main") { NavGraphBuilderLambda(controller, 0).invoke(this) }
        }
        shadowOf(Looper.getMainLooper()).idle()
        FeatureToggleTask(controller, 21).invoke()
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        val nodes = all(viewRoot(activity).semanticsOwner.unmergedRootSemanticsNode)
        val texts = nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        val rows = listOf("网络设置", "视频彩铃", "日志信息采集", "高刷固定", "快捷查看iemi", "设备信息", "版本测试", "工程菜单", "手机温度查看")
        // 工程菜单 is also its own summary
        assertEquals(listOf("功能") + rows, texts.filter { it == "功能" || it in rows }.distinct())

        fun tap(text: String) {
            var node = nodes.single { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            while (SemanticsActions.OnClick !in node.config) node = node.parent!!
            node.config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // the one code the tree holds goes to the dialer; a row whose code it lacks opens the dialer empty
        tap("日志信息采集")
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("*#*#112#*#", dial.data!!.schemeSpecificPart)
        tap("网络设置")
        assertEquals("", shadowOf(app).nextStartedActivity.data!!.schemeSpecificPart)
    }
}
