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
import com.lorvevia.app.service.KeepScreenOnTileService
import com.lorvevia.app.service.ReadingModeTileService
import com.lorvevia.app.service.RemoteControlTileService
import com.lorvevia.app.service.TouchEnhancementTileService
import com.lorvevia.app.service.UltraDarkModeTileService
import com.lorvevia.app.shizuku.ShizukuHelper
import kotlinx.coroutines.job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
}
