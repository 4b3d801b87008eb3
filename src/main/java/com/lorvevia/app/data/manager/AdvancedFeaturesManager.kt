package com.lorvevia.app.data.manager

import android.content.Context
import com.lorvevia.app.ShizukuUtils
import com.lorvevia.app.common.LogUtils
import com.lorvevia.app.common.PreferencesManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 高级功能状态管理器
 * 统一管理帧插值、强开直驱供电等高级功能的状态
 */
object AdvancedFeaturesManager {
    
    private const val TAG = "AdvancedFeaturesManager"
    
    /**
     * Shell 命令常量
     */
    object Commands {
        // 帧插值相关命令
        const val FRAME_INTERPOLATION_CHECK = "settings get system gamecube_frame_interpolation"
        /**
         * These values must match the literals tested in detectFrameInterpolationState, or
         * detection falls back to the cache.
         */
        const val FRAME_INTERPOLATION_ENABLE = "settings put system gamecube_frame_interpolation 1:1:0:48:144"
        const val FRAME_INTERPOLATION_DISABLE = "settings put system gamecube_frame_interpolation 0:-1:0:0:0"
        
        // 强开直驱供电相关命令
        const val DIRECT_CHARGING_CHECK = "settings get secure settings_battery_charge_director"
        /**
         * The backslash escapes Kotlin's template, so the shell sees $current_level. awk prints
         * the second field of lines matching "level": "level: 57" gives 57, which becomes the
         * charge upper limit.
         */
        const val DIRECT_CHARGING_ENABLE = "settings put secure power_engine_and_plugged_state_and_charging_aod 1,1,true;settings put secure settings_battery_charge_director 1;settings put secure settings_battery_charge_director_game_cube 1;settings put secure vivo_keyguard_super_speed_charge_switch 0;settings put system balance_charge_switch 0;settings put system vivo_keyguard_show_charge_mode_switch 0;current_level=$(dumpsys battery | awk '/level/{print $2}');settings put secure smart_charge_upper_value \$current_level"
        /**
         * The limit is reset to 100 first. Every other setting gets the opposite of the value the
         * enable command writes.
         */
        const val DIRECT_CHARGING_DISABLE = "settings put secure smart_charge_upper_value 100;settings put secure power_engine_and_plugged_state_and_charging_aod 0,0,false;settings put secure settings_battery_charge_director 0;settings put secure settings_battery_charge_director_game_cube 0;settings put secure vivo_keyguard_super_speed_charge_switch 1;settings put system balance_charge_switch 1;settings put system vivo_keyguard_show_charge_mode_switch 1"
    }

    /**
     * 缓存/状态键常量
     */
    object CacheKeys {
        /**
         * Keys in the advanced prefs. They hold the last known state, used when the setting's
         * value is not recognised.
         */
        const val FRAME_INTERPOLATION_ENABLED = "frame_interpolation_enabled"
        const val DIRECT_CHARGING_ENABLED = "direct_charging_enabled"
    }
    
    // 帧插值状态
    private val _frameInterpolationState = MutableStateFlow(false)
    val frameInterpolationState: StateFlow<Boolean> = _frameInterpolationState.asStateFlow()

    // 强开直驱供电状态
    private val _directChargingState = MutableStateFlow(false)
    val directChargingState: StateFlow<Boolean> = _directChargingState.asStateFlow()

    /**
     * 检测帧插值状态
     */
    private suspend fun detectFrameInterpolationState(context: Context): Boolean {
        return try {
            val prefs = PreferencesManager.getAdvancedPrefs(context)
            val cachedState = prefs.getBoolean(CacheKeys.FRAME_INTERPOLATION_ENABLED, false)
            
            val result = ShizukuUtils.runCommand(Commands.FRAME_INTERPOLATION_CHECK)
            
            val actualState = when {
                // Matching uses contains, so surrounding text is tolerated. A trimmed "null" means
                // the setting was never written and counts as off. A null result or unknown text
                // keeps the cached value.
                result?.contains("1:1:0:48:144") == true -> true
                result?.contains("0:-1:0:0:0") == true -> false
                result?.trim() == "null" -> false
                else -> cachedState
            }
            
            // 同步缓存状态
            prefs.edit()
                .putBoolean(CacheKeys.FRAME_INTERPOLATION_ENABLED, actualState)
                .apply()
                
            actualState
        } catch (e: Exception) {
            LogUtils.e(TAG, "检测全局插帧状态失败", e)
            // On an exception the cached value is returned without rewriting the cache.
            PreferencesManager.getAdvancedPrefs(context)
                .getBoolean(CacheKeys.FRAME_INTERPOLATION_ENABLED, false)
        }
    }

    /**
     * 检测强开直驱供电状态
     */
    private suspend fun detectDirectChargingState(context: Context): Boolean {
        return try {
            val prefs = PreferencesManager.getAdvancedPrefs(context)
            val cachedState = prefs.getBoolean(CacheKeys.DIRECT_CHARGING_ENABLED, false)
            
            val result = ShizukuUtils.runCommand(Commands.DIRECT_CHARGING_CHECK)?.trim()
            
            // Matching is exact after trimming, so a value such as "2" keeps the cached state.
            val actualState = when (result) {
                "1" -> true
                "0" -> false
                "null" -> false
                else -> cachedState
            }
            
            // 同步缓存状态
            prefs.edit()
                .putBoolean(CacheKeys.DIRECT_CHARGING_ENABLED, actualState)
                .apply()
                
            actualState
        } catch (e: Exception) {
            LogUtils.e(TAG, "检测强开直驱供电状态失败", e)
            PreferencesManager.getAdvancedPrefs(context)
                .getBoolean(CacheKeys.DIRECT_CHARGING_ENABLED, false)
        }
    }

    /**
     * 初始化所有状态
     */
    suspend fun initialize(context: Context) {
        LogUtils.d(TAG, "初始化高级功能状态管理器")
        
        // 检测帧插值状态
        val frameInterpolationEnabled = detectFrameInterpolationState(context)
        // Each flow is updated only after its own check completes, and the two checks run one
        // after the other.
        _frameInterpolationState.value = frameInterpolationEnabled
        LogUtils.d(TAG, "全局插帧状态: $frameInterpolationEnabled")
        
        // 检测强开直驱供电状态
        val directChargingEnabled = detectDirectChargingState(context)
        _directChargingState.value = directChargingEnabled
        LogUtils.d(TAG, "强开直驱供电状态: $directChargingEnabled")
    }

    /**
     * 刷新所有状态
     */
    suspend fun refreshStates(context: Context) {
        LogUtils.d(TAG, "刷新所有高级功能状态")
        initialize(context)
    }

    /**
     * 切换帧插值状态
     */
    suspend fun toggleFrameInterpolation(context: Context): Result<Boolean> {
        return try {
            val currentState = _frameInterpolationState.value
            // The toggle flips the in-memory value without rereading the setting. Before
            // initialize it is false, so the first toggle always sends the enable command.
            val newState = !currentState
            val command = if (newState) {
                Commands.FRAME_INTERPOLATION_ENABLE
            } else {
                Commands.FRAME_INTERPOLATION_DISABLE
            }
            
            LogUtils.d(TAG, "切换全局插帧状态: $newState")
            
            val success = ShizukuUtils.executeShellCommand(command)
            if (success) {
                // The flow and cache change only when the command succeeds. On failure both keep
                // the old value.
                _frameInterpolationState.value = newState
                PreferencesManager.getAdvancedPrefs(context)
                    .edit()
                    .putBoolean(CacheKeys.FRAME_INTERPOLATION_ENABLED, newState)
                    .apply()
                LogUtils.i(TAG, "全局插帧状态切换成功: $newState")
                Result.success(newState)
            } else {
                LogUtils.w(TAG, "全局插帧状态切换失败")
                Result.failure(Exception("命令执行失败"))
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "切换全局插帧状态时发生异常", e)
            Result.failure(e)
        }
    }

    /**
     * 切换强开直驱供电状态
     */
    suspend fun toggleDirectCharging(context: Context): Result<Boolean> {
        return try {
            val currentState = _directChargingState.value
            val newState = !currentState
            val command = if (newState) {
                Commands.DIRECT_CHARGING_ENABLE
            } else {
                Commands.DIRECT_CHARGING_DISABLE
            }
            
            LogUtils.d(TAG, "切换强开直驱供电状态: $newState")
            
            val success = ShizukuUtils.executeShellCommand(command)
            if (success) {
                // Same rule as the frame toggle: state and cache change only on success.
                _directChargingState.value = newState
                PreferencesManager.getAdvancedPrefs(context)
                    .edit()
                    .putBoolean(CacheKeys.DIRECT_CHARGING_ENABLED, newState)
                    .apply()
                LogUtils.i(TAG, "强开直驱供电状态切换成功: $newState")
                Result.success(newState)
            } else {
                LogUtils.w(TAG, "强开直驱供电状态切换失败")
                Result.failure(Exception("命令执行失败"))
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "切换强开直驱供电状态时发生异常", e)
            Result.failure(e)
        }
    }
}
