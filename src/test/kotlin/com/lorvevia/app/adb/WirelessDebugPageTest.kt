package com.lorvevia.app.adb

import adbd.AdbdStandIn
import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.lorvevia.app.receiver.BootReceiver
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.AdbConnectionState
import unnamed.AdbPairingState
import unnamed.AdbRestoreState
import unnamed.ComposeDispatchRule
import unnamed.ModuleToggleInstaller
import unnamed.NetworkHolder
import unnamed.WirelessAdbManager

/** The inner graph's route wireless_debug: its steps, pairing with a code against the stand-in adbd, the kept port's field. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WirelessDebugPageTest {
    @get:Rule val composeDispatch = ComposeDispatchRule()
    private val app = RuntimeEnvironment.getApplication()
    private val adbd = AdbdStandIn(app, "123456").apply { start() }
    private val activityController = Robolectric.buildActivity(ComponentActivity::class.java)
    private lateinit var root: ViewRootForTest

    @After
    fun tearDown() {
        WirelessAdbManager.setActivated(app, false)
        WirelessAdbManager.resetConnection(AdbConnectionState.Disconnected)
        WirelessAdbManager.pairingState.value = AdbPairingState.Idle
        adbd.close()
        // the page leaves the composition (its dispose stops the port monitoring), and the frames it
        // asked for run: Compose's frame dispatcher is one for the process
        activityController.get().setContent {}
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
    }

    private fun until(done: () -> Boolean) {
        repeat(300) {
            Snapshot.sendApplyNotifications()
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out: ${texts()}")
    }

    private fun nodes(): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return all(root.semanticsOwner.rootSemanticsNode)
    }

    private fun texts() = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun click(label: String) = nodes().single { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } && SemanticsActions.OnClick in n.config
    }.config[SemanticsActions.OnClick].action!!.invoke()

    /** The inner graph opened at the route wireless_debug. */
    private fun openPage() {
        // as the app starts in a fresh process: the channels take this application, the manager's states
        // are its first ones (not what an earlier test left)
        WirelessAdbManager.appContext = app
        WirelessAdbManager.resetConnection(AdbConnectionState.Disconnected)
        WirelessAdbManager.pairingState.value = AdbPairingState.Idle
        WirelessAdbManager.restoreState.value = AdbRestoreState.INITIAL
        NetworkHolder.prepareNetwork(app)
        val activity = activityController.setup().get()
        activity.setContent {
            val controller = rememberNavController()
            NavHost(controller, "wireless_debug") { ModuleToggleInstaller(controller, 0).invoke(this) }
        }
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        root = find(activity.window.decorView)!!
    }

    @Test
    fun pairsWithTheTypedCodeThenStartsTheService() {
        openPage()
        until { texts().containsAll(listOf("第一步：配对设备", "搜索配对服务", "第二步：启动服务", "启动服务", "补充说明")) }
        // the status bar: disconnected, nothing to disconnect
        assertTrue("无线调试（未连接）" in texts() && "断开连接" !in texts())
        // no notification permission: the explanation has the code typed in the page
        assertTrue(texts().any { "点击这里跳转教程" in it && "在当前页面输入配对码" in it })

        // the search starts the pairing service, which NSD then leads to the stand-in's pairing port
        click("搜索配对服务")
        until { "正在搜索配对服务" in texts() }
        Robolectric.buildService(WirelessPairingService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        val nsd = shadowOf(app.getSystemService(Context.NSD_SERVICE) as NsdManager)
        val found = NsdServiceInfo().apply { serviceName = "adb-pairing"; serviceType = "_adb-tls-pairing._tcp" }
        nsd.getDiscoveryListeners("_adb-tls-pairing._tcp")!!.single().onServiceFound(found)
        nsd.getResolveListeners(found)!!.single().onServiceResolved(NsdServiceInfo().apply {
            serviceName = "adb-pairing"; serviceType = "_adb-tls-pairing._tcp"; port = adbd.pairingPort()
            hostAddresses = listOf(InetAddress.getByName("127.0.0.1"))
        })
        until { texts().containsAll(listOf("已找到配对服务", "6位配对码")) }

        nodes().single { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("123 456"))
        until { nodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "123456" } }
        click("确认配对")
        until { "服务已启动" in texts() }
        assertEquals(AdbConnectionState.Connected, WirelessAdbManager.connectionState.value)
        // the connection has the shell grant WRITE_SECURE_SETTINGS (pm grant), with which wireless debugging is kept on
        until { WirelessAdbManager.restoreState.value == AdbRestoreState.VERIFIED }
        assertEquals(PackageManager.PERMISSION_GRANTED, app.checkSelfPermission(Manifest.permission.WRITE_SECURE_SETTINGS))
        assertEquals(1, Settings.Global.getInt(app.contentResolver, "adb_wifi_enabled"))
        assertFalse("当前连接可用，但自动恢复权限授予失败" in texts())

        // the status bar shows the connection, and its button deactivates the channel
        until { "无线调试已连接" in texts() }
        click("断开连接")
        until { "无线调试（未连接）" in texts() && "断开连接" !in texts() }
        assertEquals(false, WirelessAdbManager.isActivated.value)
    }

    @Test
    fun explanationSendsTheCodeToTheNotificationWhenOneCanBePosted() {
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        openPage()
        until { texts().any { "在通知中心输入配对码（也可在当前页面输入）" in it } }
    }

    @Test
    fun keptPortSwitchShowsThePortFieldWhichSavesOnlyPortsInRange() {
        openPage()
        until { texts().containsAll(listOf("高级设置", "无 WiFi 自动激活", "开机自动恢复连接")) }
        val prefs = app.getSharedPreferences("adb_pref", 0)
        click("无 WiFi 自动激活")
        until { "自定义 TCP 端口 (1024-65535)" in texts() }
        assertEquals(true, prefs.getBoolean("preserve_port_enabled", false))

        fun type(port: String) {
            nodes().single { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(port))
            until { nodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == port } }
        }
        type("80")
        type("65536")
        assertFalse(prefs.contains("custom_port"))
        type("6000")
        assertEquals(6000, prefs.getInt("custom_port", 0))
        assertEquals(6000, WirelessAdbManager.customPort.value)
    }

    @Test
    fun bootRestoreSwitchOffSchedulesNoReconnectAtBoot() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        openPage()
        until { "开机自动恢复连接" in texts() }
        click("开机自动恢复连接")
        val prefs = app.getSharedPreferences("adb_pref", 0)
        until { prefs.contains("auto_restore_on_boot") }
        assertFalse(prefs.getBoolean("auto_restore_on_boot", true))

        prefs.edit().putBoolean("is_activated", true).commit()
        BootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork("wireless_reconnect_work").get().isEmpty())
    }
}
