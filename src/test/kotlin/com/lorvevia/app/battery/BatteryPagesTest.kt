package com.lorvevia.app.battery

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.DragEvent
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
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.compose.ui.text.AnnotatedString
import com.lorvevia.app.R
import com.lorvevia.app.shizuku.ShizukuHelper
import org.junit.After
import org.junit.Before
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.DragEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemProperties
import org.robolectric.shadows.ShadowToast
import rikka.shizuku.Shizuku
import shell.DeviceShell
import shizuku.ShizukuServerStandIn
import unnamed.ComposeDispatchRule
import unnamed.ModuleToggleInstaller
import unnamed.NavGraphBuilderLambda
import unnamed.NetworkHolder
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * The battery pages as the graphs open them: the bug-report route over a picked zip, the ADB route over the shell
 * stand-in; and 电池魔法师, the fake battery state, from the Advanced tools list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BatteryPagesTest {
    @get:Rule val composeDispatch = ComposeDispatchRule()
    private val app = RuntimeEnvironment.getApplication()
    private val overrides = app.getSharedPreferences("battery_design_capacity_overrides", 0)

    @Before
    fun setUp() {
        NetworkHolder.prepareNetwork(app)
        DeviceShell.battery = DeviceShell.Battery().apply { designMah = 5000; learn(4300); learn(4500); cycleCount = 321 }
        ShadowSystemProperties.override("ro.vivo.market.name", "iQOO 12")
    }

    @After
    fun tearDown() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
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
    private lateinit var controller: ActivityController<ComponentActivity>
    private lateinit var activity: ComponentActivity
    private lateinit var root: ViewRootForTest

    private fun until(done: () -> Boolean) {
        repeat(300) {
            Snapshot.sendApplyNotifications()
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out: ${texts()}")
    }

    /** The page's nodes, then those of each dialog shown over it. */
    private fun nodes(): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { find(it.window!!.decorView) }
        return (listOf(root) + dialogs).flatMap { it.measureAndLayoutForTest(); all(it.semanticsOwner.rootSemanticsNode) }
    }

    private fun texts() = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Clicks the innermost clickable node showing label, or holding a node that shows it (a row). */
    private fun click(label: String) = nodes().last { n ->
        SemanticsActions.OnClick in n.config && (listOf(n) + n.children).any { c ->
            c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
        }
    }.config[SemanticsActions.OnClick].action!!.invoke()

    private fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    /** Opens route in the outer graph, or with tools in the tools' graph (ModuleToggleInstaller). */
    private fun open(route: String, tools: Boolean = false) {
        controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        activity = controller.get()
        activity.setContent {
            val controller = rememberNavController()
            NavHost(controller, route) {
                (if (tools) ModuleToggleInstaller(controller, 0) else NavGraphBuilderLambda(controller, 0)).invoke(this)
            }
        }
        root = find(activity.window.decorView)!!
    }

    private fun zipOf(name: String, text: String): Uri {
        val file = File(app.cacheDir, "bugreport-${System.nanoTime()}.zip")
        ZipOutputStream(file.outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry(name))
            zip.write(text.toByteArray())
            zip.closeEntry()
        }
        return Uri.fromFile(file)
    }

    /** Presses 请选择日志 and answers the document picker it starts with the zip, as the user would. */
    private fun pick(zip: Uri) {
        until { "请选择日志" in texts() }
        click("请选择日志")
        until { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, started.intent.action)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(zip))
    }

    private fun pickReport() = pick(reportZip())

    private fun reportZip() = zipOf("FS/data/log/bugreport-PD2324-2025-01-01.txt",
        "[ro.vivo.market.name]: [iQOO 12]\n" +
            "  Estimated battery capacity: 4600 mAh\n" +
            "healthd: battery l=80 v=4200 t=30.0 h=2 st=3 c=100 fc=4850000 cc=312 chg=u\n" +
            "capacity_mah_from_battery_health=5000\n")

    @Test
    fun bugReportRouteShowsTheReportOfThePickedZip() {
        open("battery_health_report")
        pickReport()
        until { "iQOO 12" in texts() }
        assertTrue(texts().containsAll(listOf("5000 mAh", "4850 mAh", "97.0%", "312 次", "4600 mAh", "92.0%")))
    }

    @Test
    fun aZipDroppedOnTheBugReportPageIsReadAsAPickedOne() {
        open("battery_health_report")
        until { "请选择日志" in texts() }
        val clip = ClipData.newRawUri("", reportZip())
        // the page takes part in the drag (started), then takes the drop
        for (action in listOf(DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DROP)) {
            assertTrue(root.view.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(action)
                .setClipDescription(clip.description).setClipData(clip).build()))
        }
        until { "iQOO 12" in texts() }
        assertTrue(texts().containsAll(listOf("5000 mAh", "4850 mAh", "312 次")))
    }

    @Test
    fun aDesignCapacitySavedForTheModelReplacesTheLogs() {
        overrides.edit().putInt("iQOO 12", 4000).commit()
        open("battery_health_report")
        pickReport()
        until { "iQOO 12" in texts() }
        assertTrue(texts().containsAll(listOf("4000 mAh", "121.3%", "115.0%")))
        assertFalse("5000 mAh" in texts())
    }

    @Test
    fun theReportIsSavedAsAnImageThroughMediaStore() {
        open("battery_health_report")
        pickReport()
        until { "保存为图片" in texts() }
        click("保存为图片")
        until { ShadowToast.getTextOfLatestToast() == "报告图片已保存" }
        val saved = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertTrue(saved.contentValues.getAsString("_display_name").endsWith(".png"))
        assertEquals("image/png", saved.contentValues.getAsString("mime_type"))
    }

    @Test
    fun aZipWithoutBatteryLinesShowsTheParseFailure() {
        open("battery_health_report")
        pick(zipOf("FS/data/log/bugreport-PD2324-2025-01-01.txt", "I ActivityManager: nothing here\n"))
        until { "解析失败，请确认选择的是 vivo/iQOO bugreport zip 日志文件" in texts() }
    }

    /** Types capacity into the input and presses its done key. */
    private fun enterCapacity(capacity: String) {
        until { "请输入手机实际容量" in texts() }
        nodes().single { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!
            .invoke(AnnotatedString(capacity))
        Snapshot.sendApplyNotifications()
        ShadowLooper.idleMainLooper()
        nodes().single { SemanticsActions.OnImeAction in it.config }.config[SemanticsActions.OnImeAction].action!!.invoke()
    }

    @Test
    fun adbRouteReadsTheBatteryForTheEnteredCapacityAndSavesItForTheModel() {
        grantShizuku()
        open("battery_health_adb", tools = true)
        enterCapacity("4880")
        until { "iQOO 12" in texts() }
        // design is the entered capacity; the estimate is batterystats' (the stand-in's design), its health against it
        assertTrue(texts().containsAll(listOf("4880 mAh", "321 次", "5000 mAh", "102.5%", "4500 mAh")))
        assertEquals(4880, overrides.getInt("iQOO 12", 0))
    }

    @Test
    fun adbRouteReadsAtOnceWithTheCapacitySavedForTheModel() {
        grantShizuku()
        overrides.edit().putInt("iQOO 12", 4700).commit()
        open("battery_health_adb", tools = true)
        until { "iQOO 12" in texts() }
        assertTrue(texts().containsAll(listOf("4700 mAh", "106.4%")))
    }

    @Test
    fun adbRouteRefusesACapacityOutOfRangeAndReportsAFailedRead() {
        open("battery_health_adb", tools = true)
        enterCapacity("800")
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        assertTrue("实际容量" !in texts() && "ADB 读取失败，请确认激活方式已连接" !in texts())
        // in range, but no channel to read through
        enterCapacity("4880")
        until { "ADB 读取失败，请确认激活方式已连接" in texts() }
        assertFalse(overrides.contains("iQOO 12"))
    }

    private fun battery(vararg keys: String) =
        DeviceShell(app).run("dumpsys battery").stdout.lines().filter { line -> keys.any { line.startsWith("  $it:") } }

    @Test
    fun theWizardFakesLevelAndChargingAndRestoresTheRealState() {
        DeviceShell.battery.level = 64
        grantShizuku()
        open("main", tools = true)
        val wizard = app.getString(R.string.battery_wizard)
        until { wizard in texts() }
        click(wizard)
        // the slider starts at the level the shell reports
        until { "64%" in texts() }
        nodes().last { SemanticsActions.SetProgress in it.config }.config[SemanticsActions.SetProgress].action!!.invoke(37f)
        until { battery("level") == listOf("  level: 37") && "37%" in texts() }
        click("假装充电")
        until { ShadowToast.getTextOfLatestToast() == "充电模拟设置已执行" }
        assertEquals(listOf("  USB powered: true", "  status: 2"), battery("USB powered", "status"))
        click("假装没充电")
        until { ShadowToast.getTextOfLatestToast() == "未充电模拟设置已执行" }
        assertEquals(listOf("  USB powered: false", "  status: 4"), battery("USB powered", "status"))
        click("恢复真实状态")
        until { ShadowToast.getTextOfLatestToast() == "恢复真实状态操作已执行" }
        assertEquals(listOf("  USB powered: false", "  status: 3", "  level: 64"), battery("USB powered", "status", "level"))
        click("关闭")
        until { "假装电量" !in texts() }
    }

    @Test
    fun withNoChannelTheWizardsCommandShowsTheFailure() {
        open("main", tools = true)
        val wizard = app.getString(R.string.battery_wizard)
        until { wizard in texts() }
        click(wizard)
        until { "假装充电" in texts() }
        click("假装充电")
        until { ShadowToast.getTextOfLatestToast() == app.getString(R.string.adb_command_failed) }
        assertEquals(listOf("  USB powered: false", "  status: 3"), battery("USB powered", "status"))
    }
}
