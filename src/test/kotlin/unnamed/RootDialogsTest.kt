package unnamed

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lorvevia.app.common.PreferencesManager
import com.lorvevia.app.data.repository.UpdateRepositoryImpl
import com.lorvevia.app.data.source.local.UpdateLocalDataSourceImpl
import com.lorvevia.app.data.source.local.UpdatePreferences
import com.lorvevia.app.data.source.remote.UpdateRemoteDataSourceImpl
import com.lorvevia.app.di.NetworkModule
import com.lorvevia.app.domain.usecase.AutoCheckUpdateUseCase
import com.lorvevia.app.domain.usecase.CheckUpdateUseCase
import com.lorvevia.app.domain.usecase.IgnoreVersionUseCase
import com.lorvevia.app.domain.util.UpdateSourceManager_Factory
import com.lorvevia.app.domain.util.VersionComparator_Factory
import com.lorvevia.app.domain.validator.UpdateValidator_Factory
import com.lorvevia.app.ui.update.UpdateViewModel
import com.lorvevia.app.ui.update.UpdateViewModel_Factory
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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import updateserver.UpdateServerStandIn
import java.util.concurrent.TimeUnit

/** The root dialogs of SectionHeaderComposable, composed as their callers compose them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RootDialogsTest {
    @get:Rule val composeDispatch = ComposeDispatchRule()
    private val app = RuntimeEnvironment.getApplication()
    private var server: UpdateServerStandIn? = null

    private var activity: ComponentActivity? = null

    @After
    fun tearDown() {
        activity?.setContent {}
        ShadowLooper.idleMainLooper()
        activity?.viewModelStore?.clear()
        server?.stop()
    }

    /** Sets the content, with the update view model in the activity's store as MainActivity's Hilt factory hands it out. */
    private fun compose(updates: UpdateViewModel? = null, content: @Composable () -> Unit): ViewRootForTest {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().also { activity = it }
        if (updates != null) ViewModelProvider(activity, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = updates as T
        })[UpdateViewModel::class.java]
        activity.setContent(content = content)
        ShadowLooper.idleMainLooper()
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(activity.window.decorView)!!
    }

    /** The merged semantics nodes (a button holds its label). */
    private fun ViewRootForTest.nodes(): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return all(semanticsOwner.rootSemanticsNode)
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    private fun ViewRootForTest.texts() = nodes().flatMap { it.texts() }
    private fun ViewRootForTest.button(label: String) =
        nodes().single { label in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }

    private fun ViewRootForTest.click(label: String) {
        button(label).config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    /** Turns the main looper (and its clock) and real time until done. */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    private fun viewModel(json: String): UpdateViewModel {
        val gson = NetworkModule.provideGson()
        val prefs = UpdatePreferences(app, gson)
        val remote = UpdateRemoteDataSourceImpl(
            NetworkModule.provideUpdateApiService(NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient(), gson)),
            prefs)
        server = UpdateServerStandIn(json).also { prefs.setPreferredSource(it.url()) }
        val repo = UpdateRepositoryImpl(remote, UpdateLocalDataSourceImpl(prefs),
            UpdateSourceManager_Factory.newInstance(remote), UpdateValidator_Factory.newInstance())
        val checker = CheckUpdateUseCase(app, repo, VersionComparator_Factory.newInstance())
        return UpdateViewModel_Factory.newInstance(checker, AutoCheckUpdateUseCase(repo, checker), IgnoreVersionUseCase(repo), repo)
    }

    private val versionJson = """{"versionName":"7.0","versionCode":68,"updateLog":"修复问题\\n优化启动",
        "fullUpdateLog":"## 7.0","downloadUrl":"https://dl.example/app.apk","isForceUpdate":false,
        "appConfig":{"betaPassword":"lanhe2025"}}"""

    @Test
    fun firstRunNoticeShowsOnceAndConfirmsAfterItsCountdown() {
        PreferencesManager.setBetaVerified(app, true)
        val root = compose(content = DEFAULT_CONTENT)
        assertTrue(root.texts().containsAll(listOf("注意", "取消", "确定（5）")))
        assertTrue(root.button("确定（5）").config.contains(SemanticsProperties.Disabled))
        settle { "确定" in root.texts() }
        assertFalse(root.button("确定").config.contains(SemanticsProperties.Disabled))
        root.click("确定")
        assertTrue(app.getSharedPreferences("advanced_settings", 0).getBoolean("first_run_notice_shown", false))
        settle { "注意" !in root.texts() }
        assertFalse("注意" in compose(content = DEFAULT_CONTENT).texts())
    }

    @Test
    fun updateDialogShowsTheVersionAndLogTheViewModelGives() {
        val vm = viewModel(versionJson)
        vm.checkForUpdate(true)
        settle { vm.uiState.value.hasUpdate }
        val info = vm.uiState.value.updateInfo!!
        val visible = mutableStateOf(true)
        val root = compose {
            SectionHeaderComposable.ShowCheckedSection(visible.value, section {
                UpdateDialogContent(info, false, vm, app, visible).invoke(currentComposer, 0)
            }, currentComposer, 0)
        }
        assertTrue(root.texts().containsAll(listOf("发现新版本", "版本：7.0", "修复问题\n优化启动", "立即更新", "下次再说")))
        root.click("下次再说")
        settle { "发现新版本" !in root.texts() }
        assertFalse(visible.value)
        assertTrue(vm.uiState.value.hasUpdate)
    }

    @Test
    fun betaPromptShowsOverTheRootUntilVerifiedAndTheIntegrityCheckFailsClosed() {
        PreferencesManager.setFirstRunNoticeShown(app)
        val vm = viewModel("""{"versionName":"6.7","versionCode":67,"updateLog":"修复问题","downloadUrl":"https://dl.example/app.apk",
            "appConfig":{"betaPassword":"lanhe2025","digitalGroupUrl":"https://group.example/beta"}}""")
        val root = compose(vm, DEFAULT_CONTENT)
        assertTrue(root.texts().containsAll(listOf("想跟你说句实话", "首页")))
        // showing it fetched the config; 获取口令 opens the group it names
        settle { vm.getCachedUpdateInfo() != null }
        root.click("获取口令")
        assertEquals("https://group.example/beta", shadowOf(app).nextStartedActivity.dataString)
        fun submit(password: String): String? {
            root.nodes().single { it.config.getOrNull(SemanticsActions.SetText) != null }
                .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(password))
            ShadowLooper.idleMainLooper()
            ShadowToast.reset()
            root.click("验证")
            // the verdict follows the progress toasts (正在联网…)
            settle { ShadowToast.getTextOfLatestToast()?.startsWith("正在") == false }
            return ShadowToast.getTextOfLatestToast()
        }
        assertEquals("口令错误，请获取正确口令后重试", submit("guess"))
        // the right password still meets the integrity check, which no library here passes
        assertEquals("应用完整性校验失败", submit("lanhe2025"))
        assertFalse(PreferencesManager.isBetaVerified(app))
        assertTrue("想跟你说句实话" in root.texts())
    }
}
