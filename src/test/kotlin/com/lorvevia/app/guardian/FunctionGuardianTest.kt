package com.lorvevia.app.guardian

import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import com.lorvevia.app.ActivationPreference
import com.lorvevia.app.receiver.BootReceiver
import com.lorvevia.app.service.FunctionGuardianLogic
import com.lorvevia.app.service.FunctionGuardianService
import com.lorvevia.app.shizuku.ShizukuHelper
import com.lorvevia.app.utils.AdvancedFeatureStateManager
import com.lorvevia.app.worker.GuardianStartWorker
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import rikka.shizuku.Shizuku
import shizuku.ShizukuServerStandIn
import unnamed.NetworkHolder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FunctionGuardianTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("advanced_features", Context.MODE_PRIVATE)
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
        NetworkHolder.prepareNetwork(app)
        // The throttle's last alert time lives in the process; each test starts without one.
        FunctionGuardianLogic::class.java.getDeclaredField("lastNotificationTime")
            .apply { isAccessible = true }.setLong(FunctionGuardianLogic, 0L)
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
        ActivationPreference.setPreferredMethod(app, ActivationPreference.Method.SHIZUKU)
    }

    /** Guardian on; direct charging on (guarded by default); touch enhancement on but not guarded. */
    private fun guardDirectCharging() {
        prefs.edit().putBoolean("function_guardian_enabled", true)
            .putBoolean("direct_charging_enabled", true)
            .putBoolean("touch_enhancement_enabled", true).putBoolean("guard_touch_enhancement", false)
            .commit()
    }

    private fun secure(name: String) = Settings.Secure.getString(app.contentResolver, name)
    private fun system(name: String) = Settings.System.getString(app.contentResolver, name)

    /** The system reset both features. */
    private fun resetFeatures() {
        Settings.Secure.putString(app.contentResolver, "power_engine_and_plugged_state_and_charging_aod", "0,0,false")
        Settings.Secure.putString(app.contentResolver, "settings_battery_charge_director", "0")
        Settings.System.putString(app.contentResolver, "vts_game_para_adjust", "0,0,0,0")
    }

    private fun start(action: String?) = Robolectric.buildService(
        FunctionGuardianService::class.java, Intent(app, FunctionGuardianService::class.java).setAction(action)
    ).create().startCommand(0, 1).get()

    private fun text(n: Notification?) = n?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString()

    @Test
    fun checkNowRestoresAResetGuardedFeature() {
        grantShizuku()
        guardDirectCharging()
        resetFeatures()
        start("com.lorvevia.app.service.ACTION_CHECK_NOW")
        val deadline = System.currentTimeMillis() + 10_000
        while (text(notifications.getNotification(20002))?.startsWith("最近恢复") != true) {
            check(System.currentTimeMillis() < deadline) { "no restore: ${text(notifications.getNotification(20002))}" }
            Thread.sleep(50)
        }
        assertEquals("最近恢复: 直驱供电 (共恢复 1 次)", text(notifications.getNotification(20002)))
        assertEquals(1, prefs.getInt("function_guardian_restore_count", 0))
        assertEquals(1, prefs.getInt("function_guardian_total_checks", 0))
        assertEquals("1", secure("settings_battery_charge_director"))
        assertTrue(secure("power_engine_and_plugged_state_and_charging_aod").contains("1,1,true"))
        // Touch enhancement is not guarded: its reset value stays.
        assertEquals("0,0,0,0", system("vts_game_para_adjust"))
    }

    @Test
    fun userStopStopsTheServiceAndTurnsTheSwitchOff() {
        guardDirectCharging()
        AdvancedFeatureStateManager.scheduleGuardianWork(app)
        val controller = Robolectric.buildService(FunctionGuardianService::class.java,
            Intent(app, FunctionGuardianService::class.java).setAction("com.lorvevia.app.service.ACTION_USER_STOP_GUARDIAN")).create()
        controller.get().scheduleNextCheck()
        val service = controller.startCommand(0, 1).get()
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertFalse(prefs.getBoolean("function_guardian_enabled", true))
        // Its alarm and the periodic guardian work are cancelled.
        assertNull(shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm())
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("FunctionGuardianWork").get().single()
        assertEquals(WorkInfo.State.CANCELLED, work.state)
        // Started again, a guardian that is off stops at once instead of going foreground.
        assertTrue(shadowOf(start(null)).isStoppedBySelf)
    }

    @Test
    fun withoutAChannelTheAlertComesAtMostOnceIn20Minutes() = runBlocking {
        guardDirectCharging()
        resetFeatures()
        assertEquals(emptyList<String>(), FunctionGuardianLogic.checkAndRestore(app))
        val alert = notifications.getNotification(20002)
        assertEquals("功能守护者异常", alert.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("无法连接到无线调试/Shizuku服务，守护失效。", text(alert))
        app.getSystemService(NotificationManager::class.java)!!.cancelAll()
        assertEquals(emptyList<String>(), FunctionGuardianLogic.checkAndRestore(app))
        assertNull(notifications.getNotification(20002))
        assertEquals("0", secure("settings_battery_charge_director"))
    }

    @Test
    fun onlyEnabledGuardedFeaturesAreCheckedAndOnlyWithTheSwitchOn() = runBlocking {
        grantShizuku()
        resetFeatures()
        // Switch off: nothing is checked, even with a guarded feature on.
        prefs.edit().putBoolean("direct_charging_enabled", true).commit()
        assertEquals(emptyList<String>(), FunctionGuardianLogic.checkAndRestore(app))
        // Switch on, but direct charging is off in the app: it is not forced on.
        prefs.edit().putBoolean("function_guardian_enabled", true).putBoolean("direct_charging_enabled", false).commit()
        assertEquals(emptyList<String>(), FunctionGuardianLogic.checkAndRestore(app))
        assertEquals("0", secure("settings_battery_charge_director"))
        assertFalse(NetworkHolder.isGuardianAllowed(app))
        // Guarding is on by default and can be turned off per feature.
        prefs.edit().putBoolean("direct_charging_enabled", true).commit()
        assertTrue(NetworkHolder.isGuardianAllowed(app))
        prefs.edit().putBoolean("guard_direct_charging", false).commit()
        assertEquals(emptyList<String>(), FunctionGuardianLogic.checkAndRestore(app))
        assertEquals(0, prefs.getInt("function_guardian_restore_count", 0))
    }

    @Test
    fun checkIntervalBounds() {
        val service = Robolectric.buildService(FunctionGuardianService::class.java).create().get()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // Unset, the interval is 15 s; an older minutes value is converted to seconds.
        var now = System.currentTimeMillis()
        service.scheduleNextCheck()
        assertEquals(15_000.0, (alarms.peekNextScheduledAlarm()!!.triggerAtTime - now).toDouble(), 1_000.0)
        prefs.edit().putInt("function_guardian_interval_minutes", 2).commit()
        now = System.currentTimeMillis()
        service.scheduleNextCheck()
        assertEquals(120_000.0, (alarms.peekNextScheduledAlarm()!!.triggerAtTime - now).toDouble(), 1_000.0)
        // Zero or less falls back to 15 s.
        prefs.edit().putLong("function_guardian_interval_seconds", 0L).commit()
        now = System.currentTimeMillis()
        service.scheduleNextCheck()
        assertEquals(15_000.0, (alarms.peekNextScheduledAlarm()!!.triggerAtTime - now).toDouble(), 1_000.0)
        // The periodic guardian work never runs more often than every 15 minutes.
        AdvancedFeatureStateManager.scheduleGuardianWork(app, 5)
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("FunctionGuardianWork").get().single()
        assertEquals(15 * 60_000L, work.periodicityInfo!!.repeatIntervalMillis)
    }

    @Test
    fun bootEnqueuesTheGuardianStartAndTheWirelessReconnect() {
        val workManager = WorkManager.getInstance(app)
        fun works(name: String) = workManager.getWorkInfosForUniqueWork(name).get()
        // Nothing to guard and never activated: nothing is scheduled.
        BootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertTrue(works("guardian_start_work").isEmpty() && works("wireless_reconnect_work").isEmpty())

        guardDirectCharging()
        app.getSharedPreferences("adb_pref", 0).edit().putBoolean("is_activated", true).commit()
        // Another broadcast is ignored.
        BootReceiver().onReceive(app, Intent(Intent.ACTION_SCREEN_ON))
        assertTrue(works("guardian_start_work").isEmpty())
        BootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertEquals(1, works("guardian_start_work").size)
        val reconnect = works("wireless_reconnect_work").single()
        // Without a kept port the reconnect waits for a network.
        assertEquals(NetworkType.CONNECTED, reconnect.constraints.requiredNetworkType)
    }

    @Test
    fun guardianStartWorkerStartsTheServiceOnAValidatedNetwork() {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        val result = runBlocking { TestListenableWorkerBuilder.from(app, GuardianStartWorker::class.java).build().doWork() }
        assertEquals(ListenableWorker.Result.success(), result)
        assertEquals(FunctionGuardianService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }
}
