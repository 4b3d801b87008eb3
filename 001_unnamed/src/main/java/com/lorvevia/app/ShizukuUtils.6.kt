package com.lorvevia.app

import android.content.Context

import com.lorvevia.app.common.LogUtils
import com.lorvevia.app.utils.AdvancedFeatureStateManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shizuku工具类
 * 统一封装Shizuku服务管理和命令执行
 */
object ShizukuUtils {

    /** Application context. */
    lateinit var appContext: android.content.Context

    /**
     * 读取触控增强状态
     * @return true: 值为"1,7,7,7", 否则 false
     */
    suspend fun readTouchEnhancementState(): Boolean {
        // When activation isn't ready this returns false, so callers can't tell "not ready" apart
        // from "feature off".
        if (!isActivationReady()) {
            LogUtils.w("ShizukuUtils", "Service not ready")
            return false
        }
        // Any exception thrown while reading or writing is logged and returned as false, never
        // rethrown.
        return try {
            LogUtils.d("ShizukuUtils", "Reading touch enhancement state")
            val value = runCommand("settings get system vts_game_para_adjust")?.trim()
            // Only the exact string "1,7,7,7" counts as enabled. A null result from a failed
            // command or any other value reads as disabled.
            val isEnabled = value == "1,7,7,7"
            LogUtils.d("ShizukuUtils", "Touch enhancement state: $isEnabled (value: $value)")
            isEnabled
        } catch (e: Exception) {
            LogUtils.e("ShizukuUtils", "Error reading touch enhancement state", e)
            false
        }
    }

    /**
     * 读取极致深色模式状态
     * @return true: 已开启, false: 已关闭
     */
    suspend fun readUltraDarkModeState(): Boolean {
        if (!isActivationReady()) {
            LogUtils.w("ShizukuUtils", "Service not ready")
            return false
        }
        return try {
            LogUtils.i("ShizukuUtils", "Reading ultra dark mode state")
            val state = runCommand("settings get secure reduce_bright_colors_activated")?.trim()
            // Only "1" counts as on. Null output or any other text is reported as off.
            val isEnabled = state == "1"
            LogUtils.d("ShizukuUtils", "Ultra dark mode state: $isEnabled")
            isEnabled
        } catch (e: Exception) {
            LogUtils.e("ShizukuUtils", "Error reading ultra dark mode state", e)
            false
        }
    }

    /**
     * 执行Shizuku命令
     */
    suspend fun runCommand(command: String, context: android.content.Context? = null): String? =
        withContext(Dispatchers.IO) {
            // Moves the command onto the IO dispatcher. A null return is how every caller here
            // detects failure.
            runCommandBlock(command, context)
        }

    /**
     * 暂停/恢复应用
     */
    suspend fun setAppSuspended(packageName: String, suspended: Boolean): Boolean {
        if (!isActivationReady()) {
            LogUtils.w("ShizukuUtils", "无激活方式可用")
            return false
        }

        return try {
            LogUtils.i(
                "ShizukuUtils",
                "${if (suspended) "Suspending" else "Unsuspending"} app: $packageName"
            )

            // This return sits inside the try, so it leaves the whole function with false, and
            // nothing is stopped or suspended.
            if (!isPackageInstalled(packageName)) {
                LogUtils.w("ShizukuUtils", "App not found: $packageName")
                return false
            }

            if (suspended) {
                // 暂停应用时，先强制停止
                forceStopApp(packageName)
            }

            // The result is whatever setAppSuspended2 reports. Any exception from the stop or
            // suspend step becomes false in the catch below.
            val result = setAppSuspended2(packageName, suspended)
            LogUtils.d("ShizukuUtils", "App ${if (suspended) "suspend" else "unsuspend"} result: $result")
            result
        } catch (e: Exception) {
            LogUtils.e("ShizukuUtils", "Error ${if (suspended) "suspending" else "unsuspending"} app: $packageName", e)
            false
        }
    }

    /**
     * 控制BWM系统QS中心样式主题
     * 开启时修改vivo_qs_center_theme_style为2，备份原始值
     * 关闭时恢复原始值
     *
     * @param enabled true: 开启主题, false: 关闭主题
     * @return 是否成功
     */
    suspend fun setBwmQsCenterTheme(context: android.content.Context, enabled: Boolean): Boolean {
        if (!isActivationReady()) {
            LogUtils.w("ShizukuUtils", "Service not ready")
            return false
        }

        return try {
            LogUtils.i("ShizukuUtils", "Setting BWM QS center theme: enabled=$enabled")

            if (enabled) {
                // 读取当前值并备份
                val originalValue = runCommand("settings get system vivo_qs_center_theme_style")?.trim() ?: "1"
                // The backup is written before the put is tried, so every enable replaces the
                // stored value with the current setting. If the get returns null, "1" is stored
                // instead.
                AdvancedFeatureStateManager.saveBwmQsCenterThemeBackupValue(context, originalValue)
                LogUtils.d("ShizukuUtils", "Backed up original vivo_qs_center_theme_style value: $originalValue")

                // 设置为2
                val result = runCommand("settings put system vivo_qs_center_theme_style 2")
                // Success only means runCommand returned non-null. The command output itself is
                // not inspected.
                val success = result != null
                if (success) {
                    LogUtils.i("ShizukuUtils", "BWM QS center theme enabled successfully")
                } else {
                    LogUtils.w("ShizukuUtils", "Failed to enable BWM QS center theme")
                }
                success
            } else {
                // 恢复原始值
                val originalValue = AdvancedFeatureStateManager.getBwmQsCenterThemeBackupValue(context) ?: "1"
                // With no stored backup, the setting is restored to "1".
                val result = runCommand("settings put system vivo_qs_center_theme_style $originalValue")
                val success = result != null
                if (success) {
                    LogUtils.i("ShizukuUtils", "BWM QS center theme disabled successfully, restored to: $originalValue")
                } else {
                    LogUtils.w("ShizukuUtils", "Failed to disable BWM QS center theme")
                }
                success
            }
        } catch (e: Exception) {
            LogUtils.e("ShizukuUtils", "Error setting BWM QS center theme: enabled=$enabled", e)
            false
        }
    }

    /**
     * 控制彩色充电动画
     * 开启时：备份原始值并设置flash_charge_animation_style为10
     * 关闭时：恢复原始值（或删除该字段如果原始值不存在）
     *
     * @param enabled true: 开启彩色充电动画, false: 关闭
     * @return 是否成功
     */
    suspend fun setColorfulChargingAnimation(context: android.content.Context, enabled: Boolean): Boolean {
        if (!isActivationReady()) {
            LogUtils.w("ShizukuUtils", "Service not ready")
            return false
        }

        return try {
            LogUtils.d("ShizukuUtils", "Setting colorful charging animation: $enabled")

            if (enabled) {
                // 开启：先读取当前值并备份
                val originalValue = runCommand("settings get system flash_charge_animation_style")
                LogUtils.d("ShizukuUtils", "Current flash_charge_animation_style: $originalValue")

                // 备份原始值（如果为"null"或空则保存null）
                val valueToBackup = if (originalValue.isNullOrBlank() || originalValue == "null") null else originalValue
                // A stored null means the key had no usable value: null, blank, or the literal
                // "null". Disabling then deletes the key instead of writing a value back.
                AdvancedFeatureStateManager.saveColorfulChargingAnimationOriginalValue(context, valueToBackup)

                // 设置为10
                val result = runCommand("settings put system flash_charge_animation_style 10")
                val success = result != null
                if (success) {
                    LogUtils.i(
                        "ShizukuUtils",
                        "Colorful charging animation enabled successfully, original value: $valueToBackup"
                    )
                } else {
                    LogUtils.w("ShizukuUtils", "Failed to enable colorful charging animation")
                }
                success
            } else {
                // 关闭：恢复原始值
                val originalValue = AdvancedFeatureStateManager.getColorfulChargingAnimationOriginalValue(context)

                // A null backup leads to a delete. Otherwise the saved value is written back
                // wrapped in single quotes.
                val result = if (originalValue == null) {
                    // 原始值不存在，删除该字段
                    runCommand("settings delete system flash_charge_animation_style")
                } else {
                    // 恢复原始值
                    runCommand("settings put system flash_charge_animation_style '$originalValue'")
                }
                // As when enabling, any non-null output from either the delete or the put counts
                // as success.
                val success = result != null
                if (success) {
                    LogUtils.i(
                        "ShizukuUtils",
                        "Colorful charging animation disabled successfully, restored to: $originalValue"
                    )
                } else {
                    LogUtils.w("ShizukuUtils", "Failed to disable colorful charging animation")
                }
                success
            }
        } catch (e: Exception) {
            LogUtils.e("ShizukuUtils", "Error setting colorful charging animation: $enabled", e)
            false
        }
    }

}
