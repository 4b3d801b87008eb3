package com.lorvevia.app.channels

import adbd.AdbdStandIn
import android.Manifest
import android.app.Application
import android.content.pm.PackageInfo
import android.provider.Settings
import com.lorvevia.app.ActivationPreference
import com.lorvevia.app.ActivationPreference.Method
import com.lorvevia.app.ShizukuUtils
import com.lorvevia.app.shizuku.ShizukuHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import org.robolectric.shadows.ShadowToast
import rikka.shizuku.Shizuku
import shizuku.ShizukuServerStandIn
import unnamed.AdbConnectionState
import unnamed.NetworkHolder
import unnamed.WirelessAdbManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommandChannelTest {
    private val app = RuntimeEnvironment.getApplication()
    private var adbd: AdbdStandIn? = null

    /** The app's own channel start. */
    @Before
    fun setUp() = NetworkHolder.prepareNetwork(app)

    @After
    fun tearDown() {
        ShizukuHelper.destroy()
        Shizuku.onBinderReceived(null, app.packageName)
        ShadowLooper.idleMainLooper()
        WirelessAdbManager.setActivated(app, false)
        WirelessAdbManager.resetConnection(AdbConnectionState.Disconnected)
        adbd?.close()
    }

    private fun use(method: Method) = ActivationPreference.setPreferredMethod(app, method)

    private fun grantShizuku() {
        ShizukuServerStandIn(app, true).sendBinder()
        ShadowLooper.idleMainLooper()
        ShizukuHelper.requestPermission()
        ShadowLooper.idleMainLooper()
    }

    /** Pairs with the stand-in adbd, which then serves the saved port. */
    private fun connectWireless() {
        val daemon = AdbdStandIn(app, "123456").apply { start() }
        adbd = daemon
        app.getSharedPreferences("adb_pref", 0).edit()
            .putBoolean("preserve_port_enabled", true).putInt("custom_port", daemon.connectPort()).commit()
        WirelessAdbManager.init(app, true)
        WirelessAdbManager.setActivated(app, true)
        WirelessAdbManager.pairWithCode(daemon.pairingPort(), app, "123456", "127.0.0.1")
        val deadline = System.currentTimeMillis() + 10_000
        while (!WirelessAdbManager.isConnected) {
            check(System.currentTimeMillis() < deadline) { "no ADB connection" }
            Thread.sleep(50)
        }
    }

    @Test
    fun chosenMethodIsStoredAndReported() {
        assertEquals("未激活", ShizukuUtils.getCurrentActivationMethodWithPreference(app))
        use(Method.WIRELESS_DEBUG)
        assertEquals("无线调试（未连接）", ShizukuUtils.getCurrentActivationMethodWithPreference(app))
        use(Method.SHIZUKU)
        assertEquals("Shizuku（未就绪）", ShizukuUtils.getCurrentActivationMethodWithPreference(app))
        grantShizuku()
        assertEquals("Shizuku（用户偏好）", ShizukuUtils.getCurrentActivationMethodWithPreference(app))
    }

    @Test
    fun shizukuChannelReachesTheDeviceShell() = runBlocking {
        grantShizuku()
        use(Method.SHIZUKU)
        assertTrue(ShizukuUtils.setScreenOffTimeout(120000, true))
        assertEquals(120000L, ShizukuUtils.getScreenOffTimeout())
        assertEquals(120000, Settings.System.getInt(app.contentResolver, "screen_off_timeout"))

        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.example.music" })
        assertTrue(ShizukuUtils.setAppSuspended("com.example.music", true))
        assertTrue(app.packageManager.isPackageSuspended("com.example.music"))

        // The device shell has no iptables: the command fails and the caller reports it.
        assertNull(ShizukuUtils.runCommand("iptables -t filter -L OUTPUT"))
        assertFalse(ShizukuUtils.blockSystemUpdateNetwork(true))
    }

    @Test
    fun wirelessMethodRunsCommandsOverAdb() = runBlocking {
        connectWireless()
        use(Method.WIRELESS_DEBUG)
        assertEquals("无线调试（用户偏好）", ShizukuUtils.getCurrentActivationMethodWithPreference(app))
        assertNotNull(ShizukuUtils.runCommand("settings put system screen_off_timeout 45000", app))
        assertEquals("45000", ShizukuUtils.runCommand("settings get system screen_off_timeout", app))
        // Over 800 characters the command goes through a temporary script on the device.
        val value = "x".repeat(900)
        assertEquals("", ShizukuUtils.runCommand("settings put global long_value $value", app))
        assertEquals(value, Settings.Global.getString(app.contentResolver, "long_value"))
        // A non-zero exit code is a failure, whatever the output.
        assertNull(ShizukuUtils.runCommand("iptables -t filter -L OUTPUT", app))
    }

    @Test
    fun autoPrefersShizukuThenWireless() = runBlocking {
        connectWireless()
        // SHIZUKU alone never falls back to the connected wireless channel.
        use(Method.SHIZUKU)
        assertNull(ShizukuUtils.runCommand("settings get system screen_off_timeout", app))
        use(Method.AUTO)
        Settings.System.putInt(app.contentResolver, "screen_off_timeout", 15000)
        assertEquals("15000", ShizukuUtils.runCommand("settings get system screen_off_timeout", app))
        // With Shizuku granted AUTO takes it first: the command runs although adbd and its session are gone.
        grantShizuku()
        adbd!!.close()
        WirelessAdbManager.adbConnection!!.close()
        assertEquals("15000", ShizukuUtils.runCommand("settings get system screen_off_timeout", app)?.trim())
    }

    @Test
    fun grantedSecureSettingsAreWrittenDirectly() = runBlocking {
        // Neither WRITE_SECURE_SETTINGS nor a channel: the direct Monster write is not possible.
        assertNull(ShizukuUtils.applyMonsterModeDirect("1", "Monster+", false))
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SECURE_SETTINGS)
        assertEquals(true, ShizukuUtils.applyMonsterModeDirect("1", "Monster+", false))
        assertEquals("0", Settings.Secure.getString(app.contentResolver, "game_plus_mode_key"))
        assertEquals("1", Settings.System.getString(app.contentResolver, "power_save_type"))
        assertEquals("1", Settings.Secure.getString(app.contentResolver, "system_property_power_mode_type"))
    }

    @Test
    fun withoutAChannelCallersReportIt() = runBlocking {
        use(Method.WIRELESS_DEBUG)
        assertFalse(ShizukuUtils.isActivationReady())
        assertNull(ShizukuUtils.getScreenOffTimeout())
        assertFalse(ShizukuUtils.setScreenOffTimeout(30000, false))
        assertNull(ShizukuUtils.runCommand("settings get system screen_off_timeout", app))
        assertEquals(false to "服务未准备就绪", ShizukuUtils.activateScene())
        ShizukuUtils.executeOrRequestPermission(app, { throw AssertionError("no channel is ready") })
        assertEquals("请先根据使用指南获取激活方式授权", ShadowToast.getTextOfLatestToast())
    }
}
