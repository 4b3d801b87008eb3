package com.lorvevia.app.about

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.lorvevia.app.R
import com.lorvevia.app.common.PreferencesManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import unnamed.ComposeDispatchRule
import unnamed.DEFAULT_CONTENT
import unnamed.showTab
import unnamed.viewRoot

/** The About tab's rows, in the root content behind the gate. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AboutTabTest {
    @get:Rule val composeDispatch = ComposeDispatchRule()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var root: ViewRootForTest
    private lateinit var activity: ComponentActivity

    @Before
    fun openAboutTab() {
        PreferencesManager.setFirstRunNoticeShown(app)
        PreferencesManager.setBetaVerified(app, true)
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = DEFAULT_CONTENT)
        shadowOf(Looper.getMainLooper()).idle()
        root = viewRoot(activity)
        showTab(root, "关于")
    }

    @After
    fun dispose() {
        activity.setContent {}
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun nodes(n: SemanticsNode = root.semanticsOwner.rootSemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::nodes)
    private fun texts() = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun click(label: String) {
        nodes().first { n ->
            (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty())
                .contains(label) && SemanticsActions.OnClick in n.config
        }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun hideFromRecentsRowStoresThePreferenceMainActivityReads() {
        val prefs = app.getSharedPreferences("advanced_settings", Context.MODE_PRIVATE)
        click("从最近任务中隐藏")
        assertTrue(prefs.getBoolean("background_hidden_enabled", false))
        click("从最近任务中隐藏")
        assertEquals(false, prefs.getBoolean("background_hidden_enabled", true))
    }

    @Test
    fun authorLinksOpenAsIntents() {
        click("B站")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://bilibili.example/sample-creator", intent.dataString)
    }

    @Test
    fun licencesRowOpensTheLicencesRoute() {
        click("查看本应用使用的开源组件及许可证")
        // the licences page lists its entries: LicensesTest
        assertTrue(texts().toString(), "OriginUI / Miuix" in texts())
    }

    @Test
    fun donateRowOpensTheDialogAndCloseHidesIt() {
        val paragraphs = listOf(app.getString(R.string.donate_dialog_body_1), app.getString(R.string.donate_dialog_body_2))
        assertFalse(texts().any { it in paragraphs })
        click("支持作者")
        assertTrue(texts().toString(), texts().containsAll(paragraphs))
        click("关闭")
        assertFalse(texts().toString(), texts().any { it in paragraphs })
    }
}
