package com.lorvevia.app.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.provider.Settings
import android.view.View
import com.lorvevia.app.ActivationPreference
import com.lorvevia.app.R
import com.lorvevia.app.shizuku.ShizukuHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import rikka.shizuku.Shizuku
import shizuku.ShizukuServerStandIn
import unnamed.NetworkHolder
import java.util.concurrent.TimeUnit

/** The home-screen widget: its three buttons pressed on a placed widget. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuickFunctionWidgetTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("advanced_features", Context.MODE_PRIVATE)
    private val widgets = shadowOf(AppWidgetManager.getInstance(app))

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

    private var id = 0
    private fun button(viewId: Int): View = widgets.getViewFor(id)!!.findViewById<View>(viewId)!!

    /** The button shows the active background (widget_button_background_adaptive_active). */
    private fun active(viewId: Int) = (button(viewId).background as GradientDrawable).color?.defaultColor == 0xFF8AB4F8.toInt()

    private fun press(viewId: Int) {
        button(viewId).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun until(done: () -> Boolean) {
        repeat(500) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (done()) return
        }
        throw AssertionError("timed out")
    }

    @Test
    fun eachButtonFlipsItsFlagAppliesThroughTheChannelAndRedraws() {
        shizukuChannel()
        id = widgets.createWidget(QuickFunctionWidgetAdaptiveProvider::class.java, R.layout.widget_layout_adaptive)
        assertFalse(active(R.id.direct_charging_button))

        press(R.id.direct_charging_button)
        assertTrue(active(R.id.direct_charging_button))
        until { Settings.Secure.getString(app.contentResolver, "settings_battery_charge_director") == "1" }
        assertTrue(prefs.getBoolean("direct_charging_enabled", false))

        press(R.id.frame_interpolation_button)
        assertTrue(active(R.id.frame_interpolation_button))
        until { Settings.System.getString(app.contentResolver, "nova_memc_status") == "1" }

        // BOOST+ on turns the Monster+ flag off
        prefs.edit().putBoolean("monster_plus_mode_enabled", true).commit()
        press(R.id.monster_plus_button)
        assertTrue(active(R.id.monster_plus_button))
        until { Settings.System.getString(app.contentResolver, "power_save_type") == "8" }
        assertTrue(prefs.getBoolean("monster_plus_max_mode_enabled", false))
        assertFalse(prefs.getBoolean("monster_plus_mode_enabled", true))
    }

    @Test
    fun withoutAChannelThePressIsRolledBack() {
        id = widgets.createWidget(QuickFunctionWidgetAdaptiveProvider::class.java, R.layout.widget_layout_adaptive)
        prefs.edit().putBoolean("monster_plus_mode_enabled", true).commit()
        press(R.id.monster_plus_button)
        until { !prefs.getBoolean("monster_plus_max_mode_enabled", true) }
        assertTrue(prefs.getBoolean("monster_plus_mode_enabled", false))
        assertFalse(active(R.id.monster_plus_button))
        assertNull(Settings.System.getString(app.contentResolver, "power_save_type"))
    }
}
