package com.lorvevia.app

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.lorvevia.app.common.LogUtils
import com.lorvevia.app.utils.AdvancedFeatureStateManager

/**
 * Shizuku 工具类
 */
@StabilityInferred(parameters = 0)
object ShizukuUtils {
    
    private const val TAG = "ShizukuUtils"

    /**
     * Success means only that runCommand returned non-null. Any exception is logged and reported
     * as false instead of being thrown.
     */
    suspend fun setComponentEnabled(packageName: String, componentName: String, enabled: Boolean): Boolean {
        return try {
            val action = if (enabled) "Enabling" else "Disabling"
            LogUtils.i(TAG, "$action component: $packageName/$componentName")
            val command = "pm ${if (enabled) "enable" else "disable"} $packageName/$componentName"
            val result = runCommand(command)
            LogUtils.d(TAG, "Set component enabled result: $result")
            result != null
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error setting component enabled: $packageName/$componentName", e)
            false
        }
    }

    suspend fun setForceDirectCharging(enabled: Boolean): Boolean {
        return try {
            LogUtils.i(TAG, "Setting force direct charging: $enabled")
            
            // The steps are joined with ';' into one shell string, so every step runs even if an
            // earlier one fails. The result cannot tell a partial failure from full success.
            val command = if (enabled) {
                // 开启直冲：启用充电相关设置，充电上限设为当前电量
                "settings put secure power_engine_and_plugged_state_and_charging_aod 1,1,true;" +
                "settings put secure settings_battery_charge_director 1;" +
                "settings put secure settings_battery_charge_director_game_cube 1;" +
                "settings put secure vivo_keyguard_super_speed_charge_switch 0;" +
                "settings put system vivo_keyguard_show_charge_mode_switch 0;" +
                "current_level=\$(dumpsys battery | awk '/level/{print \$2}');" +
                "settings put secure smart_charge_upper_value \$current_level"
            } else {
                // 关闭直冲：禁用充电设置，恢复默认状态
                "settings put secure smart_charge_upper_value 100;" +
                "settings put secure power_engine_and_plugged_state_and_charging_aod 0,0,false;" +
                "settings put secure settings_battery_charge_director 0;" +
                "settings put secure settings_battery_charge_director_game_cube 0;" +
                "settings put secure vivo_keyguard_super_speed_charge_switch 1;" +
                "settings put system vivo_keyguard_show_charge_mode_switch 1"
            }
            
            LogUtils.d(TAG, "Executing direct charging command: $command")
            val result = runCommand(command)
            
            if (result != null) {
                LogUtils.i(TAG, "Force direct charging set successfully: $enabled")
                true
            } else {
                LogUtils.w(TAG, "Failed to set force direct charging")
                false
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error setting force direct charging: $enabled", e)
            false
        }
    }

    suspend fun setGlobalFrameInterpolation(enabled: Boolean, refreshRate: Int): Boolean {
        return try {
            LogUtils.i(TAG, "Setting global frame interpolation: enabled=$enabled, refreshRate=$refreshRate")
            
            val commands = if (enabled) {
                // 开启全局帧插：根据刷新率设置参数
                val frameInterpolationConfig = when (refreshRate) {
                    // Only 144 gets its own config. Every other rate, such as 60 or 90, silently
                    // uses the 120 config.
                    120 -> "1:1:0:30:120"
                    144 -> "1:1:0:48:144"
                    else -> "1:1:0:30:120" // 默认使用 120Hz 配置
                }
                listOf(
                    "settings put system gamecube_frame_interpolation $frameInterpolationConfig",
                    "settings put system nova_memc_status 1",
                    "settings put global game_memc_request_touch_rate 180"
                )
            } else {
                // 关闭全局帧插：重置所有设置
                listOf(
                    "settings put system gamecube_frame_interpolation 0:-1:0:0:0",
                    "settings put system nova_memc_status 0",
                    "settings put global game_memc_request_touch_rate 0"
                )
            }
            
            // Every command is attempted even after one fails, with no rollback. The method
            // returns false if any single command failed.
            var allSuccess = true
            for (command in commands) {
                LogUtils.d(TAG, "Executing frame interpolation command: $command")
                val result = runCommand(command)
                if (result == null) {
                    LogUtils.w(TAG, "Failed to execute command: $command")
                    allSuccess = false
                }
            }
            
            if (allSuccess) {
                LogUtils.i(TAG, "Global frame interpolation set successfully: enabled=$enabled, refreshRate=$refreshRate")
            } else {
                LogUtils.w(TAG, "Some global frame interpolation commands failed")
            }
            
            allSuccess
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error setting global frame interpolation: enabled=$enabled, refreshRate=$refreshRate", e)
            false
        }
    }

    suspend fun setGlobalFrameInterpolationFast(enabled: Boolean, refreshRate: Int): Boolean {
        return try {
            LogUtils.i(TAG, "Setting global frame interpolation (fast): enabled=$enabled, refreshRate=$refreshRate")
            
            // Steps are chained with '&&' into one runCommand call. This differs from
            // setGlobalFrameInterpolation: a failing step stops the rest of the chain.
            val command = if (enabled) {
                // 开启全局帧插：合并所有命令为一条，使用 && 确保执行顺序
                val frameInterpolationConfig = when (refreshRate) {
                    120 -> "1:1:0:30:120"
                    144 -> "1:1:0:48:144"
                    else -> "1:1:0:30:120" // 默认使用 120Hz 配置
                }
                "settings put system gamecube_frame_interpolation $frameInterpolationConfig && " +
                "settings put system nova_memc_status 1 && " +
                "settings put global game_memc_request_touch_rate 180"
            } else {
                // 关闭全局帧插：合并所有命令为一条
                "settings put system gamecube_frame_interpolation 0:-1:0:0:0 && " +
                "settings put system nova_memc_status 0 && " +
                "settings put global game_memc_request_touch_rate 0"
            }
            
            val result = runCommand(command)
            
            if (result != null) {
                LogUtils.i(TAG, "Global frame interpolation set successfully (fast): enabled=$enabled")
                true
            } else {
                LogUtils.w(TAG, "Global frame interpolation setting failed (fast)")
                false
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error setting global frame interpolation (fast)", e)
            false
        }
    }

    /**
     * The rate comes from AdvancedFeatureStateManager rather than the caller, and is passed to the
     * per-command version.
     */
    suspend fun setGlobalFrameInterpolationWithSavedRate(context: android.content.Context, enabled: Boolean): Boolean {
        // 获取保存的刷新率
        val savedRefreshRate = AdvancedFeatureStateManager.getFrameInterpolationRefreshRate(context)
        LogUtils.d(TAG, "Using saved refresh rate: $savedRefreshRate")
        
        // 使用保存的刷新率设置全局帧插
        return setGlobalFrameInterpolation(enabled, savedRefreshRate)
    }

    /**
     * This is the same as setGlobalFrameInterpolationWithSavedRate, but it routes to the
     * single-command '&&' version.
     */
    suspend fun setGlobalFrameInterpolationWithSavedRateFast(context: android.content.Context, enabled: Boolean): Boolean {
        // 获取保存的刷新率
        val savedRefreshRate = AdvancedFeatureStateManager.getFrameInterpolationRefreshRate(context)
        LogUtils.d(TAG, "Using saved refresh rate (fast): $savedRefreshRate")
        
        // 使用保存的刷新率设置全局帧插（快速版本）
        return setGlobalFrameInterpolationFast(enabled, savedRefreshRate)
    }

    suspend fun setGlobalVisualEnhancement(enabled: Boolean, context: android.content.Context): Boolean {
        // This check sits outside the try, so the false return here happens without the catch
        // block or any backup handling.
        if (!isActivationReady()) {
            LogUtils.w(TAG, "Service not ready")
            return false
        }
        return try {
            LogUtils.i(TAG, "Setting global visual enhancement: enabled=$enabled")
            
            if (!enabled) {
        
                LogUtils.d(TAG, "Restoring original values when disabling")
                val originalHawkeyeEffective = AdvancedFeatureStateManager.getGlobalVisualEnhancementHawkeyeOriginal(context)
                val originalColorMode = AdvancedFeatureStateManager.getGlobalVisualEnhancementColorModeOriginal(context)
                
                // A restore needs both backups. If either is missing, both keys get the defaults 0
                // and 1, the same values used as fallbacks when backing up.
                if (originalHawkeyeEffective != null && originalColorMode != null) {
                    val command = "settings put system gamecube_hawkeye_effective $originalHawkeyeEffective && settings put system vivo_display_color_mode $originalColorMode"
                    val result = runCommand(command)
                    // Backups are cleared only after a successful restore. A failed restore keeps
                    // them so a later disable can try again.
                    if (result != null) {
                        LogUtils.i(TAG, "Global visual enhancement disabled successfully, restored to original values - hawkeye: $originalHawkeyeEffective, color_mode: $originalColorMode")
                        // Clear the original values after successful restoration
                        AdvancedFeatureStateManager.clearGlobalVisualEnhancementOriginalValues(context)
                        true
                    } else {
                        LogUtils.w(TAG, "Failed to restore original values")
                        false
                    }
                } else {
                    LogUtils.w(TAG, "No backup values found, using default values")
                    val command = "settings put system gamecube_hawkeye_effective 0 && settings put system vivo_display_color_mode 1"
                    val result = runCommand(command)
                    if (result != null) {
                        LogUtils.i(TAG, "Global visual enhancement disabled successfully using default values")
                        true
                    } else {
                        LogUtils.w(TAG, "Failed to disable global visual enhancement")
                        false
                    }
                }
            } else {

                LogUtils.d(TAG, "Backing up original values before enabling")
                // The current values are read before anything is written, so the backup holds the
                // pre-enable state. A null read falls back to "0" and "1", matching the defaults
                // used on disable.
                val originalHawkeyeEffective = runCommand("settings get system gamecube_hawkeye_effective")?.trim() ?: "0"
                val originalColorMode = runCommand("settings get system vivo_display_color_mode")?.trim() ?: "1"
                
                // Backup the original values
                AdvancedFeatureStateManager.saveGlobalVisualEnhancementHawkeyeOriginal(context, originalHawkeyeEffective)
                AdvancedFeatureStateManager.saveGlobalVisualEnhancementColorModeOriginal(context, originalColorMode)
                LogUtils.d(TAG, "Backed up original values - hawkeye: $originalHawkeyeEffective, color_mode: $originalColorMode")
                
                // This runs only after both backups are saved. The enabled state is hawkeye 1 with
                // color mode 271.
                val command = "settings put system gamecube_hawkeye_effective 1 && settings put system vivo_display_color_mode 271"
                val result = runCommand(command)
                if (result != null) {
                    LogUtils.i(TAG, "Global visual enhancement enabled successfully")
                    true
                } else {
                    LogUtils.w(TAG, "Failed to enable global visual enhancement")
                    // If enabling failed, clear the backup values
                    AdvancedFeatureStateManager.clearGlobalVisualEnhancementOriginalValues(context)
                    false
                }
            }
        
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error setting global visual enhancement: enabled=$enabled", e)
            // If an exception occurred, clear the backup values
            if (enabled) {
                AdvancedFeatureStateManager.clearGlobalVisualEnhancementOriginalValues(context)
            }
            false
        }
    }
    }
