package com.lorvevia.app.advanced

import android.app.Application
import android.provider.Settings
import com.lorvevia.app.ActivationPreference
import com.lorvevia.app.ShizukuUtils
import com.lorvevia.app.shizuku.ShizukuHelper
import com.lorvevia.app.utils.AdvancedFeatureStateManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import rikka.shizuku.Shizuku
import shizuku.ShizukuServerStandIn
import unnamed.DiagnosticReport
import unnamed.FeatureOperationResult
import unnamed.NetworkHolder
import unnamed.ResultStatus

/** The Advanced cards' rules over the Shizuku channel's stand-in: what is backed up and restored, and the rate chosen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdvancedRulesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val resolver = app.contentResolver

    @Before
    fun setUp() {
        NetworkHolder.prepareNetwork(app)
        ShizukuServerStandIn(app, true).sendBinder()
        ShadowLooper.idleMainLooper()
        ShizukuHelper.requestPermission()
        ShadowLooper.idleMainLooper()
        ActivationPreference.setPreferredMethod(app, ActivationPreference.Method.SHIZUKU)
    }

    @After
    fun tearDown() {
        ShizukuHelper.destroy()
        Shizuku.onBinderReceived(null, app.packageName)
        ShadowLooper.idleMainLooper()
    }

    private fun system(key: String) = Settings.System.getString(resolver, key)

    @Test
    fun themesAndChargingAnimationRestoreTheValueTheyFound() = runBlocking {
        Settings.System.putString(resolver, "vivo_qs_center_theme_style", "3")
        Settings.System.putString(resolver, "flash_charge_animation_style", "5")

        assertTrue(ShizukuUtils.setBwmQsCenterTheme(app, true))
        assertTrue(ShizukuUtils.setColorfulChargingAnimation(app, true))
        assertEquals("2", system("vivo_qs_center_theme_style"))
        assertEquals("10", system("flash_charge_animation_style"))

        assertTrue(ShizukuUtils.setBwmQsCenterTheme(app, false))
        assertTrue(ShizukuUtils.setColorfulChargingAnimation(app, false))
        assertEquals("3", system("vivo_qs_center_theme_style"))
        assertEquals("5", system("flash_charge_animation_style"))
    }

    @Test
    fun aSecondEnableKeepsTheValueFoundBeforeTheFirst() = runBlocking {
        Settings.System.putString(resolver, "vivo_qs_center_theme_style", "3")
        Settings.System.putString(resolver, "flash_charge_animation_style", "5")
        repeat(2) {
            assertTrue(ShizukuUtils.setBwmQsCenterTheme(app, true))
            assertTrue(ShizukuUtils.setColorfulChargingAnimation(app, true))
        }
        assertTrue(ShizukuUtils.setBwmQsCenterTheme(app, false))
        assertTrue(ShizukuUtils.setColorfulChargingAnimation(app, false))
        assertEquals("3", system("vivo_qs_center_theme_style"))
        assertEquals("5", system("flash_charge_animation_style"))
    }

    @Test
    fun visualEnhancementOverUnsetKeysRestoresTheDefaults() = runBlocking {
        assertTrue(ShizukuUtils.setGlobalVisualEnhancement(true, app))
        assertEquals("271", system("vivo_display_color_mode"))
        assertTrue(ShizukuUtils.setGlobalVisualEnhancement(false, app))
        assertEquals("0", system("gamecube_hawkeye_effective"))
        assertEquals("1", system("vivo_display_color_mode"))
    }

    @Test
    fun frameInterpolationTakesTheSavedRateOnly144GetsItsOwnConfig() = runBlocking {
        AdvancedFeatureStateManager.saveFrameInterpolationRefreshRate(app, 144)
        assertTrue(ShizukuUtils.setGlobalFrameInterpolationWithSavedRate(app, true))
        assertEquals("1:1:0:48:144", system("gamecube_frame_interpolation"))

        // any other rate is the 120 Hz config
        AdvancedFeatureStateManager.saveFrameInterpolationRefreshRate(app, 90)
        assertTrue(ShizukuUtils.setGlobalFrameInterpolationWithSavedRate(app, true))
        assertEquals("1:1:0:30:120", system("gamecube_frame_interpolation"))

        assertTrue(ShizukuUtils.setGlobalFrameInterpolationWithSavedRate(app, false))
        assertEquals("0:-1:0:0:0", system("gamecube_frame_interpolation"))
        assertEquals("0", system("nova_memc_status"))
    }

    @Test
    fun theDiagnosticReportRedactsValuesNamesTheFailedStepAndCapsItsLog() {
        val report = DiagnosticReport("全局视效增强", "设备：test")
        report.logRedactedValue("global", "device_name", "x", "Pixel", true)
        report.logRedactedValue("system", "vivo_display_color_mode", "271", null, false)
        report.logRedactedValue("system", "theme_style", "whole", null, false)
        report.logRedactedValue("secure", "clock_seconds", null, null, false)
        report.logStep(FeatureOperationResult(ResultStatus.READ_FAILED), "读取状态")
        // a later success does not clear the failure
        report.logStep(FeatureOperationResult(ResultStatus.VERIFIED), "验证")
        report.setFeedback("设置失败")
        val text = report.buildReport()!!.details
        for (line in listOf("读取 global/device_name=<内容已脱敏，长度=5>", "目标 system/vivo_display_color_mode=271",
                "目标 system/theme_style=<内容已脱敏，长度=5>", "目标 secure/clock_seconds=<空或不存在>",
                "错误：设置失败：状态读取失败，无法确认结果")) assertTrue(line, text.contains(line))

        // 24 KiB of log at most: the rest is cut with a marker
        repeat(300) { report.appendLine("x".repeat(100)) }
        val capped = report.buildReport()!!.details
        assertTrue(capped.endsWith("[日志超出限制，已截断]\n"))
        assertTrue(report.logBytes <= 24576)
    }
}
