package com.lorvevia.app

import adbd.AdbdStandIn
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.lorvevia.app.common.PreferencesManager
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import shizuku.ShizukuServerStandIn
import unnamed.ComposeDispatchRule
import unnamed.DEFAULT_CONTENT
import unnamed.showTab
import unnamed.viewRoot

/**
 * The README's start command runs this: the app in Robolectric as the phone starts it, with the
 * stand-ins from stubs/ running. Robolectric creates LorveViaApplication from the manifest and runs
 * its onCreate; MainActivity then refuses, since the integrity gate fails closed here. Behind the
 * gate, the root content is set in a plain ComponentActivity and what the screen shows is written
 * to target/screens/root.png (with the first-run notice), beta.png (the beta prompt, not verified),
 * then each tab in the build to target/screens/<tab>.png (home.png, advanced.png, about.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppTest {
    @get:Rule val composeDispatch = ComposeDispatchRule()
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication() as LorveViaApplication
        // The Application found the environment invalid and wrote the blocked (not verified) flag.
        val flags = app.getSharedPreferences("advanced_settings", 0)
        assertTrue(flags.contains("beta_verified"))
        assertFalse(flags.getBoolean("beta_verified", true))
        ShizukuServerStandIn(app, true).sendBinder()
        val adbd = AdbdStandIn(app, "123456").apply { start() }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val refusal = ShadowToast.getTextOfLatestToast()
        println("MainActivity: toast \"$refusal\", finishing=${main.get().isFinishing}")
        assertEquals("应用环境异常，请使用官方安装包", refusal)
        assertTrue(main.get().isFinishing)

        // behind the beta gate too (its prompt would follow the notice)
        PreferencesManager.setBetaVerified(app, true)
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        host.setContent(content = DEFAULT_CONTENT)
        shadowOf(Looper.getMainLooper()).idle()
        screenshot(host, "root")

        // once the first-run notice was confirmed: the beta prompt while not verified
        PreferencesManager.setFirstRunNoticeShown(app)
        PreferencesManager.setBetaVerified(app, false)
        val beta = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        beta.setContent(content = DEFAULT_CONTENT)
        shadowOf(Looper.getMainLooper()).idle()
        screenshot(beta, "beta")

        // each tab in the build, behind the gate
        PreferencesManager.setBetaVerified(app, true)
        val tabs = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        tabs.setContent(content = DEFAULT_CONTENT)
        shadowOf(Looper.getMainLooper()).idle()
        screenshot(tabs, "home")
        showTab(viewRoot(tabs), "高级功能")
        screenshot(tabs, "advanced")
        showTab(viewRoot(tabs), "关于")
        screenshot(tabs, "about")
        adbd.close()
    }

    /** Writes what the activity's window shows to target/screens/<name>.png. */
    private fun screenshot(activity: ComponentActivity, name: String) {
        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        val png = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen $name: ${png.absolutePath} (${bitmap.width}x${bitmap.height})")
    }
}
