package com.lorvevia.app.shortcut

import android.app.Application
import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.lorvevia.app.ActivationPreference
import com.lorvevia.app.shizuku.ShizukuHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import rikka.shizuku.Shizuku
import shizuku.ShizukuServerStandIn
import unnamed.NetworkHolder
import java.util.concurrent.TimeUnit

/** The launcher shortcuts: ShortcutToggleActivity started with each `feature` extra. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShortcutToggleActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("advanced_features", Context.MODE_PRIVATE)

    @Before
    fun setUp() = NetworkHolder.prepareNetwork(app)

    @After
    fun tearDown() {
        ShizukuHelper.destroy()
        Shizuku.onBinderReceived(null, app.packageName)
        ShadowLooper.idleMainLooper()
    }

    private fun shizukuChannel() {
        ShizukuServerStandIn(app, true).sendBinder()
        ShadowLooper.idleMainLooper()
        ShizukuHelper.requestPermission()
        ShadowLooper.idleMainLooper()
        ActivationPreference.setPreferredMethod(app, ActivationPreference.Method.SHIZUKU)
    }

    private fun launch(feature: String?): ShortcutToggleActivity {
        val intent = Intent(app, ShortcutToggleActivity::class.java)
        feature?.let { intent.putExtra("feature", it) }
        return Robolectric.buildActivity(ShortcutToggleActivity::class.java, intent).setup().get()
    }

    /** Waits for the toast [text]; the channel's commands run on the IO threads in real time. */
    private fun toasted(text: String) {
        repeat(500) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (ShadowToast.getTextOfLatestToast() == text) return
        }
        throw AssertionError("no toast $text: ${ShadowToast.getTextOfLatestToast()}")
    }

    private fun system(key: String) = Settings.System.getString(app.contentResolver, key)

    @Test
    fun eachShortcutTogglesItsFeatureThroughTheChannelAndToasts() {
        shizukuChannel()
        launch("monster_plus")
        toasted("Monster+ 已开启")
        assertEquals("7", system("power_save_type"))
        assertTrue(prefs.getBoolean("monster_plus_mode_enabled", false))

        launch("monster_plus_max")
        toasted("BOOST+ 已开启")
        assertEquals("8", system("power_save_type"))
        assertTrue(prefs.getBoolean("monster_plus_max_mode_enabled", false))
        assertFalse(prefs.getBoolean("monster_plus_mode_enabled", true))

        launch("frame_interpolation")
        toasted("全局插帧已开启")
        assertEquals("1", system("nova_memc_status"))
        assertTrue(prefs.getBoolean("frame_interpolation_enabled", false))

        launch("direct_charging")
        toasted("直驱供电已开启")
        assertEquals("1", Settings.Secure.getString(app.contentResolver, "settings_battery_charge_director"))
        // the flag decides the next toggle: off again
        launch("direct_charging")
        toasted("直驱供电已关闭")
        assertEquals("0", Settings.Secure.getString(app.contentResolver, "settings_battery_charge_director"))
        assertFalse(prefs.getBoolean("direct_charging_enabled", true))
    }

    @Test
    fun withoutAFeatureItJustFinishes() {
        assertTrue(launch(null).isFinishing)
        ShadowLooper.idleMainLooper()
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun withoutAChannelItShowsTheActivationResultAndKeepsTheFlag() {
        val activity = launch("monster_plus")
        toasted("设置未生效，请重试或机型不支持")
        assertFalse(prefs.contains("monster_plus_mode_enabled"))
        // the translucent activity closes once the toggle is done
        assertTrue(activity.isFinishing)
    }
}
