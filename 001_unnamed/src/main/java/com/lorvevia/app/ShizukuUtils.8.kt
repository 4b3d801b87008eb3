package com.lorvevia.app

import android.content.Context
import com.lorvevia.app.common.LogUtils
import com.lorvevia.app.settings.SettingsWriter
import kotlinx.coroutines.delay

/**
 * Shizuku工具类
 */
object ShizukuUtils {

    @JvmField
    var appContext: Context? = null

    /**
     * 设置灰色基准主题
     */
    suspend fun setGrayBaseTheme(enabled: Boolean): Boolean {
        // Without the service no command can run, so the method returns false without trying.
        if (!isActivationReady()) {
            LogUtils.w("ShizukuUtils", "Service not ready")
            return false
        }

        return try {
            LogUtils.i("ShizukuUtils", "Setting gray base theme: enabled=$enabled")
            val command = if (enabled) {
                "settings put system theme_style whole"
            } else {
                "settings put system theme_style general"
            }
            val output = runCommand(command)
            // Success only means runCommand returned something. The output text is not inspected.
            val success = output != null
            if (success) {
                LogUtils.i("ShizukuUtils", "Gray base theme set successfully: enabled=$enabled")
            } else {
                LogUtils.w("ShizukuUtils", "Failed to set gray base theme")
            }
            success
        } catch (e: Exception) {
            LogUtils.e("ShizukuUtils", "Error setting gray base theme: enabled=$enabled", e)
            false
        }
    }

    /**
     * 设置隐藏静音图标
     */
    suspend fun setHideMuteIcon(enabled: Boolean): Boolean {
        // The flag is inverted: hiding the icon means visibility false.
        return setStatusBarIconVisibility("mute", !enabled)
    }
    

    
    /**
     * 设置Monster+ Max模式（完整版本）
     */
    suspend fun setMonsterPlusMaxMode(enabled: Boolean): Boolean {
        // The direct write is tried only when appContext is set and either secure-settings
        // permission or an active service is present. If it fails, the shell commands below are
        // still run.
        appContext?.let { context ->
            if (SettingsWriter.hasWriteSecureSettings(context) || isActivationReady()) {
                // These match the power_save_type values the shell commands write: 8 when enabled,
                // 1 when disabled.
                val secureValue = if (enabled) "8" else "1"
                val directSuccess = applyMonsterModeDirect(secureValue, enabled)
                if (directSuccess) {
                    LogUtils.i("ShizukuUtils", "Monster+ Max mode setting changed successfully (direct): $enabled")
                    return true
                }
                LogUtils.w("ShizukuUtils", "Monster+ Max direct write failed, falling back to shell settings")
            }
        }

        // Checked again because the direct path can be skipped or can fail. The shell fallback
        // needs the service.
        if (!isActivationReady()) {
            LogUtils.w("ShizukuUtils", "Service not ready")
            return false
        }
        
        return try {
            LogUtils.d("ShizukuUtils", "Setting Monster+ Max mode: $enabled")
            // Every command is attempted even after one fails, and there is no rollback. A false
            // result can therefore leave some settings already changed.
            var success = true
            
            val commands = if (enabled) {
                // 完整开启命令
                listOf(
                    "settings put system game_plus_mode_key 1",
                    "settings put system power_save_type 8",
                    "settings put secure power_save_type 8",
                    "settings put secure system_property_power_mode_type 5"
                )
            } else {
                // 完整关闭命令
                listOf(
                    "settings put system game_plus_mode_key 0",
                    "settings put system power_save_type 1",
                    "settings put secure power_save_type 1",
                    "settings put secure system_property_power_mode_type 1"
                )
            }
            
            // 按顺序执行所有命令
            commands.forEach { command ->
                if (runCommand(command) == null) {
                    LogUtils.w("ShizukuUtils", "Failed to execute command: $command")
                    success = false
                }
            }
            
            if (success) {
                LogUtils.i("ShizukuUtils", "Monster+ Max mode setting changed successfully: $enabled")
            } else {
                LogUtils.w("ShizukuUtils", "Some Monster+ Max mode commands failed")
            }
            success
        } catch (e: Exception) {
            LogUtils.e("ShizukuUtils", "Error setting Monster+ Max mode: $enabled", e)
            false
        }
    }

    /**
     * 设置Monster+ Max模式（快速版本）
     */
    suspend fun setMonsterPlusMaxModeFast(enabled: Boolean): Boolean {
        appContext?.let { context ->
            if (SettingsWriter.hasWriteSecureSettings(context) || isActivationReady()) {
                val secureValue = if (enabled) "8" else "1"
                val directSuccess = applyMonsterModeDirect(secureValue, enabled)
                if (directSuccess) {
                    LogUtils.i("ShizukuUtils", "Monster+ Max mode setting changed successfully (direct fast): $enabled")
                    return true
                }
                LogUtils.w("ShizukuUtils", "Monster+ Max direct fast write failed, falling back to shell settings")
            }
        }

        if (!isActivationReady()) {
            LogUtils.w("ShizukuUtils", "Service not ready")
            return false
        }
        
        return try {
            LogUtils.d("ShizukuUtils", "Setting Monster+ Max mode (fast): $enabled")
            
            // 使用单条命令链式执行
            val command = if (enabled) {
                "settings put system game_plus_mode_key 1 && settings put system power_save_type 8 && settings put secure power_save_type 8 && settings put secure system_property_power_mode_type 5"
            } else {
                "settings put system game_plus_mode_key 0 && settings put system power_save_type 1 && settings put secure power_save_type 1 && settings put secure system_property_power_mode_type 1"
            }
            
            // The whole chain is a single call, so success means only that runCommand returned
            // non-null for the chain. It does not show which step ran.
            val output = runCommand(command)
            val success = output != null
            
            if (success) {
                LogUtils.i("ShizukuUtils", "Monster+ Max mode setting changed successfully (fast): $enabled")
            } else {
                LogUtils.w("ShizukuUtils", "Monster+ Max mode setting failed (fast)")
            }
            success
        } catch (e: Exception) {
            LogUtils.e("ShizukuUtils", "Error setting Monster+ Max mode (fast): $enabled", e)
            false
        }
    }
    
    /**
     * 设置Monster+ Max模式（带重试机制）
     */
    suspend fun setMonsterPlusMaxModeWithRetry(enabled: Boolean): Boolean {
        if (!isActivationReady()) {
            LogUtils.w("ShizukuUtils", "Service not ready")
            return false
        }
        
        return try {
            LogUtils.d("ShizukuUtils", "Setting Monster+ Max mode with retry: $enabled")

            val expectedSecureValue = if (enabled) "8" else "1"
            val verified = verifyPowerSaveDirect(expectedSecureValue, "Monster+ Max", enabled)
            // A non-null result from the verification settles the outcome without running any
            // command. Null means keep going with the normal write.
            if (verified != null) {
                return verified
            }
            
            // 第一次执行
            val firstSuccess = setMonsterPlusMaxMode(enabled)
            // The full method returns false whenever any single command fails. In that case there
            // is no second attempt.
            if (!firstSuccess) {
                LogUtils.w("ShizukuUtils", "First Monster+ Max mode execution failed")
                return false
            }
            
            LogUtils.d("ShizukuUtils", "First Monster+ Max execution successful")
            
            // 关闭操作不重试，打开操作重试
            if (!enabled) {
                LogUtils.i("ShizukuUtils", "Monster+ Max mode close execution successful: $enabled")
                return true
            }
            
            // 开启操作添加延迟后再次执行
            delay(500)
            
            // 第二次执行 - 只对开启操作
            val secondSuccess = setMonsterPlusMaxMode(enabled)
            // The second run's result is only logged. This method returns true once the first run
            // has succeeded, unlike the smart-retry variant.
            if (secondSuccess) {
                LogUtils.i("ShizukuUtils", "Monster+ Max mode retry execution successful: $enabled")
            } else {
                LogUtils.w("ShizukuUtils", "Monster+ Max mode retry execution failed: $enabled")
            }
            
            // 以第一次执行的结果为准
            true
        } catch (e: Exception) {
            LogUtils.e("ShizukuUtils", "Error setting Monster+ Max mode with retry: $enabled", e)
            false
        }
    }

    /**
     * 设置Monster+ Max模式（智能重试机制）
     */
    suspend fun setMonsterPlusMaxModeWithSmartRetry(enabled: Boolean): Boolean {
        if (!isActivationReady()) {
            LogUtils.w("ShizukuUtils", "Service not ready")
            return false
        }

        return try {
            LogUtils.d("ShizukuUtils", "Setting Monster+ Max mode with smart retry: $enabled")

            val expectedSecureValue = if (enabled) "8" else "1"
            // The expected value is the same one the direct write uses, so the check lines up with
            // what a successful write would store.
            val verified = verifyPowerSaveDirect(expectedSecureValue, "Monster+ Max", enabled)
            if (verified != null) {
                return verified
            }

            // 第一次执行
            val firstSuccess = setMonsterPlusMaxModeFast(enabled)
            if (!firstSuccess) {
                LogUtils.w("ShizukuUtils", "First Monster+ Max mode execution failed")
                return false
            }

            LogUtils.d("ShizukuUtils", "First Monster+ Max mode execution successful")

            // 关闭操作不重试，打开操作重试
            if (!enabled) {
                LogUtils.i("ShizukuUtils", "Monster+ Max mode close execution successful: $enabled")
                return true
            }

            // 开启操作添加延迟后再次执行
            delay(500)

            // 第二次执行 - 只对开启操作
            val retrySuccess = setMonsterPlusMaxModeFast(enabled)
            // Here a failed second run makes the whole call fail, even though the first run
            // already applied the settings.
            if (!retrySuccess) {
                LogUtils.w("ShizukuUtils", "Retry Monster+ Max mode execution failed")
                return false
            }

            LogUtils.i("ShizukuUtils", "Monster+ Max mode set with double execution: $enabled")
            true
        } catch (e: Exception) {
            LogUtils.e("ShizukuUtils", "Error setting Monster+ Max mode with smart retry: $enabled", e)
            false
        }
    }
    
}
