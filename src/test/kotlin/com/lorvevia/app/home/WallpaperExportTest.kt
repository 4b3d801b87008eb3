package com.lorvevia.app.home

import android.app.AppOpsManager
import android.app.Application
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Process
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.service.wallpaper.WallpaperService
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
import com.lorvevia.app.data.Constants
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.ComposeDispatchRule
import unnamed.NavGraphBuilderLambda
import wallpaper.WallpaperServiceStandIn
import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit

/** 壁纸提取 on the Home tab: the current wallpaper saved as a PNG under Pictures/<app name>/当前壁纸. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WallpaperExportTest {
    @get:Rule val composeDispatch = ComposeDispatchRule()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: ActivityController<ComponentActivity>

    @Before
    fun showHome() {
        WallpaperServiceStandIn.reset()
        // the phone's shared storage, whose all-files access the export asks for
        ShadowEnvironment.addExternalDir("emulated/0")
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        activity.get().setContent {
            val controller = rememberNavController()
            NavHost(controller, "main") { NavGraphBuilderLambda(controller, 0).invoke(this) }
        }
    }

    @After
    fun close() {
        activity.pause().stop().destroy()
        WallpaperServiceStandIn.reset()
    }

    /** All-files access on or off, as its settings screen's switch sets it. */
    private fun allFilesAccess(on: Boolean) = app.getSystemService(AppOpsManager::class.java)!!.setMode(
        AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, if (on) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED)

    private fun nodes(): List<SemanticsNode> {
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        val windows = listOf(activity.get().window) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!! }
        return windows.mapNotNull { find(it.decorView) }.flatMap { it.measureAndLayoutForTest(); all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun texts() = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun until(done: () -> Boolean) {
        repeat(300) {
            Snapshot.sendApplyNotifications()
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out: ${texts()}")
    }

    /** Taps the clickable that holds the text, in the window shown last. */
    private fun tap(text: String) {
        until { text in texts() }
        var node = nodes().last { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        while (SemanticsActions.OnClick !in node.config) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun theWallpaperImageIsSavedAsPngAndItsFolderOpens() {
        val image = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3)
        WallpaperManager.getInstance(app).setStream(image.inputStream())
        allFilesAccess(true)
        val saved = ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), saved)

        tap("壁纸提取")
        until { "保存完成。" in texts() }
        assertArrayEquals(image, saved.toByteArray())
        val entry = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, entry.uri)
        assertEquals("Pictures/${Constants.APP_NAME}/当前壁纸", entry.contentValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertEquals("image/png", entry.contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertTrue(Regex("当前壁纸_\\d{8}_\\d{6}\\.png").matches(entry.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)))
        // the entry is hidden until the copy is done
        assertEquals(0, shadowOf(app.contentResolver).updateStatements.single().contentValues.getAsInteger(MediaStore.MediaColumns.IS_PENDING))

        tap("查看目录")
        val picker = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.action)
        assertEquals("primary:Pictures/${Constants.APP_NAME}/当前壁纸",
            DocumentsContract.getDocumentId(picker.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri::class.java)))
    }

    @Test
    fun withoutAllFilesAccessItAsksForItAndExportsNothing() {
        WallpaperManager.getInstance(app).setStream(byteArrayOf(1, 2, 3).inputStream())
        allFilesAccess(false)
        tap("壁纸提取")
        until { "\u8bf7\u5148\u5f00\u542f\u201c\u6240\u6709\u6587\u4ef6\u8bbf\u95ee\u6743\u9650\u201d\uff0c\u8fd4\u56de\u540e\u518d\u6b21\u70b9\u51fb\u58c1\u7eb8\u63d0\u53d6\u3002" in texts() }
        val screen = shadowOf(app).nextStartedActivity
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", screen.action)
        assertEquals(Uri.parse("package:${app.packageName}"), screen.data)
        assertTrue(shadowOf(app.contentResolver).insertStatements.isEmpty())
    }

    @Test
    fun aLiveWallpaperHasNoImageToSaveAndTheFolderWaitsForASave() {
        val live = ComponentName("com.example.waves", "com.example.waves.WavesService")
        shadowOf(app.packageManager).addOrUpdateService(ServiceInfo().apply { packageName = live.packageName; name = live.className })
        shadowOf(app.packageManager).addIntentFilterForService(live, android.content.IntentFilter(WallpaperService.SERVICE_INTERFACE))
        WallpaperManager.getInstance(app).setWallpaperComponent(live)
        allFilesAccess(true)

        tap("壁纸提取")
        until { "当前是动态壁纸，系统没有可直接导出的原始图片文件。" in texts() }
        assertTrue(shadowOf(app.contentResolver).insertStatements.isEmpty())
        tap("查看目录")
        until { "保存完成后即可查看目录。" in texts() }
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }
}
