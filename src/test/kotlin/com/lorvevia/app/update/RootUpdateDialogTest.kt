package com.lorvevia.app.update

import android.app.Application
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.ComposeDispatchRule
import unnamed.DEFAULT_CONTENT
import updateserver.UpdateServerStandIn
import java.util.concurrent.TimeUnit

/** The root content's automatic update check against the update-server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RootUpdateDialogTest {
    @get:Rule val composeDispatch = ComposeDispatchRule()
    private val app = RuntimeEnvironment.getApplication()
    private val gson = NetworkModule.provideGson()
    private val prefs = UpdatePreferences(app, gson)
    private val remote = UpdateRemoteDataSourceImpl(
        NetworkModule.provideUpdateApiService(NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient(), gson)), prefs)
    private val repo = UpdateRepositoryImpl(remote, UpdateLocalDataSourceImpl(prefs),
        UpdateSourceManager_Factory.newInstance(remote), UpdateValidator_Factory.newInstance())
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java)
    private var server: UpdateServerStandIn? = null

    @After
    fun tearDown() {
        controller.get().setContent {}
        ShadowLooper.idleMainLooper()
        // the activity is left undestroyed: destroying it stops the effects of the next test's composition
        controller.get().viewModelStore.clear()
        server?.stop()
    }

    /** Serves the version code, hands the view model out as MainActivity's Hilt factory does, and sets the root. */
    private fun root(versionCode: Int): ViewRootForTest {
        server = UpdateServerStandIn("""{"versionName":"7.0","versionCode":$versionCode,"updateLog":"修复问题",
            "fullUpdateLog":"## 7.0","downloadUrl":"https://dl.example/app.apk","isForceUpdate":false}""")
            .also { prefs.setPreferredSource(it.url()) }
        PreferencesManager.setFirstRunNoticeShown(app)
        PreferencesManager.setBetaVerified(app, true)
        val activity = controller.setup().get()
        val checker = CheckUpdateUseCase(app, repo, VersionComparator_Factory.newInstance())
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = UpdateViewModel_Factory.newInstance(checker,
                AutoCheckUpdateUseCase(repo, checker), IgnoreVersionUseCase(repo), repo) as T
        })[UpdateViewModel::class.java]
        activity.setContent(content = DEFAULT_CONTENT)
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(activity.window.decorView)!!
    }

    private fun ViewRootForTest.nodes(): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return all(semanticsOwner.rootSemanticsNode)
    }

    private fun ViewRootForTest.texts() = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            // state written outside a composition reaches it through the global snapshot's apply notifications
            Snapshot.sendApplyNotifications()
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    @Test
    fun newerVersionShowsTheDialogAndLaterDismissesIt() {
        val root = root(68)
        settle { "发现新版本" in root.texts() }
        assertTrue(root.texts().containsAll(listOf("版本：7.0", "修复问题", "立即更新")))
        root.nodes().single { "下次再说" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } &&
            it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        settle { "发现新版本" !in root.texts() }
    }

    @Test
    fun sameVersionShowsNothing() {
        val root = root(67)
        settle { repo.getLastCheckTime() > 0 }
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertFalse("发现新版本" in root.texts())
        assertTrue("首页" in root.texts())
    }
}
