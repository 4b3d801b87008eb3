package com.lorvevia.app

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.lorvevia.app.common.LogUtils
import com.lorvevia.app.settings.SettingsWriter

// Suspend readers that query device settings through shell commands and report the state of each toggle.
@StabilityInferred(parameters = 0)
object ShizukuUtils {
    private const val TAG = "ShizukuUtils"
    /**
     * While this is null, both Monster+ readers always take the shell path.
     */
    var appContext: Context? = null

    suspend fun readDirectChargingState(): Boolean {
        return try {
            LogUtils.d(TAG, "Reading direct charging state")
            val powerEngine = runCommand("settings get secure power_engine_and_plugged_state_and_charging_aod") as String?
            val chargeDirector = runCommand("settings get secure settings_battery_charge_director") as String?
            LogUtils.d(TAG, "Direct charging state - power_engine: $powerEngine, charge_director: $chargeDirector")
            // Both settings must agree. The engine value is a substring match, while the director
            // value must be exactly "1" after trimming.
            val engineOn = powerEngine != null && powerEngine.contains("1,1,true")
            val directorOn = chargeDirector != null && chargeDirector.trim() == "1"
            engineOn && directorOn
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error reading direct charging state", e)
            // Any failure is reported as false, so callers cannot tell "off" from "unreadable".
            false
        }
    }

    suspend fun readFrameInterpolationState(): Boolean {
        return try {
            LogUtils.d(TAG, "Reading frame interpolation state")
            val state = runCommand("settings get system gamecube_frame_interpolation") as String?
            LogUtils.d(TAG, "Frame interpolation state: $state")
            // Substring match against either of two accepted profile strings. Any other profile
            // reads as off.
            state != null && (state.contains("1:1:0:48:144") || state.contains("1:1:0:30:120"))
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error reading frame interpolation state", e)
            false
        }
    }

    suspend fun readGlobalVisualEnhancementState(): Boolean {
        // Returns false before any shell command runs. The readers without this check rely on the
        // catch below.
        if (!isActivationReady()) {
            LogUtils.w(TAG, "Service not ready")
            return false
        }
        return try {
            LogUtils.i(TAG, "Reading global visual enhancement state")
            val hawkeyeRaw = runCommand("settings get system gamecube_hawkeye_effective") as String?
            val colorModeRaw = runCommand("settings get system vivo_display_color_mode") as String?
            val hawkeye = hawkeyeRaw?.trim()
            val colorMode = colorModeRaw?.trim()
            // Both values must match exactly after trimming, so null or missing output gives
            // false.
            val result = hawkeye == "1" && colorMode == "271"
            LogUtils.d(TAG, "Global visual enhancement state: $result, hawkeye: $hawkeye, color_mode: $colorMode")
            result
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error reading global visual enhancement state", e)
            false
        }
    }

    suspend fun readGrayBaseThemeState(): Boolean {
        if (!isActivationReady()) {
            LogUtils.w(TAG, "Service not ready")
            return false
        }
        return try {
            LogUtils.i(TAG, "Reading gray base theme state")
            val themeStyleRaw = runCommand("settings get system theme_style") as String?
            val themeStyle = themeStyleRaw?.trim()
            // The match is case-insensitive and must cover the whole trimmed value.
            val result = themeStyle != null && themeStyle.equals("whole", ignoreCase = true)
            LogUtils.d(TAG, "Gray base theme state: $result, theme_style: $themeStyle")
            result
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error reading gray base theme state", e)
            false
        }
    }

    suspend fun readHideMuteIconState(): Boolean {
        return try {
            LogUtils.d(TAG, "Reading hide mute icon state")
            val iconBlacklist = runCommand("settings get secure icon_blacklist") as String?
            val result = iconBlacklist?.contains("mute") == true
            LogUtils.d(TAG, "Hide mute icon state: $result, icon_blacklist: $iconBlacklist")
            result
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error reading hide mute icon state", e)
            false
        }
    }

    suspend fun readMonsterPlusMaxModeState(): Boolean {
        return try {
            LogUtils.d(TAG, "Reading Monster+ Max mode state (require power_save_type=8)")
            val context = appContext
            // Same direct path as the fast reader. The shell fallback below is looser and needs
            // the system and secure power values to pass separately.
            if (context != null && SettingsWriter.hasWriteSecureSettings(context)) {
                val gameMode = findFirstSetting(listOf(SettingsWriter.Namespace.SECURE, SettingsWriter.Namespace.SYSTEM), "game_plus_mode_key")
                val powerType = findFirstSetting(listOf(SettingsWriter.Namespace.SECURE, SettingsWriter.Namespace.SYSTEM), "power_save_type")
                val enabled = gameMode?.trim() == "1" && powerType?.trim() == "8"
                LogUtils.d(TAG, "Monster+ Max mode state (direct): $enabled, game_plus_mode_key=$gameMode, power_save_type=$powerType")
                return enabled
            }
            val gamePlus = runCommand("settings get system game_plus_mode_key") as String?
            val globalPower = runCommand("settings get system power_save_type") as String?
            val securePower = runCommand("settings get secure power_save_type") as String?

            val gameNorm = gamePlus?.trim()
            val gpOk = gameNorm?.startsWith("1") == true || gamePlus?.contains("1") == true
            val gpGlobalNorm = globalPower?.trim()
            val gOk = gpGlobalNorm?.startsWith("8") == true || globalPower?.contains("8") == true
            val gpSecureNorm = securePower?.trim()
            val sOk = gpSecureNorm?.startsWith("8") == true || securePower?.contains("8") == true
            val result = gpOk && gOk && sOk
            LogUtils.d(TAG, "Monster+ Max mode state: $result, game_plus_mode_key=$gamePlus, system power_save_type=$globalPower, secure power_save_type=$securePower")
            result
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error reading Monster+ Max mode state", e)
            false
        }
    }

    suspend fun readMonsterPlusMaxModeStateFast(): Boolean {
        return try {
            LogUtils.d(TAG, "Reading Monster+ Max mode state (fast)")
            val context = appContext
            // With WRITE_SECURE_SETTINGS the settings are read directly. Only the exact trimmed
            // values "1" and "8" count, and SECURE is listed before SYSTEM.
            if (context != null && SettingsWriter.hasWriteSecureSettings(context)) {
                val gameMode = findFirstSetting(listOf(SettingsWriter.Namespace.SECURE, SettingsWriter.Namespace.SYSTEM), "game_plus_mode_key")
                val powerType = findFirstSetting(listOf(SettingsWriter.Namespace.SECURE, SettingsWriter.Namespace.SYSTEM), "power_save_type")
                val enabled = gameMode?.trim() == "1" && powerType?.trim() == "8"
                LogUtils.d(TAG, "Monster+ Max mode state (direct fast): $enabled (key=$gameMode, power=$powerType)")
                return enabled
            }
            // Reads all three values in one shell call. The output is "key,sysPower,securePower",
            // so the positions must match the order of the three lookups.
            val batchOutput = runCommand("echo \$(settings get system game_plus_mode_key),\$(settings get system power_save_type),\$(settings get secure power_save_type)") as String?
            if (batchOutput != null) {
                // getOrNull turns output with fewer than three fields into false instead of an
                // index exception.
                val parts = batchOutput.trim().split(",")
                val gameOn = parts.getOrNull(0)?.trim() == "1"
                val sysPowerOk = parts.getOrNull(1)?.trim() == "8"
                val secPowerOk = parts.getOrNull(2)?.trim() == "8"
                val enabled = gameOn && sysPowerOk && secPowerOk
                LogUtils.d(TAG, "Monster+ Max mode state (fast): $enabled (key=$gameOn, sys8=$sysPowerOk, sec8=$secPowerOk)")
                enabled
            } else false
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error reading Monster+ Max mode state (fast)", e)
            false
        }
    }

}
