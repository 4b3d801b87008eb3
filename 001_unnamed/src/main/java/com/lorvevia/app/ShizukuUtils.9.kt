package com.lorvevia.app

import android.content.Context
import com.lorvevia.app.common.LogUtils
import com.lorvevia.app.settings.SettingsWriter
import kotlinx.coroutines.delay

/**
 * Shizuku 工具类
 * 用于执行系统命令
 */
object ShizukuUtils {

    // 应用上下文
    @JvmField
    var appContext: Context? = null

    /**
     * 设置 Monster+ 模式开关状态
     * @param enabled true=开启Monster+模式, false=关闭Monster+模式
     * @return true 配置成功，false 配置失败
     */
    suspend fun setMonsterPlusMode(enabled: Boolean): Boolean {
        val ctx = appContext
        // The direct write is tried when the app holds write-secure-settings or the service is
        // active. With no context it is skipped. If it fails, the shell commands below run
        // instead.
        if (ctx != null && (SettingsWriter.hasWriteSecureSettings(ctx) || isActivationReady())) {
            // Same values the shell path writes to power_save_type: 7 when enabling, 1 when
            // disabling.
            val globalPowerSaveValue = if (enabled) "7" else "1"
            if (applyMonsterModeDirect(globalPowerSaveValue, enabled)) {
                LogUtils.i(TAG, "Monster+ mode setting changed successfully (direct): $enabled")
                return true
            }
            LogUtils.w(TAG, "Monster+ direct write failed, falling back to shell settings")
        }

        // This runs after the direct attempt. With only the permission and no active service, a
        // failed direct write ends here with false.
        if (!isActivationReady()) {
            LogUtils.w(TAG, "Service not ready")
            return false
        }

        return try {
            LogUtils.d(TAG, "Setting Monster+ mode: $enabled")
            
            if (enabled) {
                // 开启Monster+模式
                val commands = listOf(
                    "settings put system game_plus_mode_key 1",
                    "settings put system power_save_type 7",
                    "settings put secure power_save_type 7",
                    "settings put secure system_property_power_mode_type 5"
                )
                
                var success = true
                // Every command runs even after one fails. The result is false if any of the four
                // returned null. Non-null output counts as success whatever it says.
                for (command in commands) {
                    val result = runCommand(command)
                    if (result == null) {
                        LogUtils.w(TAG, "Failed to execute command: $command")
                        success = false
                    }
                }
                
                if (success) {
                    LogUtils.i(TAG, "Monster+ mode setting changed successfully: $enabled")
                } else {
                    LogUtils.w(TAG, "Some Monster+ mode commands failed")
                }
                success
            } else {
                // 关闭Monster+模式
                val commands = listOf(
                    "settings put system game_plus_mode_key 0",
                    "settings put system power_save_type 1",
                    "settings put secure power_save_type 1",
                    "settings put secure system_property_power_mode_type 1"
                )
                
                var success = true
                for (command in commands) {
                    val result = runCommand(command)
                    if (result == null) {
                        LogUtils.w(TAG, "Failed to execute command: $command")
                        success = false
                    }
                }
                
                if (success) {
                    LogUtils.i(TAG, "Monster+ mode setting changed successfully: $enabled")
                } else {
                    LogUtils.w(TAG, "Some Monster+ mode commands failed")
                }
                success
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error setting Monster+ mode: $enabled", e)
            false
        }
    }

    /**
     * 快速设置 Monster+ 模式开关状态（一条命令执行）
     * @param enabled true=开启Monster+模式, false=关闭Monster+模式
     * @return true 配置成功，false 配置失败
     */
    suspend fun setMonsterPlusModeFast(enabled: Boolean): Boolean {
        val ctx = appContext
        if (ctx != null && (SettingsWriter.hasWriteSecureSettings(ctx) || isActivationReady())) {
            val globalPowerSaveValue = if (enabled) "7" else "1"
            if (applyMonsterModeDirect(globalPowerSaveValue, enabled)) {
                LogUtils.i(TAG, "Monster+ mode setting changed successfully (direct fast): $enabled")
                return true
            }
            LogUtils.w(
                TAG,
                "Monster+ direct fast write failed, falling back to shell settings"
            )
        }

        if (!isActivationReady()) {
            LogUtils.w(TAG, "Service not ready")
            return false
        }

        return try {
            LogUtils.d(TAG, "Setting Monster+ mode (fast): $enabled")
            
            // 将多个命令合并为一条命令，使用&&连接
            val command = if (enabled) {
                "settings put system game_plus_mode_key 1 && settings put system power_save_type 7 && settings put secure power_save_type 7 && settings put secure system_property_power_mode_type 5"
            } else {
                "settings put system game_plus_mode_key 0 && settings put system power_save_type 1 && settings put secure power_save_type 1 && settings put secure system_property_power_mode_type 1"
            }
            
            // With && the shell skips the remaining puts once one fails. Success is judged only on
            // whether runCommand returned null.
            val result = runCommand(command)
            val success = result != null
            
            if (success) {
                LogUtils.i(TAG, "Monster+ mode setting changed successfully (fast): $enabled")
            } else {
                LogUtils.w(TAG, "Monster+ mode setting failed (fast)")
            }
            success
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error setting Monster+ mode (fast): $enabled", e)
            false
        }
    }

    /**
     * 设置 Monster+ 模式开关状态（重试：先执行一次，等待500ms后再执行一次）
     * @param enabled true=开启Monster+模式, false=关闭Monster+模式
     * @return true 配置成功，false 配置失败
     */
    suspend fun setMonsterPlusModeWithRetry(enabled: Boolean): Boolean {
        if (!isActivationReady()) {
            LogUtils.w(TAG, "Service not ready")
            return false
        }

        return try {
            LogUtils.d(TAG, "Setting Monster+ mode with retry: $enabled")
            
                val globalPowerSaveValue = if (enabled) "7" else "1"
                // A non-null result from the direct check is returned as is. Null means carry on
                // with the command path.
                when (val directResult = verifyPowerSaveDirect(
                    globalPowerSaveValue,
                    "Monster+",
                    enabled
                )) {
                    null -> {}
                    else -> return directResult
                }
            
            // 第一次执行
            val firstSuccess = setMonsterPlusMode(enabled)
            // A failed first run returns at once, without the delayed second run.
            if (!firstSuccess) {
                LogUtils.w(TAG, "First Monster+ mode execution failed")
                return false
            }
            LogUtils.d(TAG, "First Monster+ mode execution successful")
            
            // 如果是关闭操作，不需要重试
            if (!enabled) {
                LogUtils.i(TAG, "Monster+ mode close execution successful: $enabled")
                return true
            }
            
            // 等待500毫秒
            delay(500)
            
            // 第二次执行
            val secondSuccess = setMonsterPlusMode(enabled)
            // The second run's outcome is only logged. Once the first run succeeded, this method
            // returns true either way.
            if (secondSuccess) {
                LogUtils.i(TAG, "Monster+ mode retry execution successful: $enabled")
            } else {
                LogUtils.w(TAG, "Monster+ mode retry execution failed: $enabled")
            }
            
            // 总是返回 true
            true
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error setting Monster+ mode with retry: $enabled", e)
            false
        }
    }

    /**
     * Same flow as setMonsterPlusModeWithRetry, but both runs use the single-command variant.
     * Disabling runs once. Enabling runs twice, 500 ms apart.
     */
    suspend fun setMonsterPlusModeWithSmartRetry(enabled: Boolean): Boolean {
        if (!isActivationReady()) {
            LogUtils.w(TAG, "Service not ready")
            return false
        }

        return try {
            LogUtils.d(TAG, "Setting Monster+ mode with smart retry: $enabled")

            val globalPowerSaveValue = if (enabled) "7" else "1"
            when (val directResult = verifyPowerSaveDirect(
                globalPowerSaveValue,
                "Monster+",
                enabled
            )) {
                null -> {}
                else -> return directResult
            }

            val firstSuccess = setMonsterPlusModeFast(enabled)
            if (!firstSuccess) {
                LogUtils.w(TAG, "First Monster+ mode execution failed")
                return false
            }

            LogUtils.d(TAG, "First Monster+ mode execution successful")

            if (!enabled) {
                LogUtils.i(TAG, "Monster+ mode close execution successful: $enabled")
                return true
            }

            delay(500)

            val secondSuccess = setMonsterPlusModeFast(enabled)
            // Unlike setMonsterPlusModeWithRetry, a failed second run makes the whole call return
            // false.
            if (!secondSuccess) {
                LogUtils.w(TAG, "Retry Monster+ mode execution failed")
                return false
            }

            LogUtils.i(TAG, "Monster+ mode set with double execution: $enabled")
            true
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error setting Monster+ mode with smart retry: $enabled", e)
            false
        }
    }

    /**
     * 一次性设置多个状态栏图标的显示和隐藏
     * @param iconVisibility 图标可见性映射表：key=图标名称，value=是否可见
     * @return true 配置成功，false 配置失败
     */
    suspend fun setMultipleStatusBarIconsVisibility(iconVisibility: Map<String, Boolean>): Boolean {
        if (!isActivationReady()) {
            LogUtils.w(TAG, "Service not ready")
            return false
        }

        return try {
            LogUtils.d(TAG, "Setting multiple status bar icons visibility: $iconVisibility")
            
            // 读取当前的 icon_blacklist
            val currentBlacklist = runCommand("settings get secure icon_blacklist")
            LogUtils.d(TAG, "Current icon_blacklist: $currentBlacklist")
            
            // 解析当前黑名单
            val blacklistSet = if (currentBlacklist.isNullOrBlank() || currentBlacklist == "null") {
                // `settings get` prints the literal "null" for an unset key, so that is treated
                // like an empty list. A null read from runCommand also lands here. The write below
                // then holds only the names this call hides.
                mutableSetOf()
            } else {
                // Splitting drops blanks and surrounding spaces, and the set removes duplicates.
                // For example, "wifi, ,wifi,alarm" becomes {wifi, alarm}, and insertion order is
                // kept.
                currentBlacklist.split(",").map { it.trim() }.filter { it.isNotEmpty() }.toMutableSet()
            }
            
            // 根据要求修改黑名单
            for ((iconName, isVisible) in iconVisibility) {
                // Removing a name that is not listed, or adding one already listed, changes
                // nothing. With an empty map the current list is written back normalized. For
                // example, current "wifi,bluetooth" with {bluetooth=true, alarm_clock=false} gives
                // "wifi,alarm_clock".
                if (isVisible) {
                    // 需要显示：从黑名单移除
                    blacklistSet.remove(iconName)
                } else {
                    // 需要隐藏：添加到黑名单
                    blacklistSet.add(iconName)
                }
            }
            
            // 构建新的黑名单字符串
            val newBlacklist = blacklistSet.joinToString(",")
            // An empty result deletes the key instead of storing an empty string. The single
            // quotes keep the comma list as one shell argument.
            LogUtils.d(TAG, "New icon_blacklist value: $newBlacklist")
            
            // 执行命令更新黑名单
            val command = if (newBlacklist.isBlank()) {
                "settings delete secure icon_blacklist"
            } else {
                "settings put secure icon_blacklist '$newBlacklist'"
            }
            
            val result = runCommand(command)
            val success = result != null
            
            if (success) {
                LogUtils.i(TAG, "Multiple status bar icons visibility changed successfully")
            } else {
                LogUtils.w(TAG, "Failed to change multiple status bar icons visibility")
            }
            
            success
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error setting multiple status bar icons visibility", e)
            false
        }
    }
}
