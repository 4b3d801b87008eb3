package com.lorvevia.app.advanced

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.ClipboardManager
import android.content.Context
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
import androidx.compose.ui.state.ToggleableState
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.lorvevia.app.ActivationPreference
import com.lorvevia.app.shizuku.ShizukuHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import rikka.shizuku.Shizuku
import shell.DeviceShell
import shizuku.ShizukuServerStandIn
import unnamed.ComposeDispatchRule
import unnamed.ModuleToggleInstaller
import unnamed.NetworkHolder
import java.io.File
import java.util.concurrent.TimeUnit

/** The Advanced tab (inner route main): its 游戏增强 and system switches over the Shizuku channel's stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdvancedPageTest {
    @get:Rule val composeDispatch = ComposeDispatchRule()
    private val app = RuntimeEnvironment.getApplication()
    private val resolver = app.contentResolver
    private val prefs = app.getSharedPreferences("advanced_features", Context.MODE_PRIVATE)
    private lateinit var root: ViewRootForTest
    private var activity: org.robolectric.android.controller.ActivityController<ComponentActivity>? = null
    private lateinit var nav: NavHostController

    @Before
    fun setUp() {
        NetworkHolder.prepareNetwork(app)
        // past the first-visit intro (its own test clears this)
        prefs.edit().putBoolean("first_time_advanced_page", false).commit()
    }

    @After
    fun tearDown() {
        activity?.get()?.setContent {}
        ShadowLooper.idleMainLooper()
        activity?.destroy()
        ShizukuHelper.destroy()
        Shizuku.onBinderReceived(null, app.packageName)
        ShadowLooper.idleMainLooper()
        DeviceShell.battery = DeviceShell.Battery()
    }

    private fun shizukuChannel() {
        ShizukuServerStandIn(app, true).sendBinder()
        ShadowLooper.idleMainLooper()
        ShizukuHelper.requestPermission()
        ShadowLooper.idleMainLooper()
        ActivationPreference.setPreferredMethod(app, ActivationPreference.Method.SHIZUKU)
    }

    private fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    private fun open() {
        this.activity = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = this.activity!!.get()
        activity.setContent {
            val controller = rememberNavController().also { nav = it }
            NavHost(controller, "main") { ModuleToggleInstaller(controller, 0).invoke(this) }
        }
        root = find(activity.window.decorView)!!
    }

    private fun until(done: () -> Boolean) {
        // the channel's commands run on the IO threads in real time
        repeat(500) {
            Thread.sleep(20)
            Snapshot.sendApplyNotifications()
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (done()) return
        }
        throw AssertionError("timed out: ${texts()} ${switches()}")
    }

    private fun nodes(): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return all(root.semanticsOwner.rootSemanticsNode)
    }

    private fun texts() = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * The switches in page order, true when on: Monster+, BOOST+, 触控拉满, 强开直驱供电, 强开全局插帧, then
     * 全局视效增强, 满亮度模式, 状态栏显示秒, 关闭旋转建议, 灰底主题, BMW控制中心主题, 彩色充电动画, 禁止系统升级联网.
     */
    private fun switchNodes() = nodes().filter { SemanticsProperties.ToggleableState in it.config }
    private fun switches() = switchNodes().map { it.config[SemanticsProperties.ToggleableState] == ToggleableState.On }

    private fun toggle(index: Int) = switchNodes()[index].config[SemanticsActions.OnClick].action!!.invoke()

    private fun system(key: String) = Settings.System.getString(resolver, key)
    private fun secure(key: String) = Settings.Secure.getString(resolver, key)

    @Test
    fun tabShowsTheGameEnhancementSwitches() {
        open()
        until {
            texts().containsAll(listOf("游戏增强", "Monster+", "BOOST+", "触控拉满", "更高、更快的触控", "强开直驱供电",
                "强开全局插帧", "全局视效增强", "满亮度模式", "状态栏显示秒", "关闭旋转建议", "被隐藏的灰底主题", "BMW控制中心主题",
                "彩色充电动画", "禁止系统升级联网", "清除更新提醒")) && switches().size == 13
        }
    }

    @Test
    fun eachSwitchWritesThroughTheChannelAndShowsTheStateReadBack() {
        shizukuChannel()
        DeviceShell.battery = DeviceShell.Battery().apply { level = 57 }
        open()
        until { switches().size == 13 && switches().take(5).none { it } }

        toggle(0)
        until { switches()[0] }
        // written directly once the shell has granted WRITE_SECURE_SETTINGS: the key goes to secure
        assertEquals("7", system("power_save_type"))
        assertEquals("1", secure("game_plus_mode_key"))
        assertEquals(true, prefs.getBoolean("monster_plus_mode_enabled", false))

        // BOOST+ takes power_save_type 8, so Monster+ reads back off
        toggle(1)
        until { switches().take(2) == listOf(false, true) }
        assertEquals("8", system("power_save_type"))
        assertEquals(false, prefs.getBoolean("monster_plus_mode_enabled", true))

        toggle(2)
        until { switches()[2] }
        assertEquals("1,7,7,7", system("vts_game_para_adjust"))

        toggle(3)
        until { switches()[3] }
        assertEquals("1", secure("settings_battery_charge_director"))
        assertEquals("1,1,true", secure("power_engine_and_plugged_state_and_charging_aod"))
        // the charge limit is the level dumpsys battery reports, taken by awk into a shell variable
        assertEquals("57", secure("smart_charge_upper_value"))

        // frame interpolation asks for the rate first: 144 Hz has its own config, and is kept
        toggle(4)
        dialog()
        until { "选择刷新率" in texts() }
        click("144Hz")
        root = find(activity!!.get().window.decorView)!!
        until { switches()[4] }
        assertEquals("1:1:0:48:144", system("gamecube_frame_interpolation"))
        assertEquals("1", system("nova_memc_status"))
        assertEquals(true, prefs.getBoolean("frame_interpolation_enabled", false))
        assertEquals(144, prefs.getInt("frame_interpolation_refresh_rate", 0))

        // and off again
        toggle(3)
        until { !switches()[3] }
        assertEquals("0", secure("settings_battery_charge_director"))
        assertEquals(false, prefs.getBoolean("direct_charging_enabled", true))
    }

    @Test
    fun aFailedToggleLeavesTheSwitchOffWithTheMessage() {
        open()
        until { switches().size == 13 }
        toggle(3)
        until { ShadowToast.getTextOfLatestToast() == "设置未生效，请重试或机型不支持" }
        until { !switches()[3] }
        assertFalse(prefs.contains("direct_charging_enabled"))
        // and the copyable report: 复制 puts it on the clipboard
        dialog()
        until { "高级功能诊断" in texts() }
        val report = texts().single { it.startsWith("高级功能诊断 v1") }
        assertTrue(report.contains("功能：高级功能") && report.contains("错误：设置失败") && report.contains("执行通道："))
        click("复制")
        assertEquals(report, app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun systemSwitchesWriteTheirSettingsAndShowTheStateReadBack() {
        shizukuChannel()
        // the updater whose networking the firewall rules, with a clean firewall
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.bbk.updater"
            applicationInfo = ApplicationInfo().apply { packageName = "com.bbk.updater"; uid = 10190 }
        })
        DeviceShell.chain3Enabled = false
        DeviceShell.chain3Denied.clear()
        open()
        // the updater's networking reads allowed ("chain:disabled"), so the block switch starts off
        until { switches() == List(13) { false } }

        toggle(5)
        until { switches()[5] }
        assertEquals("1", system("gamecube_hawkeye_effective"))
        assertEquals("271", system("vivo_display_color_mode"))

        // full brightness: manual at the highest value; off puts the earlier values back (none: the keys go)
        toggle(6)
        until { switches()[6] }
        assertEquals("0", system("screen_brightness_mode"))
        assertEquals("255", system("screen_brightness"))
        toggle(6)
        until { !switches()[6] }
        assertEquals(null, system("screen_brightness_mode"))
        assertEquals(null, system("screen_brightness"))

        toggle(7)
        until { switches()[7] }
        assertEquals("1", secure("clock_seconds"))

        // disabling the suggestions writes 0; the switch shows the stored flag
        toggle(8)
        until { switches()[8] }
        assertEquals("0", secure("show_rotation_suggestions"))

        toggle(9)
        until { switches()[9] }
        assertEquals("whole", system("theme_style"))

        toggle(10)
        until { switches()[10] }
        assertEquals("2", system("vivo_qs_center_theme_style"))

        toggle(11)
        until { switches()[11] }
        assertEquals("10", system("flash_charge_animation_style"))
        // off restores the original: there was none, so the key goes
        toggle(11)
        until { !switches()[11] }
        assertEquals(null, system("flash_charge_animation_style"))

        // blocking turns the updater's networking off, read back through the firewall chain
        toggle(12)
        until { switches()[12] }
        assertEquals(true, prefs.getBoolean("system_update_block_enabled", false))
        toggle(12)
        until { !switches()[12] }

        click("清除更新提醒")
        until { system("bbk_update_notice") == "-1" }
    }

    @Test
    fun blockAppsNetworkingStandsBeforeTheUpdateBlockAndOpensItsPage() {
        open()
        until { "禁止软件联网" in texts() }
        val t = texts()
        assertEquals(listOf("禁止软件联网", "选择应用后禁止其访问网络，重启后需要重新设置", "禁止系统升级联网"),
            t.subList(t.indexOf("禁止软件联网"), t.indexOf("禁止系统升级联网") + 1))
        click("禁止软件联网")
        until { nav.currentDestination?.route == "app_network_block" && "显示系统应用" in texts() }
    }

    private fun click(text: String) = nodes().first { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
    }.config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun theIconsDialogEditsTheIconBlacklist() {
        shizukuChannel()
        open()
        until { switches().size == 13 }
        click("隐藏状态栏图标")
        ShadowLooper.idleMainLooper()
        // the dialog's own window; its switches: Boost, Monster, 静音, 振动, WiFi, ...
        root = find(ShadowDialog.getLatestDialog().window!!.decorView)!!
        until { switches().size == 11 }

        // an unset list reads "null": hiding WiFi writes it alone
        toggle(4)
        until { switches()[4] }
        assertEquals("wifi", secure("icon_blacklist"))
        toggle(2)
        until { switches()[2] }
        assertEquals("wifi,mute", secure("icon_blacklist"))
        toggle(4)
        until { !switches()[4] }
        assertEquals("mute", secure("icon_blacklist"))
        // showing the last one deletes the list
        toggle(2)
        until { !switches()[2] }
        assertEquals(null, secure("icon_blacklist"))
    }

    private fun installScene() = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = "com.omarea.vtools"
        applicationInfo = ApplicationInfo().apply { packageName = "com.omarea.vtools" }
    })

    private fun dialog() {
        ShadowLooper.idleMainLooper()
        root = find(ShadowDialog.getLatestDialog().window!!.decorView)!!
    }

    @Test
    fun activateSceneRunsItsScriptAndShowsTheOutput() {
        shizukuChannel()
        installScene()
        // Scene's activation script, as Scene leaves it in its data folder
        File(app.cacheDir, "device-fs/storage/emulated/0/Android/data/com.omarea.vtools/up.sh").apply {
            parentFile!!.mkdirs()
            writeText("settings put global scene_shell_ready 1\necho Scene ready\n")
        }
        open()
        until { switches().size == 13 }
        click("激活Scene")
        until { ShadowDialog.getLatestDialog() != null }
        dialog()
        until { texts().any { it.contains("正在激活Scene...") && it.endsWith("Scene ready") } && "确定" in texts() }
        assertEquals("1", Settings.Global.getString(resolver, "scene_shell_ready"))
        assertEquals("Scene激活成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun activateSceneWithoutItsScriptSaysSoAndWithoutSceneOffersTheDownload() {
        shizukuChannel()
        open()
        until { switches().size == 13 }
        // not installed: the download offer, whose 下载 opens the link
        click("激活Scene")
        until { ShadowDialog.getLatestDialog() != null }
        dialog()
        until { "Scene 下载" in texts() }
        click("下载")
        assertEquals("https://share.example/s/download", shadowOf(activity!!.get()).nextStartedActivity.dataString)

        // installed but its script is missing: the shell fails, the dialog says so
        installScene()
        activity!!.get().setContent {}
        activity!!.destroy()
        ShadowDialog.reset()
        open()
        until { switches().size == 13 }
        click("激活Scene")
        until { ShadowDialog.getLatestDialog() != null }
        dialog()
        until { texts().any { it.endsWith("Scene激活失败") } && "确定" in texts() }
        assertEquals("Scene激活失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theFirstVisitShowsTheIntroOnceAndItsTutorialOpensTheLink() {
        prefs.edit().remove("first_time_advanced_page").commit()
        open()
        dialog()
        until { "高级功能教程" in texts() }
        click("观看教程")
        assertEquals("https://video.example/advanced-tutorial", shadowOf(activity!!.get()).nextStartedActivity.dataString)
        assertEquals(false, prefs.getBoolean("first_time_advanced_page", true))

        // seen: the next visit opens without it
        activity!!.get().setContent {}
        activity!!.destroy()
        ShadowDialog.reset()
        open()
        until { switches().size == 13 }
        assertEquals(null, ShadowDialog.getLatestDialog())
    }
}
