package com.lorvevia.app.update

import android.app.Application
import com.lorvevia.app.common.Result
import com.lorvevia.app.data.UpdateInfo
import com.lorvevia.app.data.repository.UpdateRepositoryImpl
import com.lorvevia.app.data.source.local.UpdateLocalDataSourceImpl
import com.lorvevia.app.data.source.local.UpdatePreferences
import com.lorvevia.app.data.source.remote.UpdateRemoteDataSourceImpl
import com.lorvevia.app.di.NetworkModule
import com.lorvevia.app.domain.usecase.AutoCheckUpdateUseCase
import com.lorvevia.app.domain.usecase.CheckUpdateUseCase
import com.lorvevia.app.domain.usecase.GetUpdateLogUseCase
import com.lorvevia.app.domain.usecase.IgnoreVersionUseCase
import com.lorvevia.app.domain.util.UpdateSourceManager_Factory
import com.lorvevia.app.domain.util.VersionComparator_Factory
import com.lorvevia.app.domain.validator.UpdateValidator
import com.lorvevia.app.domain.validator.UpdateValidator_Factory
import com.lorvevia.app.ui.update.UpdateLogViewModel_Factory
import com.lorvevia.app.ui.update.UpdateViewModel_Factory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import updateserver.UpdateServerStandIn

/** The update check as the Hilt graph would build it, against the update-server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateCheckTest {
    private val app = RuntimeEnvironment.getApplication()
    private val gson = NetworkModule.provideGson()
    private val prefs = UpdatePreferences(app, gson)
    private val api = NetworkModule.provideUpdateApiService(
        NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient(), gson))
    private val remote = UpdateRemoteDataSourceImpl(api, prefs)
    private val repo = UpdateRepositoryImpl(remote, UpdateLocalDataSourceImpl(prefs),
        UpdateSourceManager_Factory.newInstance(remote), UpdateValidator_Factory.newInstance())
    private val checker = CheckUpdateUseCase(app, repo, VersionComparator_Factory.newInstance())
    private val autoCheck = AutoCheckUpdateUseCase(repo, checker)
    private val ignore = IgnoreVersionUseCase(repo)
    private val vm = UpdateViewModel_Factory.newInstance(checker, autoCheck, ignore, repo)
    private var server: UpdateServerStandIn? = null

    @After
    fun tearDown() {
        server?.stop()
    }

    private fun serve(json: String) {
        server = UpdateServerStandIn(json).also { prefs.setPreferredSource(it.url()) }
    }

    private fun versionJson(code: Int, downloadUrl: String = "https://dl.example/app.apk") =
        """{"versionName":"7.0","versionCode":$code,"updateLog":"修复问题","fullUpdateLog":"## 7.0 修复问题",
           "downloadUrl":"$downloadUrl","isForceUpdate":false}"""

    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    private fun manualCheck() {
        vm.checkForUpdate(true)
        settle { vm.uiState.value.run { hasUpdate || error != null } || repo.getLastCheckTime() > 0 }
    }

    @Test
    fun newerVersionIsFoundWithItsLog() {
        serve(versionJson(68))
        manualCheck()
        assertEquals("修复问题", vm.uiState.value.updateInfo?.updateLog)
        val logVm = UpdateLogViewModel_Factory.newInstance(GetUpdateLogUseCase(repo))
        settle { !logVm.isLoading.value }
        assertEquals("## 7.0 修复问题", logVm.updateLog.value)
    }

    @Test
    fun aForcedUpdateCannotBeDismissed() {
        serve(versionJson(68).replace("\"isForceUpdate\":false", "\"isForceUpdate\":true"))
        manualCheck()
        assertFalse(vm.dismissUpdate())
    }

    @Test
    fun sameVersionIsUpToDate() {
        serve(versionJson(67))
        manualCheck()
        assertEquals(67L, repo.getCachedUpdateInfo()!!.versionCode.toLong())
        assertFalse(vm.uiState.value.hasUpdate)
        assertNull(vm.uiState.value.error)
    }

    @Test
    fun ignoredVersionKeepsAutoCheckQuiet() {
        serve(versionJson(68))
        ignore("7.0")
        assertEquals(Result.success(null), runBlocking { autoCheck() })
        assertEquals(0L, repo.getLastCheckTime())
    }

    @Test
    fun malformedFileGivesTheValidatorsMessage() {
        serve(versionJson(68, downloadUrl = ""))
        manualCheck()
        assertEquals("配置错误: 下载链接不能为空", vm.uiState.value.error)
        assertFalse(vm.uiState.value.hasUpdate)
    }

    @Test
    fun serverDownIsAnError() {
        serve(versionJson(68))
        server!!.stop()
        manualCheck()
        assertTrue(vm.uiState.value.error!!.contains("127.0.0.1"))
        assertFalse(vm.uiState.value.hasUpdate)
    }

    @Test
    fun versionAndValidationRules() {
        val newer = VersionComparator_Factory.newInstance()
        assertTrue(newer.isNewer(68, 67L))
        assertFalse(newer.isNewer(67, 67L))
        val result = UpdateValidator().validateUpdateInfo(UpdateInfo("", 0, "", "", ""))
        assertEquals("配置存在多个错误:\n• 版本名称不能为空\n• 版本代码必须大于0\n• 下载链接不能为空\n• 更新日志不能为空",
            (result as UpdateValidator.ValidationResult.Error).formattedErrorMessage)
    }
}
