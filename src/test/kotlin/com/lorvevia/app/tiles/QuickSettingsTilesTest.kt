package com.lorvevia.app.tiles

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.os.Binder
import android.os.Bundle
import android.provider.Settings
import android.service.quicksettings.IQSService
import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import com.lorvevia.app.ActivationPreference
import com.lorvevia.app.service.DeviceControlTileService
import com.lorvevia.app.service.DirectChargingTileService
import com.lorvevia.app.service.FrameInterpolationTileService
import com.lorvevia.app.service.FullBrightnessTileService
import com.lorvevia.app.service.GlobalVisualEnhancementTileService
import com.lorvevia.app.service.KeepScreenOnTileService
import com.lorvevia.app.service.ReadingModeTileService
import com.lorvevia.app.service.RemoteControlTileService
import com.lorvevia.app.service.TouchEnhancementTileService
import com.lorvevia.app.service.UltraDarkModeTileService
import com.lorvevia.app.shizuku.ShizukuHelper
import com.lorvevia.app.utils.AdvancedFeatureStateManager
import kotlinx.coroutines.job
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import rikka.shizuku.Shizuku
import shizuku.ShizukuServerStandIn
import unnamed.AppQsTileService
import com.lorvevia.app.tiles.MonsterPlusModeTileService
import com.lorvevia.app.tiles.MonsterUltraModeTileService
import unnamed.NetworkHolder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuickSettingsTilesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val resolver = app.contentResolver

    /** The system's side of a bound tile: it records the activities the tile asks it to start. */
    private class SystemUi : IQSService.Stub() {
        val started = mutableListOf<Intent>()
        override fun getTile(token: android.os.IBinder?): Tile? = null
        override fun updateQsTile(tile: Tile?, token: android.os.IBinder?) {}
        override fun updateStatusIcon(token: android.os.IBinder?, icon: android.graphics.drawable.Icon?, desc: String?) {}
        override fun onShowDialog(token: android.os.IBinder?) {}
        override fun onStartActivity(token: android.os.IBinder?) {}
        override fun startActivity(token: android.os.IBinder?, pi: PendingIntent) { started += shadowOf(pi).savedIntent }
        override fun isLocked() = false
        override fun isSecure() = false
        override fun startUnlockAndRun(token: android.os.IBinder?) {}
        override fun onDialogHidden(token: android.os.IBinder?) {}
        override fun onStartSuccessful(token: android.os.IBinder?) {}
    }

    private val systemUi = SystemUi()

    @Before
    fun setUp() = NetworkHolder.prepareNetwork(app)

    @After
    fun tearDown() {
        ShizukuHelper.destroy()
        Shizuku.onBinderReceived(null, app.packageName)
        ShadowLooper.idleMainLooper()
    }

    private fun <T : TileService> bind(type: Class<T>): T {
        val extras = Bundle().apply { putBinder(TileService.EXTRA_SERVICE, systemUi); putBinder(TileService.EXTRA_TOKEN, Binder()) }
        return Robolectric.buildService(type, Intent().putExtras(extras)).create().bind().get()
    }

    /** Test-only: marks the beta password as entered. */
    private fun betaVerified() =
        app.getSharedPreferences("advanced_settings", 0).edit().putBoolean("beta_verified", true).commit()

    private fun shizukuChannel() {
        ShizukuServerStandIn(app, true).sendBinder()
        ShadowLooper.idleMainLooper()
        ShizukuHelper.requestPermission()
        ShadowLooper.idleMainLooper()
        ActivationPreference.setPreferredMethod(app, ActivationPreference.Method.SHIZUKU)
    }

    /** Turns the main looper until the tile's coroutines have finished. */
    private fun settle(tile: AppQsTileService) {
        val deadline = System.currentTimeMillis() + 10_000
        do {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
            check(System.currentTimeMillis() < deadline) { "tile work still running" }
        } while (tile.scope.coroutineContext.job.children.any { it.isActive })
    }

    private fun AppQsTileService.click() = onClick().also { settle(this) }
    private fun AppQsTileService.listen() = onStartListening().also { settle(this) }

    private fun assertTile(tile: TileService, label: String, on: Boolean) {
        assertEquals(label, tile.qsTile.label)
        assertEquals(if (on) Tile.STATE_ACTIVE else Tile.STATE_INACTIVE, tile.qsTile.state)
        assertEquals((if (on) "关闭" else "开启") + label, tile.qsTile.contentDescription)
    }

    private fun openedApp() = systemUi.started.single().component!!.className

    @Test
    fun keepScreenOnSavesAndRestoresTheTimeout() {
        betaVerified()
        shizukuChannel()
        Settings.System.putInt(resolver, "screen_off_timeout", 60000)
        val tile = bind(KeepScreenOnTileService::class.java)
        tile.listen()
        assertTile(tile, "不锁屏", false)
        tile.click()
        assertEquals(Int.MAX_VALUE, Settings.System.getInt(resolver, "screen_off_timeout"))
        assertEquals(60000L, app.getSharedPreferences("advanced_features", 0).getLong("screen_off_timeout_original_value", -1))
        assertTile(tile, "不锁屏", true)
        tile.click()
        assertEquals(60000, Settings.System.getInt(resolver, "screen_off_timeout"))
        assertTile(tile, "不锁屏", false)
    }

    @Test
    fun readingModeTurnsOnGrayscaleAndRestoresTheBackup() {
        shizukuChannel()
        Settings.Secure.putInt(resolver, "accessibility_display_daltonizer_enabled", 1)
        Settings.Secure.putInt(resolver, "accessibility_display_daltonizer", 12)
        val tile = bind(ReadingModeTileService::class.java)
        tile.listen()
        assertTile(tile, "阅读模式", false)
        tile.click()
        assertEquals("0", Settings.Secure.getString(resolver, "accessibility_display_daltonizer"))
        assertTile(tile, "阅读模式", true)
        tile.click()
        assertEquals("12", Settings.Secure.getString(resolver, "accessibility_display_daltonizer"))
        assertTile(tile, "阅读模式", false)
    }

    @Test
    fun extraDimTogglesReduceBrightColors() {
        shizukuChannel()
        val tile = bind(UltraDarkModeTileService::class.java)
        tile.listen()
        tile.click()
        assertEquals("1", Settings.Secure.getString(resolver, "reduce_bright_colors_activated"))
        assertTile(tile, "极暗模式", true)
        assertEquals(true, app.getSharedPreferences("advanced_features", 0).getBoolean("ultra_dark_mode_enabled", false))
    }

    @Test
    fun maxTouchResponseBacksUpAndRestores() {
        betaVerified()
        shizukuChannel()
        Settings.System.putString(resolver, "vts_game_para_adjust", "0,5,5,5")
        val tile = bind(TouchEnhancementTileService::class.java)
        tile.listen()
        tile.click()
        assertEquals("1,7,7,7", Settings.System.getString(resolver, "vts_game_para_adjust"))
        assertTile(tile, "触控拉满", true)
        tile.click()
        assertEquals("0,5,5,5", Settings.System.getString(resolver, "vts_game_para_adjust"))
        assertTile(tile, "触控拉满", false)
    }

    @Test
    fun remoteControlStartsTheVendorApp() {
        betaVerified()
        val tile = bind(RemoteControlTileService::class.java)
        tile.listen()
        assertEquals("遥控器", tile.qsTile.label)
        tile.click()
        assertEquals("com.vivo.vhome.ui.VHomeActivity", openedApp())
    }

    @Test
    fun unverifiedClickOpensTheAppAndChangesNothing() {
        shizukuChannel()
        Settings.System.putInt(resolver, "screen_off_timeout", 60000)
        val tile = bind(KeepScreenOnTileService::class.java)
        tile.click()
        assertEquals("com.lorvevia.app.MainActivity", openedApp())
        assertEquals(60000, Settings.System.getInt(resolver, "screen_off_timeout"))
    }

    @Test
    fun withoutAChannelTheClickOpensTheApp() {
        betaVerified()
        val tile = bind(TouchEnhancementTileService::class.java)
        tile.click()
        assertEquals("com.lorvevia.app.MainActivity", openedApp())
        assertNull(Settings.System.getString(resolver, "vts_game_para_adjust"))
    }

    @Test
    fun directChargingWritesTheChargeDirector() {
        betaVerified()
        shizukuChannel()
        val tile = bind(DirectChargingTileService::class.java)
        tile.listen()
        assertTile(tile, "直驱供电", false)
        tile.click()
        assertEquals("1", Settings.Secure.getString(resolver, "settings_battery_charge_director"))
        assertEquals("1,1,true", Settings.Secure.getString(resolver, "power_engine_and_plugged_state_and_charging_aod"))
        assertTile(tile, "直驱供电", true)
        assertTrue(AdvancedFeatureStateManager.getDirectChargingState(app))
    }

    @Test
    fun frameInterpolationUsesTheSavedRate() {
        betaVerified()
        shizukuChannel()
        AdvancedFeatureStateManager.saveFrameInterpolationRefreshRate(app, 144)
        val tile = bind(FrameInterpolationTileService::class.java)
        tile.listen()
        tile.click()
        assertEquals("1:1:0:48:144", Settings.System.getString(resolver, "gamecube_frame_interpolation"))
        assertTile(tile, "全局插帧", true)
        tile.click()
        assertEquals("0:-1:0:0:0", Settings.System.getString(resolver, "gamecube_frame_interpolation"))
        assertTile(tile, "全局插帧", false)
    }

    @Test
    fun visualEnhancementRestoresTheColorMode() {
        betaVerified()
        shizukuChannel()
        Settings.System.putString(resolver, "vivo_display_color_mode", "256")
        val tile = bind(GlobalVisualEnhancementTileService::class.java)
        tile.listen()
        tile.click()
        assertEquals("271", Settings.System.getString(resolver, "vivo_display_color_mode"))
        assertEquals("1", Settings.System.getString(resolver, "gamecube_hawkeye_effective"))
        assertTile(tile, "视效增强+", true)
        tile.click()
        assertEquals("256", Settings.System.getString(resolver, "vivo_display_color_mode"))
        assertTile(tile, "视效增强+", false)
    }

    @Test
    fun fullBrightnessLocksTheHighestBrightnessAndPutsTheEarlierValuesBack() {
        betaVerified()
        Settings.System.putInt(resolver, "screen_brightness_mode", 1)
        Settings.System.putInt(resolver, "screen_brightness", 102)
        fun brightness() = listOf("screen_brightness_mode", "screen_brightness").map { Settings.System.getString(resolver, it) }
        val tile = bind(FullBrightnessTileService::class.java)
        // no channel: the app opens, nothing changes
        tile.click()
        assertEquals("com.lorvevia.app.MainActivity", openedApp())
        assertEquals(listOf("1", "102"), brightness())

        shizukuChannel()
        tile.listen()
        assertTile(tile, "满亮度模式", false)
        tile.click()
        assertEquals(listOf("0", "255"), brightness())
        assertTile(tile, "满亮度模式", true)
        // a second enable (a tile that has not read the state yet) keeps the values from before the first
        bind(FullBrightnessTileService::class.java).click()
        tile.listen()
        assertTile(tile, "满亮度模式", true)
        tile.click()
        assertEquals(listOf("1", "102"), brightness())
        assertTile(tile, "满亮度模式", false)
    }

    /** Monster+ and BOOST+ share the power_save_type keys; each shows 已开启/已关闭 under its name. */
    @Test
    fun monsterTilesSetThePowerSaveType() {
        betaVerified()
        shizukuChannel()
        val plus = bind(MonsterPlusModeTileService::class.java)
        plus.listen()
        assertEquals("已关闭", plus.qsTile.subtitle)
        plus.click()
        // written directly once the shell has granted WRITE_SECURE_SETTINGS: game_plus_mode_key goes to secure
        assertEquals("7", Settings.Secure.getString(resolver, "power_save_type"))
        assertEquals("1", Settings.Secure.getString(resolver, "game_plus_mode_key"))
        assertEquals(Tile.STATE_ACTIVE, plus.qsTile.state)
        assertEquals("已开启", plus.qsTile.subtitle)
        assertTrue(AdvancedFeatureStateManager.getMonsterPlusModeState(app))

        val boost = bind(MonsterUltraModeTileService::class.java)
        boost.click()
        assertEquals("8", Settings.Secure.getString(resolver, "power_save_type"))
        assertEquals("BOOST+", boost.qsTile.label)
        assertEquals("已开启", boost.qsTile.subtitle)
        assertTrue(AdvancedFeatureStateManager.getMonsterPlusMaxModeState(app))
        // one power_save_type: the stored Monster+ flag goes off with it, or the guardian restores both in turn
        assertFalse(AdvancedFeatureStateManager.getMonsterPlusModeState(app))
        plus.listen()
        assertEquals("已关闭", plus.qsTile.subtitle)
    }

    @Test
    fun deviceControlsOpenTheSystemControls() {
        betaVerified()
        bind(DeviceControlTileService::class.java).click()
        assertEquals("com.android.systemui.controls.ui.ControlsActivity", openedApp())
    }
}
