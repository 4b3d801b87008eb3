package com.lorvevia.app.about

import android.app.Application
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
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ComposeDispatchRule
import unnamed.FeatureToggleTask
import unnamed.NavGraphBuilderLambda
import unnamed.viewRoot
import java.time.Duration

/** The routes open_source_licenses (the entries) and open_source_licenses/{name} (one entry's page). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LicensesTest {
    @get:Rule val composeDispatch = ComposeDispatchRule()
    @Test
    fun listShowsItsEntriesAndAnEntryOpensItsPage() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var controller: NavHostController
        activity.setContent {
            controller = rememberNavController()
            NavHost(controller, "main") { NavGraphBuilderLambda(controller, 0).invoke(this) }
        }
        fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        fun nodes(): List<SemanticsNode> {
            fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
            return all(viewRoot(activity).semanticsOwner.unmergedRootSemanticsNode)
        }
        fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        idle()
        FeatureToggleTask(controller, 24).invoke()
        idle()
        val titles = listOf("AndroidLiquidGlass / Backdrop", "OriginUI / Miuix", "Shizuku")
        assertEquals(listOf("引用") + titles, texts().filter { it == "引用" || it in titles })
        assertTrue(texts().any { it.startsWith("示例应用的开发离不开开源社区的支持") })

        var node = nodes().single { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Shizuku" } }
        while (SemanticsActions.OnClick !in node.config) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertEquals("shizuku", controller.currentBackStackEntry!!.arguments!!.getString("name"))
        assertEquals(listOf("Shizuku", "Apache License 2.0", "源码：https://github.com/RikkaApps/Shizuku"), texts())

        activity.setContent {}
        shadowOf(Looper.getMainLooper()).idle()
    }
}
