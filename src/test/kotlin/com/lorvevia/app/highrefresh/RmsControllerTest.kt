package com.lorvevia.app.highrefresh

import adbd.AdbdStandIn
import android.app.Application
import com.lorvevia.app.ActivationPreference
import com.lorvevia.app.shizuku.ShizukuHelper
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import rikka.shizuku.Shizuku
import rms.RmsServiceStandIn
import shizuku.ShizukuServerStandIn
import unnamed.ActivationMode
import unnamed.AdbConnectionState
import unnamed.ChargingStateSetter
import unnamed.NetworkHolder
import unnamed.RefreshRateDiagnostics
import unnamed.RmsController
import unnamed.WirelessAdbManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RmsControllerTest {
    private val app = RuntimeEnvironment.getApplication()
    private var adbd: AdbdStandIn? = null
    private lateinit var rms: RmsServiceStandIn

    @Before
    fun setUp() {
        NetworkHolder.prepareNetwork(app)
        rms = RmsServiceStandIn.register()
        // the channel context an earlier test's page left (ChargingStateSetter.runWithContext)
        ChargingStateSetter.context = null
    }

    @After
    fun tearDown() {
        ShizukuHelper.destroy()
        Shizuku.onBinderReceived(null, app.packageName)
        ShadowLooper.idleMainLooper()
        WirelessAdbManager.setActivated(app, false)
        WirelessAdbManager.resetConnection(AdbConnectionState.Disconnected)
        adbd?.close()
    }

    private fun controller(mode: ActivationMode): RmsController {
        ActivationPreference.setPreferredMethod(app, mode)
        return RmsController(app, mode, RefreshRateDiagnostics("测试"))
    }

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
    fun shizukuFixesAndReleasesTheRateOnTheRmsBinder() = runBlocking {
        ShizukuServerStandIn(app, true).sendBinder()
        ShadowLooper.idleMainLooper()
        ShizukuHelper.requestPermission()
        ShadowLooper.idleMainLooper()
        val controller = controller(ActivationMode.SHIZUKU)

        controller.checkAvailable()
        controller.applyFixRate(120)
        assertEquals(120, rms.fixedHertz)
        val set = rms.requests.single()
        assertEquals(RmsServiceStandIn.CODE_SET, set.code)
        assertEquals("StarTravelPRO_Fixed120", set.scene)
        controller.applyFixRate(0)
        assertEquals(0, rms.fixedHertz)
        assertEquals(RmsServiceStandIn.CODE_RELEASE, rms.requests.last().code)

        // Nothing is sent once the user has switched to another channel.
        ActivationPreference.setPreferredMethod(app, ActivationMode.WIRELESS_DEBUG)
        val error = runCatching { controller.applyFixRate(90) }.exceptionOrNull()
        assertEquals("激活方式已改变", error?.message)
        assertEquals(2, rms.requests.size)
    }

    @Test
    fun wirelessUploadsTheRunnerAndRunsRmsShell() = runBlocking {
        connectWireless()
        val controller = controller(ActivationMode.WIRELESS_DEBUG)

        controller.checkAvailable()
        val dir = File(app.cacheDir, "device-fs/data/local/tmp/example_high_refresh")
        val jar = dir.listFiles()!!.single()
        assertTrue(jar.name.matches(Regex("rms-[0-9a-f]{64}\\.jar")))
        controller.applyFixRate(144)
        assertEquals(144, rms.fixedHertz)
        controller.applyFixRate(0)
        assertEquals(0, rms.fixedHertz)

        // RmsShell refuses 60 Hz and below: the command fails and no transaction is sent.
        val error = runCatching { controller.applyFixRate(60) }.exceptionOrNull()
        assertEquals("命令执行失败或激活连接已断开", error?.message)
        assertEquals(2, rms.requests.size)
    }
}
