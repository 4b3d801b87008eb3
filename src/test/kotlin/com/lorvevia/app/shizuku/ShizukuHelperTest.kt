package com.lorvevia.app.shizuku

import android.app.Application
import android.content.ComponentName
import android.content.pm.PackageManager
import android.provider.Settings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import rikka.shizuku.Shizuku
import shizuku.ShizukuServerStandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShizukuHelperTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        ShizukuHelper.destroy()
        Shizuku.onBinderReceived(null, app.packageName)
        ShadowLooper.idleMainLooper()
    }

    private fun startServer(userAllows: Boolean): ShizukuServerStandIn {
        val server = ShizukuServerStandIn(app, userAllows)
        server.sendBinder()
        ShadowLooper.idleMainLooper()
        return server
    }

    @Test
    fun withoutServerNothingRuns() {
        ShizukuHelper.initialize(app)
        assertFalse(ShizukuHelper.isReady.value)
        assertEquals("Shizuku未运行", ShizukuHelper.statusMessage.value)
        val result = ShizukuHelper.executeCommand("settings get system screen_off_timeout")
        assertEquals(ShellResult(false, "Shizuku未准备就绪", -1), result)
    }

    @Test
    fun grantedPermissionRunsCommandsOnTheDeviceShell() {
        var activations = 0
        ShizukuHelper.addOnActivationSuccessListener { activations++ }
        ShizukuHelper.initialize(app)
        startServer(userAllows = true)
        assertEquals("权限未授予", ShizukuHelper.statusMessage.value)

        ShizukuHelper.requestPermission()
        ShadowLooper.idleMainLooper()
        assertTrue(ShizukuHelper.isReady.value)
        ShizukuHelper.refreshState()
        assertEquals(1, activations)
        assertEquals("已准备就绪", ShizukuHelper.statusMessage.value)

        assertTrue(ShizukuHelper.executeCommand("settings put system screen_off_timeout 60000").success)
        assertEquals(60000, Settings.System.getInt(app.contentResolver, "screen_off_timeout"))
        assertEquals("60000", ShizukuHelper.executeCommand("settings get system screen_off_timeout").output.trim())

        // Direct charging needs both secure settings in their "on" form.
        assertFalse(ShizukuHelper.readDirectChargingState())
        Settings.Secure.putString(app.contentResolver, "power_engine_and_plugged_state_and_charging_aod", "1,1,true")
        Settings.Secure.putString(app.contentResolver, "settings_battery_charge_director", "1")
        assertTrue(ShizukuHelper.readDirectChargingState())

        // Component switches go through pm and land in the package manager.
        val main = ComponentName(app, "com.lorvevia.app.MainActivity")
        assertTrue(ShizukuHelper.setComponentEnabled(app.packageName, main.className, false))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, app.packageManager.getComponentEnabledSetting(main))
        assertFalse(ShizukuHelper.setComponentEnabled("no.such.package", main.className, true))

        // A command the shell does not have fails with its stderr as output.
        val unknown = ShizukuHelper.executeCommand("iptables -t filter -L OUTPUT")
        assertFalse(unknown.success)
        assertEquals(127, unknown.exitCode)
        assertTrue(unknown.output.contains("not found"))
        assertEquals(null, ShizukuHelper.getSystemUpdateNetworkStatus())

        ShizukuHelper.destroy()
        assertEquals("已销毁", ShizukuHelper.statusMessage.value)
        assertFalse(ShizukuHelper.executeCommand("settings get system screen_off_timeout").success)
    }

    @Test
    fun deniedPermissionKeepsTheHelperNotReady() {
        ShizukuHelper.initialize(app)
        startServer(userAllows = false)
        ShizukuHelper.requestPermission()
        ShadowLooper.idleMainLooper()
        assertFalse(ShizukuHelper.isReady.value)
        assertEquals("权限未授予", ShizukuHelper.statusMessage.value)

        // When the server goes away the binder-dead listener marks Shizuku as not running.
        Shizuku.onBinderReceived(null, app.packageName)
        ShadowLooper.idleMainLooper()
        assertEquals("Shizuku未运行", ShizukuHelper.statusMessage.value)
    }
}
