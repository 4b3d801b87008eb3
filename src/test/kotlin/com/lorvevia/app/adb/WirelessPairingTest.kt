package com.lorvevia.app.adb

import adbd.AdbdStandIn
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.RemoteInput
import java.net.InetAddress
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ServiceController
import unnamed.AdbConnectionState
import unnamed.AdbPairingState
import unnamed.WirelessAdbManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WirelessPairingTest {
    private val app = RuntimeEnvironment.getApplication()
    private val adbd = AdbdStandIn(app, "123456").apply { start() }
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    private val nsd = shadowOf(app.getSystemService(Context.NSD_SERVICE) as NsdManager)

    @Before
    fun setUp() {
        // the pairing state an earlier test left would reach the service's collector first
        WirelessAdbManager.pairingState.value = AdbPairingState.Idle
        WirelessAdbManager.init(app, true)
        WirelessAdbManager.setActivated(app, true)
    }

    @After
    fun tearDown() {
        WirelessAdbManager.setActivated(app, false)
        WirelessAdbManager.resetConnection(AdbConnectionState.Disconnected)
        WirelessAdbManager.pairingState.value = AdbPairingState.Idle
        adbd.close()
    }

    private fun await(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for $what")
            Thread.sleep(50)
        }
    }

    private fun text(id: Int) = notifications.getNotification(id)?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString()

    /** Starts the pairing service as the manager does, the way the system then runs it. */
    private fun startPairingService(): ServiceController<WirelessPairingService> {
        WirelessAdbManager.startPairingService(app, false)
        val service = Robolectric.buildService(WirelessPairingService::class.java,
            shadowOf(app).nextStartedService).create().startCommand(0, 1)
        assertEquals("正在搜索无线调试配对服务...", text(2001))
        return service
    }

    /** Lets NSD find the stand-in adbd's pairing port on 127.0.0.1. */
    private fun searchAndFind(): ServiceController<WirelessPairingService> {
        val service = startPairingService()
        val found = NsdServiceInfo().apply { serviceName = "adb-pairing"; serviceType = "_adb-tls-pairing._tcp" }
        nsd.getDiscoveryListeners("_adb-tls-pairing._tcp")!!.single().onServiceFound(found)
        val resolved = NsdServiceInfo().apply {
            serviceName = "adb-pairing"; serviceType = "_adb-tls-pairing._tcp"; port = adbd.pairingPort()
            hostAddresses = listOf(InetAddress.getByName("127.0.0.1"))
        }
        nsd.getResolveListeners(found)!!.single().onServiceResolved(resolved)
        assertEquals("已找到服务，请点击输入配对码", text(2001))
        assertEquals(AdbPairingState.Found("127.0.0.1", adbd.pairingPort()), WirelessAdbManager.pairingState.value)
        return service
    }

    /** Types a reply into the alert's "输入配对码" action, as the notification shade hands it back. */
    private fun reply(service: ServiceController<WirelessPairingService>, typed: String, id: Int = 2002) {
        val action = notifications.getNotification(id).actions.single { it.title == "输入配对码" }
        val intent = shadowOf(action.actionIntent).savedIntent
        RemoteInput.addResultsToIntent(arrayOf(RemoteInput.Builder("key_pairing_code").build()), intent,
            Bundle().apply { putCharSequence("key_pairing_code", typed) })
        service.get().onStartCommand(intent, 0, 2)
    }

    @Test
    fun pairsWithTheRightCodeThenConnectsAndRunsCommands() {
        val service = searchAndFind()
        reply(service, "12 3456")
        await("connection") { WirelessAdbManager.isConnected }
        await("success notification") { text(2001) == "配对成功" }

        val result = WirelessAdbManager.execShell("settings put global adb_wifi_test 7")
        assertEquals(0, result.exitCode)
        assertEquals(7, Settings.Global.getInt(app.contentResolver, "adb_wifi_test"))
        assertEquals("7", WirelessAdbManager.execShell("settings get global adb_wifi_test").output)
    }

    @Test
    fun wrongCodeLeavesTheKeyUntrusted() {
        val service = searchAndFind()
        // A short reply re-prompts for the same endpoint instead of pairing.
        reply(service, "123")
        assertEquals("请输入6位配对码", text(2001))
        reply(service, "654321", 2001)
        await("pairing to end") { WirelessAdbManager.pairingState.value == AdbPairingState.Idle }
        assertFalse(WirelessAdbManager.isConnected)
    }

    @Test
    fun invalidCodeOrPortIsRefused() {
        WirelessAdbManager.pairWithCode(adbd.pairingPort(), app, "12345", "127.0.0.1")
        assertEquals(AdbPairingState.Error("配对码或端口无效"), WirelessAdbManager.pairingState.value)
        WirelessAdbManager.pairWithCode(0, app, "123456", "127.0.0.1")
        assertEquals(AdbPairingState.Error("配对码或端口无效"), WirelessAdbManager.pairingState.value)
    }

    @Test
    fun searchFailuresRetryThenGiveUpOnTheThird() {
        val service = startPairingService()
        nsd.getDiscoveryListeners("_adb-tls-pairing._tcp")!!.single().onStartDiscoveryFailed("_adb-tls-pairing._tcp", 3)
        assertEquals("搜索配对服务失败（代码 3），正在重试（1/3）...", text(2001))
        service.get().retryCount = 3
        WirelessPairingService.handleFailure(service.get(), "搜索配对服务超时")
        // the service's collector of the pairing state (on IO) may post its "配对失败: " form of it first
        assertTrue(text(2001), text(2001)!!.endsWith("搜索配对服务超时，请重试"))
        assertEquals(AdbPairingState.Error("搜索配对服务超时，请重试"), WirelessAdbManager.pairingState.value)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
    }
}
