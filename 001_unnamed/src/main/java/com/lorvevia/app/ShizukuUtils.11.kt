package com.lorvevia.app

import android.content.Context
import com.lorvevia.app.common.LogUtils
import com.lorvevia.app.utils.AdvancedFeatureStateManager

object ShizukuUtils {
    private const val TAG = "ShizukuUtils"
    
    
    // ================== 常量定义 ==================
    private const val SYSTEM_UPDATE_PACKAGE = "com.bbk.updater"

    
    // ================== 公共接口方法 ==================

    /**
     * 设置系统更新程序的网络权限
     * 使用cmd connectivity命令控制com.bbk.updater的网络访问权限
     * @param enable true启用网络权限，false禁用网络权限
     * @return 是否设置成功
     */
    suspend fun setSystemUpdateNetworkEnabled(enable: Boolean): Boolean {
        return try {
            LogUtils.i(TAG, "Setting system update network enabled: $enable")
            
            // chain3启用=!enable，同时设置包名联网=enable
            val chain3Enabled = !enable
            var command1 = "cmd connectivity set-chain3-enabled $chain3Enabled"
            // The second command runs even if this one returned null, so a partial change is
            // possible when only one succeeds.
            var result1 = runCommand(command1)

            val command2 = "cmd connectivity set-package-networking-enabled $enable $SYSTEM_UPDATE_PACKAGE"
            var result2 = runCommand(command2)

            
            // A null result from runCommand counts as failure. The call succeeds only if both the
            // chain3 and the package commands returned output.
            val success = result1 != null && result2 != null
            LogUtils.d(TAG, "Set system update network result: $success (chain3: $result1, package: $result2)")
            success
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error setting system update network state", e)
            false
        }
    }

    /**
     * 触控增强（包含备份和恢复逻辑）
     * 启用时：备份原有值，然后设置新值
     * 禁用时：读取备份的原有值并恢复
     * @param enable true启用增强，false禁用增强
     * @param context Context用于保存和读取备份值
     * @return 是否设置成功
     */
    suspend fun setTouchEnhancement(enable: Boolean, context: Context): Boolean {
        // The method returns before any read or write, so the stored backup stays untouched when
        // the service is not ready.
        if (!isActivationReady()) {
            LogUtils.w(TAG, "Service not ready")
            return false
        }
        return try {
            LogUtils.d(TAG, "Setting touch enhancement: $enable")

            if (enable) {
                // 启用时：先备份当前值，然后设置新值
                LogUtils.d(TAG, "Backing up current value before enabling")
                // For an unset key, `settings get` prints the text "null", not an empty result.
                // That text is trimmed and backed up as is.
                val currentValue = runCommand("settings get system vts_game_para_adjust")
                // If nothing could be read, the backup becomes 0,3,3,3, the same value the disable
                // path uses when no backup exists.
                val originalValue = currentValue?.trim() ?: "0,3,3,3"
                
                // 保存备份值
                AdvancedFeatureStateManager.saveTouchEnhancementBackupValue(context, originalValue)
                LogUtils.d(TAG, "Backed up original value: $originalValue")
                
                // 设置新值
                val result = runCommand("settings put system vts_game_para_adjust 1,7,7,7")
                val success = result != null
                if (success) {
                    LogUtils.i(TAG, "Touch enhancement enabled successfully")
                } else {
                    LogUtils.w(TAG, "Failed to enable touch enhancement")
                }
                success
            } else {
                // 禁用时：读取备份的原有值并恢复
                LogUtils.d(TAG, "Restoring original value when disabling")
                val backupValue = AdvancedFeatureStateManager.getTouchEnhancementBackupValue(context)
                
                // This rejects a missing or blank backup and also the literal "null" that may have
                // been saved from an unset key.
                if (!backupValue.isNullOrBlank() && backupValue != "null") {
                    // 使用备份的值恢复
                    val result = runCommand("settings put system vts_game_para_adjust $backupValue")
                    val success = result != null
                    if (success) {
                        LogUtils.i(TAG, "Touch enhancement disabled successfully, restored to original value: $backupValue")
                    } else {
                        LogUtils.w(TAG, "Failed to restore original value")
                    }
                    success
                } else {
                    // 如果没有备份值，使用默认值
                    LogUtils.w(TAG, "No valid backup value found, using default value 0,3,3,3")
                    val result = runCommand("settings put system vts_game_para_adjust 0,3,3,3")
                    val success = result != null
                    if (success) {
                        LogUtils.i(TAG, "Touch enhancement disabled successfully using default value 0,3,3,3")
                    } else {
                        LogUtils.w(TAG, "Failed to set default touch enhancement value")
                    }
                    success
                }
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error setting touch enhancement: enabled=$enable", e)
            false
        }
    }

    /**
     * 设置超暗模式
     * 使用settings put secure reduce_bright_colors_activated命令控制超暗模式
     * @param enabled true启用超暗模式，false禁用超暗模式
     * @return 是否设置成功
     */
    suspend fun setUltraDarkMode(enabled: Boolean): Boolean {
        if (!isActivationReady()) {
            LogUtils.w(TAG, "Service not ready")
            return false
        }
        return try {
            LogUtils.i(TAG, "Setting ultra dark mode: enabled=$enabled")
            
            // The secure setting takes 1 for on and 0 for off.
            val value = if (enabled) "1" else "0"
            val command = "settings put secure reduce_bright_colors_activated $value"
            val result = runCommand(command)
            
            val success = result != null
            if (success) {
                LogUtils.i(TAG, "Ultra dark mode setting changed successfully: enabled=$enabled")
            } else {
                LogUtils.w(TAG, "Failed to change ultra dark mode setting")
            }
            
            success
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error setting ultra dark mode: enabled=$enabled", e)
            false
        }
    }

    // ================== 应用管理方法 ==================

    /**
     * 暂停应用
     */
    suspend fun suspendApp(packageName: String): Boolean {
        return setAppSuspended(packageName, true)
    }
    
    /**
     * 解冻应用
     */
    suspend fun unfreezeApp(packageName: String): Boolean {
        return enableApp(packageName)
    }
    
    /**
     * 卸载应用
     */
    suspend fun uninstallApp(packageName: String): Boolean {
        return try {
            LogUtils.i(TAG, "Uninstalling app: $packageName")
            // Because of `--user 0`, the package is removed for user 0 only, not for other users
            // on the device.
            val result = runCommand("pm uninstall --user 0 $packageName")
            LogUtils.d(TAG, "Uninstall app result: $result")
            result != null
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error uninstalling app: $packageName", e)
            false
        }
    }

};
