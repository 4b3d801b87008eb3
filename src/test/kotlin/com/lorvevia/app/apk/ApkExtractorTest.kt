package com.lorvevia.app.apk

import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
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
import org.junit.Assert.assertArrayEquals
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
import unnamed.ComposeDispatchRule
import unnamed.ExportFormat
import unnamed.NavGraphBuilderLambda
import unnamed.exportApk
import unnamed.viewRoot
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.zip.ZipInputStream

/** The apk_extractor route: an installed app's install package copied into Download/<app name>/软件安装包. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApkExtractorTest {
    @get:Rule val composeDispatch = ComposeDispatchRule()
    private val app = RuntimeEnvironment.getApplication()

    /** Installs an app whose APK files exist in the app's cache directory. */
    private fun install(pkg: String, label: String, vararg splits: String): File {
        val base = File(app.cacheDir, "$pkg-base.apk").apply { writeText("base of $pkg") }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            versionName = "2.1"
            applicationInfo = ApplicationInfo().apply {
                packageName = pkg
                nonLocalizedLabel = label
                sourceDir = base.path
                splitSourceDirs = splits.map { File(app.cacheDir, it).apply { writeText(it) }.path }.toTypedArray()
                    .takeIf { it.isNotEmpty() }
            }
        })
        return base
    }

    /** What the next MediaStore download entry receives (Robolectric numbers its inserts from 1). */
    private fun nextDownload(): ByteArrayOutputStream = ByteArrayOutputStream().also {
        shadowOf(app.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Downloads.EXTERNAL_CONTENT_URI}/1"), it)
    }

    private lateinit var root: ViewRootForTest

    private fun nodes(n: SemanticsNode = root.semanticsOwner.rootSemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::nodes)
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

    private fun tap(label: String) {
        until { label in texts() }
        nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } && SemanticsActions.OnClick in n.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The route apk_extractor in the outer graph. */
    private fun openPage() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val controller = rememberNavController()
            NavHost(controller, "apk_extractor") { NavGraphBuilderLambda(controller, 0).invoke(this) }
        }
        root = viewRoot(activity)
    }

    @Test
    fun tappingAnAppExportsItsApkAndShowsWhereItWent() {
        val apk = install("com.example.notes", "便签")
        val saved = nextDownload()
        openPage()
        tap("便签")
        until { "提取成功" in texts() }
        assertTrue(texts().any { it == "便签\n\n已保存为：\n便签_2.1.apk\n\n位置：Download / ${Constants.APP_NAME} / 软件安装包" })
        assertArrayEquals(apk.readBytes(), saved.toByteArray())
        val entry = shadowOf(app.contentResolver).insertStatements.single().contentValues
        assertEquals("Download/${Constants.APP_NAME}/软件安装包", entry.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertEquals("便签_2.1.apk", entry.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        // 打开保存目录: the folder in the document picker, and the dialog closes
        tap("打开保存目录")
        val picker = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.action)
        assertEquals("primary:Download/${Constants.APP_NAME}/软件安装包",
            DocumentsContract.getDocumentId(picker.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri::class.java)))
        until { "提取成功" !in texts() }
    }

    @Test
    fun aSplitAppIsBundledAsApks() {
        install("com.example.game", "游戏", "split_config.arm64_v8a.apk", "split_config.zh.apk")
        val saved = nextDownload()
        val item = exportApk(app, "com.example.game")
        assertEquals(ExportFormat.APKS, item.format)
        assertEquals("游戏_2.1.apks", item.savedPath)
        val names = ZipInputStream(saved.toByteArray().inputStream()).use { zip ->
            generateSequence { zip.nextEntry }.map { it.name to zip.readBytes().decodeToString() }.toList()
        }
        assertEquals(listOf("com.example.game-base.apk" to "base of com.example.game",
            "split_config.arm64_v8a.apk" to "split_config.arm64_v8a.apk", "split_config.zh.apk" to "split_config.zh.apk"), names)
    }

    @Test
    fun aMissingApkFileFailsAndDropsTheHalfWrittenEntry() {
        install("com.example.gone", "已删除").delete()
        nextDownload()
        openPage()
        tap("已删除")
        until { "提取失败" in texts() }
        assertTrue(texts().toString(), texts().any { it.startsWith("com.example.gone\n\n") && "(No such file or directory)" in it })
        assertFalse(shadowOf(app.contentResolver).deleteStatements.isEmpty())
    }
}
