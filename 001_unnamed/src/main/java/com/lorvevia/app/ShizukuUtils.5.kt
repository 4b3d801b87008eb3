package com.lorvevia.app

import android.content.Context
import com.lorvevia.app.common.LogUtils
import com.lorvevia.app.settings.SettingsWriter

object ShizukuUtils {

    /**
     * Exposed as a plain static field for Java callers. While it is null, the Monster+ readers
     * always take the shell path.
     */
    @JvmField
    var appContext: Context? = null

    /**
     * 读取Monster+模式当前状态
     * game_plus_mode_key=1 且 power_save_type=7 表示模式开启
     */
    suspend fun readMonsterPlusModeState(): Boolean {
        return try {
            LogUtils.d("ShizukuUtils", "Reading Monster+ mode state (require power_save_type=7)")
            val context = appContext
            // The direct settings read is used only when appContext is set and
            // WRITE_SECURE_SETTINGS is granted. Otherwise the shell commands below are run.
            if (context != null && SettingsWriter.hasWriteSecureSettings(context)) {
                val keyResult = readSettingFromNamespaces(
                    listOf(SettingsWriter.Namespace.SECURE, SettingsWriter.Namespace.SYSTEM),
                    "game_plus_mode_key"
                )
                val powerResult = readSettingFromNamespaces(
                    listOf(SettingsWriter.Namespace.SECURE, SettingsWriter.Namespace.SYSTEM),
                    "power_save_type"
                )
                // The direct path needs both values exact after trimming: key "1" and power "7".
                // An unset key leaves the result null, which gives false.
                val routeMode = keyResult?.trim() == "1" && powerResult?.trim() == "7"
                LogUtils.d(
                    "ShizukuUtils",
                    "Monster+ mode state (direct): $routeMode, game_plus_mode_key=$keyResult, power_save_type=$powerResult"
                )
                // This return is inside the try, so an exception from the direct reads still ends
                // in the catch and yields false.
                return routeMode
            }

            // The fallback shell path also requires power_save_type 7 in both the system and the
            // secure table.
            val helperResult = runCommand(
                "settings get system game_plus_mode_key"
            )

            val powerSystemResult = runCommand(
                "settings get system power_save_type"
            )

            val powerSecureResult = runCommand(
                "settings get secure power_save_type"
            )

            val gameModeEnabled = helperResult?.let {
                it.trim() == "1" || it.contains("1")
            } ?: false

            val powerSystemEnabled = powerSystemResult?.let {
                it.trim() == "7" || it.contains("7")
            } ?: false

            val powerSecureEnabled = powerSecureResult?.let {
                it.trim() == "7" || it.contains("7")
            } ?: false

            val routeMode = gameModeEnabled && powerSystemEnabled && powerSecureEnabled

            LogUtils.d(
                "ShizukuUtils",
                "Monster+ mode state: $routeMode, game_plus_mode_key=$helperResult, system power_save_type=$powerSystemResult, secure power_save_type=$powerSecureResult"
            )

            routeMode
        } catch (e: Exception) {
            LogUtils.e("ShizukuUtils", "Error reading Monster+ mode state", e)
            false
        }
    }

    suspend fun readMonsterPlusModeStateFast(): Boolean {
        return try {
            LogUtils.d("ShizukuUtils", "Reading Monster+ mode state (fast)")
            val context = appContext
            if (context != null && SettingsWriter.hasWriteSecureSettings(context)) {
                val keyResult = readSettingFromNamespaces(
                    listOf(SettingsWriter.Namespace.SECURE, SettingsWriter.Namespace.SYSTEM),
                    "game_plus_mode_key"
                )
                val powerResult = readSettingFromNamespaces(
                    listOf(SettingsWriter.Namespace.SECURE, SettingsWriter.Namespace.SYSTEM),
                    "power_save_type"
                )
                val routeMode = keyResult?.trim() == "1" && powerResult?.trim() == "7"
                LogUtils.d(
                    "ShizukuUtils",
                    "Monster+ mode state (direct fast): $routeMode (key=$keyResult, power=$powerResult)"
                )
                return routeMode
            }
            // One shell call prints the three values joined by commas, e.g. "1,7,7" gives true.
            // Unset keys print "null", and a short or empty output leaves getOrNull at null, so
            // either case yields false.
            val command = "echo $(settings get system game_plus_mode_key),$(settings get system power_save_type),$(settings get secure power_save_type)"
            val result = runCommand(command)

            if (result != null) {
                val parts = result.trim().split(",")
                val keyEnabled = parts.getOrNull(0)?.trim() == "1"
                val systemEnabled = parts.getOrNull(1)?.trim() == "7"
                val secureEnabled = parts.getOrNull(2)?.trim() == "7"

                val routeMode = keyEnabled && systemEnabled && secureEnabled
                LogUtils.d(
                    "ShizukuUtils",
                    "Monster+ mode state (fast): $routeMode (key=$keyEnabled, sys7=$systemEnabled, sec7=$secureEnabled)"
                )
                routeMode
            } else {
                false
            }
        } catch (e: Exception) {
            LogUtils.e("ShizukuUtils", "Error reading Monster+ mode state (fast)", e)
            false
        }
    }

    /**
     * 读取护眼阅读模式当前状态
     */
    suspend fun readReadingModeState(): Boolean {
        // Without an active service no command is attempted, and the mode is reported as off.
        if (!isActivationReady()) {
            LogUtils.w("ShizukuUtils", "Service not ready")
            return false
        }
        
        return try {
            LogUtils.i("ShizukuUtils", "Reading reading mode state")
            
            // Check if daltonizer is enabled
            val enabledResult = runCommand(
                "settings get secure accessibility_display_daltonizer_enabled"
            )
            
            val enabled = enabledResult?.trim() == "1"
            
            // The daltonizer mode is queried only when the feature is enabled, which saves a
            // second shell call.
            if (!enabled) {
                LogUtils.d("ShizukuUtils", "Reading mode state: false (disabled in settings)")
                return false
            }
            
            // Check if mode is set to "0"
            val modeResult = runCommand(
                "settings get secure accessibility_display_daltonizer"
            )
            
            val mode = modeResult?.trim()
            // Reading mode counts as on only when the daltonizer mode value is exactly "0".
            val modeEnabled = mode == "0"
            
            LogUtils.d("ShizukuUtils", "Reading mode state: $modeEnabled (enabled=$enabled, mode=$mode)")
            modeEnabled
        } catch (e: Exception) {
            LogUtils.e("ShizukuUtils", "Error reading reading mode state", e)
            false
        }
    }
    
    /**
     * 读取状态栏时钟秒显示状态
     */
    suspend fun readStatusBarClockSecondsState(): Boolean {
        if (!isActivationReady()) {
            LogUtils.w("ShizukuUtils", "Service not ready")
            return false
        }
        
        return try {
            LogUtils.i("ShizukuUtils", "Reading status bar clock seconds state")
            
            val result = runCommand(
                "settings get secure clock_seconds"
            )
            
            val clockSeconds = result?.trim()
            val enabled = clockSeconds == "1"
            LogUtils.d("ShizukuUtils", "Status bar clock seconds state: $enabled, clock_seconds: $clockSeconds")
            
            enabled
        } catch (e: Exception) {
            LogUtils.e("ShizukuUtils", "Error reading status bar clock seconds state", e)
            false
        }
    }

    /**
     * 读取状态栏图标黑名单设置
     */
    suspend fun readStatusBarIconBlacklist(): Set<String> {
        // This reader has no activation check. A failed command or an exception yields an empty
        // set.
        return try {
            LogUtils.d("ShizukuUtils", "Reading status bar icon blacklist")
            
            val blacklistStr = runCommand("settings get secure icon_blacklist")
            
            // "settings get" prints the literal "null" for an unset key, so that text is treated
            // as an empty blacklist.
            val blacklist = if (blacklistStr.isNullOrBlank() || blacklistStr == "null") {
                emptySet()
            } else {
                // Entries are trimmed and blanks are dropped, e.g. "rotate, ,wifi" becomes
                // {rotate, wifi}. Duplicates collapse in the set.
                blacklistStr.split(",").map { it.trim() }.filter { it.isNotEmpty() }.toSet()
            }
            
            LogUtils.d("ShizukuUtils", "Status bar icon blacklist: $blacklist")
            blacklist
        } catch (e: Exception) {
            LogUtils.e("ShizukuUtils", "Error reading status bar icon blacklist", e)
            emptySet()
        }
    }
    
    /**
     * 读取系统更新网络状态
     */
    suspend fun readSystemUpdateNetworkState(): Boolean {
        return try {
            LogUtils.d("ShizukuUtils", "Reading system update network state")
            
            // 检查 chain3 状态
            val chain3Result = runCommand("cmd connectivity get-chain3-enabled")
            // A null from runCommand becomes an IllegalStateException, so a failed command is
            // never reported as "chain3 disabled".
            if (chain3Result == null) {
                LogUtils.w("ShizukuUtils", "Failed to read chain3 state, command returned null")
                throw IllegalStateException("Cannot read chain3 state - command execution failed")
            }
            
            val chain3Enabled = chain3Result.contains("enabled") || chain3Result.contains("true") || chain3Result.trim() == "1"
            LogUtils.d("ShizukuUtils", "Chain3 enabled: $chain3Enabled (output: $chain3Result)")
            
            // 检查 com.bbk.updater 网络状态
            val packageResult = runCommand("cmd connectivity get-package-networking-enabled com.bbk.updater")
            if (packageResult == null) {
                LogUtils.w("ShizukuUtils", "Failed to read package networking state, command returned null")
                throw IllegalStateException("Cannot read package networking state - command execution failed")
            }
            
            // The output is matched by substring rather than by an exact value.
            val packageNetworkingEnabled = packageResult.contains("allow") || packageResult.contains("true")
            LogUtils.d("ShizukuUtils", "Package networking enabled: $packageNetworkingEnabled (output: $packageResult)")
            
            // true when chain3 is off and the updater package is allowed networking
            val updateNetworkDisabled = !chain3Enabled && packageNetworkingEnabled
            LogUtils.d("ShizukuUtils", "System update network final state: $updateNetworkDisabled (chain3=$chain3Enabled, package=$packageNetworkingEnabled)")
            
            updateNetworkDisabled
        } catch (e: Exception) {
            LogUtils.e("ShizukuUtils", "Error reading system update network state", e)
            // Unlike the other readers, failures are logged and then rethrown, so callers must
            // handle the exception instead of receiving false.
            throw e
        }
    }
}
