package com.lorvevia.app.adb

import adbd.AdbdStandIn
import android.app.Application
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.lorvevia.app.worker.WirelessReconnectWorker
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AdbConnectionState
import unnamed.AdbPairingClient
import unnamed.WirelessAdbManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WirelessReconnectWorkerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val adbd = AdbdStandIn(app, "123456").apply { start() }

    @After
    fun tearDown() {
        WirelessAdbManager.setActivated(app, false)
        WirelessAdbManager.resetConnection(AdbConnectionState.Disconnected)
        adbd.close()
    }

    private fun runWorker(): ListenableWorker.Result = runBlocking {
        TestListenableWorkerBuilder.from(app, WirelessReconnectWorker::class.java).build().doWork()
    }

    @Test
    fun restoresTheConnectionOfAnActivatedPairedDevice() {
        assertTrue(AdbPairingClient.create("127.0.0.1", adbd.pairingPort(), app).pair("123456"))
        // Without Wi-Fi the worker only goes on when the port is kept (无 WiFi 自动激活).
        app.getSharedPreferences("adb_pref", 0).edit().putBoolean("is_activated", true)
            .putBoolean("preserve_port_enabled", true).putInt("custom_port", adbd.connectPort()).commit()
        assertEquals(ListenableWorker.Result.success(), runWorker())
        assertTrue(WirelessAdbManager.isConnected)
    }

    @Test
    fun waitsForWifiUnlessThePortIsKept() {
        app.getSharedPreferences("adb_pref", 0).edit().putBoolean("is_activated", true).commit()
        assertEquals(ListenableWorker.Result.retry(), runWorker())
        // A device never activated has nothing to restore.
        WirelessAdbManager.setActivated(app, false)
        assertEquals(ListenableWorker.Result.success(), runWorker())
    }
}
