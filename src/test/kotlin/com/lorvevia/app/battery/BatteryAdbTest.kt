package com.lorvevia.app.battery

import android.app.Application
import com.lorvevia.app.shizuku.ShizukuHelper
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
import org.robolectric.shadows.ShadowSystemProperties
import rikka.shizuku.Shizuku
import shell.DeviceShell
import shizuku.ShizukuServerStandIn
import unnamed.BatteryInfoReader
import unnamed.Capacity
import unnamed.NetworkHolder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BatteryAdbTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        NetworkHolder.prepareNetwork(app)
        DeviceShell.battery = DeviceShell.Battery()
    }

    @After
    fun tearDown() {
        ShizukuHelper.destroy()
        Shizuku.onBinderReceived(null, app.packageName)
        ShadowLooper.idleMainLooper()
    }

    private fun grantShizuku() {
        ShizukuServerStandIn(app, true).sendBinder()
        ShadowLooper.idleMainLooper()
        ShizukuHelper.requestPermission()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun healthReadOverAdbTakesTheEnteredCapacityAsDesign() = runBlocking {
        grantShizuku()
        ShadowSystemProperties.override("ro.vivo.market.name", "iQOO 12")
        DeviceShell.battery.apply { designMah = 5000; learn(4300); learn(4500); cycleCount = 321 }
        val report = BatteryInfoReader.readBatteryInfo(4880, app)
        assertEquals("iQOO 12", report.model)
        // The entered capacity is the design; the gauge's own design (batterystats' estimate) is kept apart.
        assertEquals(Capacity(4880, false), report.designCapacity)
        assertEquals("用户输入", report.designCapacitySource)
        assertEquals(Capacity(5000, false), report.estimatedCapacity)
        assertEquals(Capacity(4500, false), report.fullChargeCapacity)
        assertEquals(listOf(4500, 4300, 4600), listOf(report.lastLearnedCapacity, report.minLearnedCapacity, report.maxLearnedCapacity).map { it.value })
        assertEquals(321, report.cycleCount.value)
        // A kernel that names the file battery_cycle_count is read too.
        DeviceShell.battery.cycleCountFile = "battery_cycle_count"
        assertEquals(321, BatteryInfoReader.readBatteryInfo(4880, app).cycleCount.value)
    }

    @Test
    fun withoutAChannelTheReadFails() = runBlocking {
        val error = runCatching { BatteryInfoReader.readBatteryInfo(4880, app) }.exceptionOrNull()
        assertEquals("ADB 未连接或命令执行失败", error?.message)
    }
}
