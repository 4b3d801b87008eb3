package com.lorvevia.app.update

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lorvevia.app.common.PreferencesManager
import com.lorvevia.app.data.repository.UpdateRepositoryImpl
import com.lorvevia.app.data.source.local.UpdateLocalDataSourceImpl
import com.lorvevia.app.data.source.local.UpdatePreferences
import com.lorvevia.app.data.source.remote.UpdateRemoteDataSourceImpl
import com.lorvevia.app.di.NetworkModule
import com.lorvevia.app.domain.usecase.GetUpdateLogUseCase
import com.lorvevia.app.domain.util.UpdateSourceManager_Factory
import com.lorvevia.app.domain.validator.UpdateValidator_Factory
import com.lorvevia.app.ui.update.UpdateLogViewModel
import org.junit.After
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
import unnamed.DEFAULT_CONTENT
import unnamed.showTab
import unnamed.viewRoot
import updateserver.UpdateServerStandIn
import java.time.Duration

/** The About tab's changelog section, loaded by UpdateLogViewModel from the update-server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChangelogTest {
    @get:Rule val composeDispatch = ComposeDispatchRule()
    private val app = RuntimeEnvironment.getApplication()
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java)
    private var server: UpdateServerStandIn? = null

    @After
    fun tearDown() {
        // leave nothing running for the next test: dispose the composition, cancel the view model,
        // close the window (its recomposer), then run what is left on the main looper
        controller.get().setContent {}
        ShadowLooper.idleMainLooper()
        controller.get().viewModelStore.clear()
        controller.pause().stop().destroy()
        val looper = shadowOf(Looper.getMainLooper())
        var left = 1000
        while (left-- > 0 && !(looper.isIdle && looper.nextScheduledTaskTime == Duration.ZERO)) looper.runOneTask()
        server?.stop()
    }

    @Test
    fun aboutTabListsTheServedChangelog() {
        val gson = NetworkModule.provideGson()
        val prefs = UpdatePreferences(app, gson)
        val remote = UpdateRemoteDataSourceImpl(
            NetworkModule.provideUpdateApiService(NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient(), gson)), prefs)
        val repo = UpdateRepositoryImpl(remote, UpdateLocalDataSourceImpl(prefs),
            UpdateSourceManager_Factory.newInstance(remote), UpdateValidator_Factory.newInstance())
        server = UpdateServerStandIn("""{"versionName":"7.0","versionCode":67,"updateLog":"修复问题",
            "fullUpdateLog":"## 7.0\\n- 修复蓝牙开关\\n\\n## 6.9\\n- 新增桌面小组件","downloadUrl":"https://dl.example/app.apk","isForceUpdate":false}""")
            .also { prefs.setPreferredSource(it.url()) }
        PreferencesManager.setFirstRunNoticeShown(app)
        PreferencesManager.setBetaVerified(app, true)
        val activity = controller.setup().get()
        // the view model in the activity's store, as MainActivity's Hilt factory hands it out
        val log = ViewModelProvider(activity, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = UpdateLogViewModel(GetUpdateLogUseCase(repo)) as T
        })[UpdateLogViewModel::class.java]
        // the log is loaded before the tab shows it: the loading spinner's endless animation never runs
        val end = System.currentTimeMillis() + 15_000
        while (log.isLoading.value) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        activity.setContent(content = DEFAULT_CONTENT)
        ShadowLooper.idleMainLooper()
        val root = viewRoot(activity)
        showTab(root, "关于")
        fun texts(n: SemanticsNode): List<String> =
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::texts)
        val shown = texts(root.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(shown.toString(), "## 7.0\n- 修复蓝牙开关\n\n## 6.9\n- 新增桌面小组件" in shown)
        assertTrue("正在加载更新日志..." !in shown)
    }
}
