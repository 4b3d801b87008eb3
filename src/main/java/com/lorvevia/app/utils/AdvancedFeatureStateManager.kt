/*
 * Keeps the on/off state and saved original values of a set of device features in one private
 * SharedPreferences file, and uses those flags to decide whether FunctionGuardianService and its
 * periodic WorkManager job should run. Save methods write a key, and the ones tied to guarded
 * features then call updateGuardianService or refreshGuardianTask, which combine the master
 * guardian flag with six feature/guard flag pairs. The suspend sync methods read the live value
 * through ShizukuUtils and copy it into the store, falling back to the stored value when that read
 * throws. For Monster+, Monster+ Max and frame interpolation, a system OFF value is pushed back ON
 * instead of saved when the guardian and the local flag are both on. System update blocking stores
 * an elapsedRealtime timestamp so its getter can discard the flag after a reboot.
 */
package com.lorvevia.app.utils

import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.lorvevia.app.ShizukuUtils
import com.lorvevia.app.common.LogUtils
import com.lorvevia.app.worker.GuardianStartWorker
import java.util.concurrent.TimeUnit
import com.lorvevia.app.service.FunctionGuardianService

/**
 * Holds no fields of its own besides key constants, so every value lives in the preferences file
 * and each call re-reads it; separate callers stay consistent only through that file.
 */
object AdvancedFeatureStateManager {
    /**
     * Single file name shared by all keys below; it is opened in MODE_PRIVATE, so only this app's
     * process can read it.
     */
    private const val PREFS_NAME = "advanced_features"
    
    
    private const val KEY_SYSTEM_UPDATE_BLOCK_ENABLED = "system_update_block_enabled"
    
    
    /**
     * Holds SystemClock.elapsedRealtime() taken when blocking was turned on, or -1 when it was
     * turned off; getSystemUpdateBlockState compares it against the current uptime.
     */
    private const val KEY_SYSTEM_UPDATE_BLOCK_TIMESTAMP = "system_update_block_timestamp"

    /**
     * This key and the next are written separately, but applyMonsterUltraModeState clears this one
     * whenever the Max key is set to true.
     */
    private const val KEY_MONSTER_PLUS_MODE_ENABLED = "monster_plus_mode_enabled"
    private const val KEY_MONSTER_PLUS_MAX_MODE_ENABLED = "monster_plus_max_mode_enabled"
    private const val KEY_DIRECT_CHARGING_ENABLED = "direct_charging_enabled"

    /**
     * Read with a default of true, so a fresh install reports a first visit until
     * markAdvancedPageVisited stores false.
     */
    private const val KEY_FIRST_TIME_ADVANCED_PAGE = "first_time_advanced_page"

    private const val KEY_FRAME_INTERPOLATION_ENABLED = "frame_interpolation_enabled"
    /**
     * Stored as an Int in hertz-like units with 120 as the default when absent;
     * syncFrameInterpolationState passes it back when restoring interpolation.
     */
    private const val KEY_FRAME_INTERPOLATION_REFRESH_RATE = "frame_interpolation_refresh_rate"

    private const val KEY_GLOBAL_VISUAL_ENHANCEMENT_ENABLED = "global_visual_enhancement_enabled"
    /**
     * This key and the next store the system values captured before global visual enhancement
     * changed them; both are removed together by clearGlobalVisualEnhancementOriginalValues.
     */
    private const val KEY_GLOBAL_VISUAL_ENHANCEMENT_HAWKEYE_ORIGINAL = "global_visual_enhancement_hawkeye_original"
    private const val KEY_GLOBAL_VISUAL_ENHANCEMENT_COLOR_MODE_ORIGINAL = "global_visual_enhancement_color_mode_original"

    private const val KEY_GRAY_BASE_THEME_ENABLED = "gray_base_theme_enabled"

    private const val KEY_ULTRA_DARK_MODE_ENABLED = "ultra_dark_mode_enabled"

    private const val KEY_FUNCTION_GUARDIAN_ENABLED = "function_guardian_enabled"
    /**
     * Older Int setting in minutes; getFunctionGuardianIntervalSeconds reads it only when the
     * seconds key is absent and then writes the converted seconds value.
     */
    private const val KEY_FUNCTION_GUARDIAN_INTERVAL_MINUTES = "function_guardian_interval_minutes"
    /**
     * Current interval setting stored as a Long number of seconds; its presence takes precedence
     * over the minutes key.
     */
    private const val KEY_FUNCTION_GUARDIAN_INTERVAL_SECONDS = "function_guardian_interval_seconds" 
    /**
     * This key and the total-checks key are always written together by updateGuardianStats in one
     * edit.
     */
    private const val KEY_FUNCTION_GUARDIAN_LAST_CHECK_TIME = "function_guardian_last_check_time"
    private const val KEY_FUNCTION_GUARDIAN_TOTAL_CHECKS = "function_guardian_total_checks"
    private const val KEY_FUNCTION_GUARDIAN_RESTORE_COUNT = "function_guardian_restore_count"

    /**
     * Per-feature guard switches; their getters default to true, so a feature counts as guarded
     * until its switch is explicitly saved as false.
     */
    private const val KEY_GUARD_MONSTER_PLUS = "guard_monster_plus"
    private const val KEY_GUARD_MONSTER_PLUS_MAX = "guard_monster_plus_max"
    private const val KEY_GUARD_FRAME_INTERPOLATION = "guard_frame_interpolation"
    private const val KEY_GUARD_TOUCH_ENHANCEMENT = "guard_touch_enhancement"
    private const val KEY_GUARD_GLOBAL_VISUAL_ENHANCEMENT = "guard_global_visual_enhancement"
    private const val KEY_GUARD_DIRECT_CHARGING = "guard_direct_charging"

    /**
     * Existence of this key, not its value, tells callers whether an original timeout has been
     * captured; the getter and hasOriginalScreenOffTimeout both rely on contains().
     */
    private const val KEY_SCREEN_OFF_TIMEOUT_ORIGINAL = "screen_off_timeout_original_value"

    private const val KEY_TOUCH_ENHANCEMENT_ENABLED = "touch_enhancement_enabled"
    /**
     * Backup of the system touch value, kept as a String and read back as null when none was
     * saved.
     */
    private const val KEY_TOUCH_ENHANCEMENT_BACKUP_VALUE = "touch_enhancement_backup_value"

    private const val KEY_READING_MODE_ENABLED = "reading_mode_enabled"

    private const val KEY_BWM_QS_CENTER_THEME_ENABLED = "bwm_qs_center_theme_enabled"
    private const val KEY_BWM_QS_CENTER_THEME_BACKUP_VALUE = "bwm_qs_center_theme_backup_value"

    /**
     * This key and the first-use flag below form a pair: the value is written only while the flag
     * is absent or false, and resetMusicWidgetState removes both.
     */
    private const val KEY_MUSIC_WIDGET_ORIGINAL_VALUE = "music_widget_original_value"
    private const val KEY_MUSIC_WIDGET_FIRST_USE_COMPLETED = "music_widget_first_use_completed"

    private const val KEY_COLORFUL_CHARGING_ANIMATION_ENABLED = "colorful_charging_animation_enabled"
    private const val KEY_COLORFUL_CHARGING_ANIMATION_ORIGINAL = "colorful_charging_animation_original_value"

    private const val KEY_HIDE_MUTE_ICON_ENABLED = "hide_mute_icon_enabled"

    private const val KEY_STATUS_BAR_CLOCK_SECONDS_ENABLED = "status_bar_clock_seconds_enabled"

    /**
     * Each status bar icon key is appended to this prefix, so "wifi" becomes the stored key
     * "status_bar_icon_hidden_wifi".
     */
    private const val KEY_STATUS_BAR_ICON_HIDDEN_PREFIX = "status_bar_icon_hidden_"
    /**
     * Opens the same named file on each call; every getter and setter in this object goes through
     * here, so changing PREFS_NAME would orphan all previously stored values.
     */
    private fun getPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    

    /**
     * Returns false both when the key was never written and when reading throws, so callers cannot
     * tell "off" from "unknown".
     */
    fun getMonsterPlusModeState(context: Context): Boolean {
        return try {
            val enabled = getPreferences(context).getBoolean(KEY_MONSTER_PLUS_MODE_ENABLED, false)
            LogUtils.d("AdvancedFeatureStateManager", "Read Monster+ mode state: $enabled")
            enabled
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error reading Monster+ mode state", e)
            false
        }
    }

    /**
     * Uses synchronous commit() so the returned success flag decides whether the guardian refresh
     * runs; when commit returns false nothing else happens besides a warning log.
     */
    fun saveMonsterPlusModeState(context: Context, enabled: Boolean, skipGuardianRefresh: Boolean = false) {
        try {
            val success = getPreferences(context).edit()
                .putBoolean(KEY_MONSTER_PLUS_MODE_ENABLED, enabled)
                .commit()
            if (success) {
                LogUtils.d("AdvancedFeatureStateManager", "Saved Monster+ mode state: $enabled, skipGuardianRefresh=$skipGuardianRefresh")
                // Callers that save several related flags in a row pass true here to avoid
                // starting or stopping the guardian on an intermediate state.
                if (!skipGuardianRefresh) {
                    updateGuardianService(context)
                }
            } else {
                LogUtils.w("AdvancedFeatureStateManager", "Failed to save Monster+ mode state: $enabled")
            }
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error saving Monster+ mode state", e)
        }
    }

    

    fun getMonsterPlusMaxModeState(context: Context): Boolean {
        return try {
            val enabled = getPreferences(context).getBoolean(KEY_MONSTER_PLUS_MAX_MODE_ENABLED, false)
            LogUtils.d("AdvancedFeatureStateManager", "Read Monster+ Max mode state: $enabled")
            enabled
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error reading Monster+ Max mode state", e)
            false
        }
    }

    /**
     * Same write as the Monster+ save but with timing and thread logging around it; it blocks the
     * calling thread for the duration of commit(), which the logged duration measures.
     */
    fun saveMonsterPlusMaxModeState(context: Context, enabled: Boolean, skipGuardianRefresh: Boolean = false) {
        val startTime = System.currentTimeMillis()
        try {
            LogUtils.i("AdvancedFeatureStateManager", "========== 保存 BOOST+ 状态开始 ==========")
            LogUtils.i("AdvancedFeatureStateManager", "保存时间戳: $startTime")
            LogUtils.i("AdvancedFeatureStateManager", "目标状态: $enabled, skipGuardianRefresh=$skipGuardianRefresh")
            LogUtils.i("AdvancedFeatureStateManager", "线程: ${Thread.currentThread().name}")
            
            val commitStart = System.currentTimeMillis()
            val success = getPreferences(context).edit()
                .putBoolean(KEY_MONSTER_PLUS_MAX_MODE_ENABLED, enabled)
                .commit()
            val commitDuration = System.currentTimeMillis() - commitStart
            
            LogUtils.i("AdvancedFeatureStateManager", "SharedPreferences commit 完成: success=$success, 耗时=${commitDuration}ms")
            
            if (success) {
                // Reads the key back with !enabled as the default, so a missing key shows up as a
                // mismatch: saving true and finding nothing logs actual=false, match=false.
                val saved = getPreferences(context).getBoolean(KEY_MONSTER_PLUS_MAX_MODE_ENABLED, !enabled)
                LogUtils.d("AdvancedFeatureStateManager", "验证保存结果: expected=$enabled, actual=$saved, match=${saved == enabled}")
                
                LogUtils.d("AdvancedFeatureStateManager", "Saved Monster+ Max mode state: $enabled")
                // The guardian refresh runs only after a successful commit; on commit failure
                // neither branch here is reached and the guardian keeps its previous state.
                if (!skipGuardianRefresh) {
                    LogUtils.d("AdvancedFeatureStateManager", "准备刷新守护任务")
                    updateGuardianService(context)
                    LogUtils.d("AdvancedFeatureStateManager", "守护任务刷新完成")
                } else {
                    LogUtils.d("AdvancedFeatureStateManager", "跳过守护任务刷新")
                }
            } else {
                LogUtils.w("AdvancedFeatureStateManager", "Failed to save Monster+ Max mode state: $enabled")
            }
            LogUtils.i("AdvancedFeatureStateManager", "========== 保存 BOOST+ 状态结束 ==========")
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "========== 保存 BOOST+ 状态异常 ==========", e)
            LogUtils.e("AdvancedFeatureStateManager", "异常类型: ${e.javaClass.simpleName}")
            LogUtils.e("AdvancedFeatureStateManager", "异常消息: ${e.message}")
            LogUtils.e("AdvancedFeatureStateManager", "堆栈跟踪: ${e.stackTraceToString()}")
        }
    }

    /** BOOST+ is Monster+ Ultra under the widget's name. */
    fun saveMonsterUltraModeState(context: Context, enabled: Boolean, skipGuardianRefresh: Boolean = false) =
        saveMonsterPlusMaxModeState(context, enabled, skipGuardianRefresh)

    /** Turning BOOST+ on turns Monster+ off (one power_save_type holds either). */
    fun applyMonsterUltraModeState(context: Context, enabled: Boolean, skipGuardianRefresh: Boolean = false) {
        // Monster+ is cleared with skipGuardianRefresh forced to true, so at most one guardian
        // refresh happens, driven by the second save and the caller's flag; turning BOOST+ off
        // leaves Monster+ untouched.
        if (enabled) saveMonsterPlusModeState(context, false, true)
        saveMonsterPlusMaxModeState(context, enabled, skipGuardianRefresh)
    }

    /**
     * Like the other boolean getters, defaults to false when the key is missing or the read
     * throws.
     */
    fun getDirectChargingState(context: Context): Boolean {
        return try {
            val enabled = getPreferences(context).getBoolean(KEY_DIRECT_CHARGING_ENABLED, false)
            LogUtils.d("AdvancedFeatureStateManager", "Read direct charging state: $enabled")
            enabled
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error reading direct charging state", e)
            false
        }
    }

    /**
     * apply() updates the in-memory preferences before returning, so updateGuardianService, called
     * right after, already sees the new value even though the disk write is still pending.
     */
    fun saveDirectChargingState(context: Context, enabled: Boolean) {
        try {
            getPreferences(context).edit()
                .putBoolean(KEY_DIRECT_CHARGING_ENABLED, enabled)
                .apply()
            LogUtils.d("AdvancedFeatureStateManager", "Saved direct charging state: $enabled")
            updateGuardianService(context)
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error saving direct charging state", e)
        }
    }

    

    /**
     * Returns true on exception as well, so a read failure shows the first-visit path again rather
     * than hiding it.
     */
    fun isFirstTimeAdvancedPage(context: Context): Boolean {
        return try {
            val isFirstTime = getPreferences(context).getBoolean(KEY_FIRST_TIME_ADVANCED_PAGE, true)
            LogUtils.d("AdvancedFeatureStateManager", "Is first time advanced page: $isFirstTime")
            isFirstTime
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error checking first time advanced page", e)
            true 
        }
    }

    /**
     * Writes false asynchronously with apply(); a read in the same process right after still sees
     * false.
     */
    fun markAdvancedPageVisited(context: Context) {
        try {
            getPreferences(context).edit()
                .putBoolean(KEY_FIRST_TIME_ADVANCED_PAGE, false)
                .apply()
            LogUtils.d("AdvancedFeatureStateManager", "Marked advanced page as visited")
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error marking advanced page as visited", e)
        }
    }

    

    /**
     * Default false; isAnyGuardedFeatureEnabled and syncFrameInterpolationState read this flag.
     */
    fun getFrameInterpolationState(context: Context): Boolean {
        return try {
            val enabled = getPreferences(context).getBoolean(KEY_FRAME_INTERPOLATION_ENABLED, false)
            LogUtils.d("AdvancedFeatureStateManager", "Read frame interpolation state: $enabled")
            enabled
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error reading frame interpolation state", e)
            false
        }
    }

    /**
     * Calls updateGuardianService after the write, so toggling interpolation can start or stop the
     * guardian service.
     */
    fun saveFrameInterpolationState(context: Context, enabled: Boolean) {
        try {
            getPreferences(context).edit()
                .putBoolean(KEY_FRAME_INTERPOLATION_ENABLED, enabled)
                .apply()
            LogUtils.d("AdvancedFeatureStateManager", "Saved frame interpolation state: $enabled")
            updateGuardianService(context)
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error saving frame interpolation state", e)
        }
    }

    

    /**
     * Default 120 is returned both when nothing is saved and on a read error.
     */
    fun getFrameInterpolationRefreshRate(context: Context): Int {
        return try {
            val refreshRate = getPreferences(context).getInt(KEY_FRAME_INTERPOLATION_REFRESH_RATE, 120)
            LogUtils.d("AdvancedFeatureStateManager", "Read frame interpolation refresh rate: $refreshRate")
            refreshRate
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error reading frame interpolation refresh rate", e)
            120
        }
    }

    /**
     * Stores the rate without touching the guardian; the rate is not part of
     * isAnyGuardedFeatureEnabled.
     */
    fun saveFrameInterpolationRefreshRate(context: Context, refreshRate: Int) {
        try {
            getPreferences(context).edit()
                .putInt(KEY_FRAME_INTERPOLATION_REFRESH_RATE, refreshRate)
                .apply()
            LogUtils.d("AdvancedFeatureStateManager", "Saved frame interpolation refresh rate: $refreshRate")
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error saving frame interpolation refresh rate", e)
        }
    }

    

    /**
     * Default false; one of the six features checked by isAnyGuardedFeatureEnabled.
     */
    fun getGlobalVisualEnhancementState(context: Context): Boolean {
        return try {
            val enabled = getPreferences(context).getBoolean(KEY_GLOBAL_VISUAL_ENHANCEMENT_ENABLED, false)
            LogUtils.d("AdvancedFeatureStateManager", "Read global visual enhancement state: $enabled")
            enabled
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error reading global visual enhancement state", e)
            false
        }
    }

    /**
     * Saving this flag refreshes the guardian because the feature is one of the guarded six.
     */
    fun saveGlobalVisualEnhancementState(context: Context, enabled: Boolean) {
        try {
            getPreferences(context).edit()
                .putBoolean(KEY_GLOBAL_VISUAL_ENHANCEMENT_ENABLED, enabled)
                .apply()
            LogUtils.d("AdvancedFeatureStateManager", "Saved global visual enhancement state: $enabled")
            updateGuardianService(context)
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error saving global visual enhancement state", e)
        }
    }

    

    /**
     * Null means no original hawkeye value has been captured or it was cleared.
     */
    fun getGlobalVisualEnhancementHawkeyeOriginal(context: Context): String? {
        return try {
            val value = getPreferences(context).getString(KEY_GLOBAL_VISUAL_ENHANCEMENT_HAWKEYE_ORIGINAL, null)
            LogUtils.d("AdvancedFeatureStateManager", "Read global visual enhancement hawkeye original value: $value")
            value
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error reading global visual enhancement hawkeye original value", e)
            null
        }
    }

    /**
     * Overwrites any previous capture unconditionally; nothing here checks whether an original
     * already exists.
     */
    fun saveGlobalVisualEnhancementHawkeyeOriginal(context: Context, originalValue: String) {
        try {
            getPreferences(context).edit()
                .putString(KEY_GLOBAL_VISUAL_ENHANCEMENT_HAWKEYE_ORIGINAL, originalValue)
                .apply()
            LogUtils.d("AdvancedFeatureStateManager", "Saved global visual enhancement hawkeye original value: $originalValue")
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error saving global visual enhancement hawkeye original value", e)
        }
    }

    

    /**
     * Null means no color mode original is stored, either never saved or removed by the clear
     * method.
     */
    fun getGlobalVisualEnhancementColorModeOriginal(context: Context): String? {
        return try {
            val value = getPreferences(context).getString(KEY_GLOBAL_VISUAL_ENHANCEMENT_COLOR_MODE_ORIGINAL, null)
            LogUtils.d("AdvancedFeatureStateManager", "Read global visual enhancement color mode original value: $value")
            value
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error reading global visual enhancement color mode original value", e)
            null
        }
    }

    fun saveGlobalVisualEnhancementColorModeOriginal(context: Context, originalValue: String) {
        try {
            getPreferences(context).edit()
                .putString(KEY_GLOBAL_VISUAL_ENHANCEMENT_COLOR_MODE_ORIGINAL, originalValue)
                .apply()
            LogUtils.d("AdvancedFeatureStateManager", "Saved global visual enhancement color mode original value: $originalValue")
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error saving global visual enhancement color mode original value", e)
        }
    }

    

    /**
     * Removes both original values in one edit, so they disappear together.
     */
    fun clearGlobalVisualEnhancementOriginalValues(context: Context) {
        try {
            getPreferences(context).edit()
                .remove(KEY_GLOBAL_VISUAL_ENHANCEMENT_HAWKEYE_ORIGINAL)
                .remove(KEY_GLOBAL_VISUAL_ENHANCEMENT_COLOR_MODE_ORIGINAL)
                .apply()
            LogUtils.d("AdvancedFeatureStateManager", "Cleared global visual enhancement original values")
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error clearing global visual enhancement original values", e)
        }
    }

    

    /**
     * Default false; this flag is not part of the guarded set.
     */
    fun getGrayBaseThemeState(context: Context): Boolean {
        return try {
            val enabled = getPreferences(context).getBoolean(KEY_GRAY_BASE_THEME_ENABLED, false)
            LogUtils.d("AdvancedFeatureStateManager", "Read gray base theme state: $enabled")
            enabled
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error reading gray base theme state", e)
            false
        }
    }

    /**
     * Saves without any guardian refresh.
     */
    fun saveGrayBaseThemeState(context: Context, enabled: Boolean) {
        try {
            getPreferences(context).edit()
                .putBoolean(KEY_GRAY_BASE_THEME_ENABLED, enabled)
                .apply()
            LogUtils.d("AdvancedFeatureStateManager", "Saved gray base theme state: $enabled")
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error saving gray base theme state", e)
        }
    }

    

    /**
     * Default false; not part of the guarded set.
     */
    fun getUltraDarkModeState(context: Context): Boolean {
        return try {
            val enabled = getPreferences(context).getBoolean(KEY_ULTRA_DARK_MODE_ENABLED, false)
            LogUtils.d("AdvancedFeatureStateManager", "Read ultra dark mode state: $enabled")
            enabled
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error reading ultra dark mode state", e)
            false
        }
    }

    /**
     * Saves without any guardian refresh.
     */
    fun saveUltraDarkModeState(context: Context, enabled: Boolean) {
        try {
            getPreferences(context).edit()
                .putBoolean(KEY_ULTRA_DARK_MODE_ENABLED, enabled)
                .apply()
            LogUtils.d("AdvancedFeatureStateManager", "Saved ultra dark mode state: $enabled")
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error saving ultra dark mode state", e)
        }
    }

    

    /**
     * Master guardian switch, default false; both updateGuardianService and refreshGuardianTask
     * require it together with at least one guarded feature.
     */
    fun getFunctionGuardianState(context: Context): Boolean {
        return try {
            val enabled = getPreferences(context).getBoolean(KEY_FUNCTION_GUARDIAN_ENABLED, false)
            LogUtils.d("AdvancedFeatureStateManager", "Read function guardian state: $enabled")
            enabled
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error reading function guardian state", e)
            false
        }
    }

    /**
     * Saves the master switch and then calls refreshGuardianTask, which also cancels the periodic
     * work before starting or stopping the service.
     */
    fun saveFunctionGuardianState(context: Context, enabled: Boolean) {
        try {
            getPreferences(context).edit()
                .putBoolean(KEY_FUNCTION_GUARDIAN_ENABLED, enabled)
                .apply()
            LogUtils.d("AdvancedFeatureStateManager", "Saved function guardian state: $enabled")
            refreshGuardianTask(context)
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error saving function guardian state", e)
        }
    }

    

    /**
     * Derived from the seconds setting by integer division, so values truncate: 90 seconds gives 1
     * and the 15-second default gives 0.
     */
    fun getFunctionGuardianInterval(context: Context): Int {
        val seconds = getFunctionGuardianIntervalSeconds(context)
        return (seconds / 60).toInt() 
    }

    /**
     * Converts to seconds with a Long multiply (minutes * 60L), so large minute values do not
     * overflow Int; 3 minutes are stored as 180 seconds.
     */
    fun saveFunctionGuardianInterval(context: Context, minutes: Int) {
        val seconds = minutes * 60L
        saveFunctionGuardianIntervalSeconds(context, seconds)
    }

    

    /**
     * Resolves the interval in three steps: the seconds key if present, otherwise a converted
     * minutes key, otherwise 15 seconds; an exception also yields 15.
     */
    fun getFunctionGuardianIntervalSeconds(context: Context): Long {
        return try {
            val prefs = getPreferences(context)
            
            // contains() is checked first because getLong's default would hide whether the key was
            // ever written.
            if (prefs.contains(KEY_FUNCTION_GUARDIAN_INTERVAL_SECONDS)) {
                prefs.getLong(KEY_FUNCTION_GUARDIAN_INTERVAL_SECONDS, 15L)
            } else if (prefs.contains(KEY_FUNCTION_GUARDIAN_INTERVAL_MINUTES)) {
                // Migrate the older minutes-based setting to seconds
                val minutes = prefs.getInt(KEY_FUNCTION_GUARDIAN_INTERVAL_MINUTES, 1)
                // Example: a stored minutes value of 2 becomes 120 seconds.
                val seconds = minutes * 60L
                
                // Persisting the converted value makes the next read take the first branch; this
                // save also calls refreshGuardianTask, so the first read after the older setting
                // exists cancels the periodic work and starts or stops the service.
                saveFunctionGuardianIntervalSeconds(context, seconds)
                seconds
            } else {
                
                // Default of 15 seconds when neither key exists; this value is not written back.
                15L 
            }
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error reading function guardian interval", e)
            15L
        }
    }

    /**
     * Writes seconds with apply() and then refreshes the guardian task, so every interval change
     * cancels the periodic work and re-evaluates whether the service runs.
     */
    fun saveFunctionGuardianIntervalSeconds(context: Context, seconds: Long) {
        try {
            getPreferences(context).edit()
                .putLong(KEY_FUNCTION_GUARDIAN_INTERVAL_SECONDS, seconds)
                .apply()
            LogUtils.d("AdvancedFeatureStateManager", "Saved function guardian interval: $seconds seconds")
            // Runs even when the value did not change, because apply() gives no change signal
            // here.
            refreshGuardianTask(context)
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error saving function guardian interval", e)
        }
    }

    

    /**
     * Returns 0 when no check was ever recorded; this read has no try/catch, so an exception
     * reaches the caller.
     */
    fun getFunctionGuardianLastCheckTime(context: Context): Long {
        return getPreferences(context).getLong(KEY_FUNCTION_GUARDIAN_LAST_CHECK_TIME, 0L)
    }

    /**
     * Both stats go into one editor and one apply(), so readers never see a new total with an old
     * timestamp from this call.
     */
    fun updateGuardianStats(context: Context, totalChecks: Int, lastCheckTime: Long) {
        try {
            getPreferences(context).edit()
                .putInt(KEY_FUNCTION_GUARDIAN_TOTAL_CHECKS, totalChecks)
                .putLong(KEY_FUNCTION_GUARDIAN_LAST_CHECK_TIME, lastCheckTime)
                .apply()
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error updating guardian stats", e)
        }
    }

    /**
     * Like the last check time getter, this has no exception handling and defaults to 0.
     */
    fun getFunctionGuardianTotalChecks(context: Context): Int {
        return getPreferences(context).getInt(KEY_FUNCTION_GUARDIAN_TOTAL_CHECKS, 0)
    }

    

    /**
     * Defaults to 0 for an absent key and on a read error.
     */
    fun getFunctionGuardianRestoreCount(context: Context): Int {
        return try {
            getPreferences(context).getInt(KEY_FUNCTION_GUARDIAN_RESTORE_COUNT, 0)
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error reading function guardian restore count", e)
            0
        }
    }

    /**
     * Computes the next value as the current stored count plus one: a stored 4 becomes 5.
     */
    fun incrementFunctionGuardianRestoreCount(context: Context) {
        try {
            // The read goes through the guarded getter, so a read error counts as 0 and the write
            // stores 1.
            val current = getFunctionGuardianRestoreCount(context)
            getPreferences(context).edit()
                .putInt(KEY_FUNCTION_GUARDIAN_RESTORE_COUNT, current + 1)
                .apply()
            LogUtils.d("AdvancedFeatureStateManager", "Incremented function guardian restore count to: ${current + 1}")
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error incrementing function guardian restore count", e)
        }
    }

    

    /**
     * Guard getters and setters below have no try/catch; an exception from SharedPreferences
     * propagates to the caller.
     */
    fun getGuardMonsterPlusState(context: Context): Boolean {
        return getPreferences(context).getBoolean(KEY_GUARD_MONSTER_PLUS, true)
    }

    /**
     * Each guard setter re-evaluates the guardian via updateGuardianService, since clearing the
     * last active guard should stop it.
     */
    fun saveGuardMonsterPlusState(context: Context, enabled: Boolean) {
        getPreferences(context).edit().putBoolean(KEY_GUARD_MONSTER_PLUS, enabled).apply()
        updateGuardianService(context)
    }

    fun getGuardMonsterPlusMaxState(context: Context): Boolean {
        return getPreferences(context).getBoolean(KEY_GUARD_MONSTER_PLUS_MAX, true)
    }

    fun saveGuardMonsterPlusMaxState(context: Context, enabled: Boolean) {
        getPreferences(context).edit().putBoolean(KEY_GUARD_MONSTER_PLUS_MAX, enabled).apply()
        updateGuardianService(context)
    }

    fun getGuardFrameInterpolationState(context: Context): Boolean {
        return getPreferences(context).getBoolean(KEY_GUARD_FRAME_INTERPOLATION, true)
    }

    fun saveGuardFrameInterpolationState(context: Context, enabled: Boolean) {
        getPreferences(context).edit().putBoolean(KEY_GUARD_FRAME_INTERPOLATION, enabled).apply()
        updateGuardianService(context)
    }

    fun getGuardTouchEnhancementState(context: Context): Boolean {
        return getPreferences(context).getBoolean(KEY_GUARD_TOUCH_ENHANCEMENT, true)
    }

    fun saveGuardTouchEnhancementState(context: Context, enabled: Boolean) {
        getPreferences(context).edit().putBoolean(KEY_GUARD_TOUCH_ENHANCEMENT, enabled).apply()
        updateGuardianService(context)
    }

    fun getGuardGlobalVisualEnhancementState(context: Context): Boolean {
        return getPreferences(context).getBoolean(KEY_GUARD_GLOBAL_VISUAL_ENHANCEMENT, true)
    }

    fun saveGuardGlobalVisualEnhancementState(context: Context, enabled: Boolean) {
        getPreferences(context).edit().putBoolean(KEY_GUARD_GLOBAL_VISUAL_ENHANCEMENT, enabled).apply()
        updateGuardianService(context)
    }

    fun getGuardDirectChargingState(context: Context): Boolean {
        return getPreferences(context).getBoolean(KEY_GUARD_DIRECT_CHARGING, true)
    }

    fun saveGuardDirectChargingState(context: Context, enabled: Boolean) {
        getPreferences(context).edit().putBoolean(KEY_GUARD_DIRECT_CHARGING, enabled).apply()
        updateGuardianService(context)
    }

    

    /**
     * Checks six feature/guard pairs in a fixed order with short-circuit ||, returning at the
     * first pair where both flags are true; with only touch enhancement on and its guard at the
     * default true, it reaches the fourth pair and returns true.
     */
    fun isAnyGuardedFeatureEnabled(context: Context): Boolean {
        // Each feature getter logs its read, so one evaluation can emit several log lines before a
        // true pair is found.
        return (getMonsterPlusModeState(context) && getGuardMonsterPlusState(context)) ||
               (getMonsterPlusMaxModeState(context) && getGuardMonsterPlusMaxState(context)) ||
               (getFrameInterpolationState(context) && getGuardFrameInterpolationState(context)) ||
               (getTouchEnhancementState(context) && getGuardTouchEnhancementState(context)) ||
               (getGlobalVisualEnhancementState(context) && getGuardGlobalVisualEnhancementState(context)) ||
               (getDirectChargingState(context) && getGuardDirectChargingState(context))
    }

    

    /**
     * Starts the service when the master switch and at least one guarded feature are on; otherwise
     * cancels the periodic work and stops the service.
     */
    fun updateGuardianService(context: Context) {
        val guardianEnabled = getFunctionGuardianState(context)
        val anyFeatureEnabled = isAnyGuardedFeatureEnabled(context)
        
        LogUtils.d("AdvancedFeatureStateManager", "Checking if guardian task refresh needed: guardianEnabled=$guardianEnabled, anyFeatureEnabled=$anyFeatureEnabled")
        
        // The start branch leaves any scheduled periodic work in place, unlike
        // refreshGuardianTask, which cancels it first in every case.
        if (guardianEnabled && anyFeatureEnabled) {
            
            try {
                FunctionGuardianService.start(context)
                LogUtils.i("AdvancedFeatureStateManager", "Started function guardian service")
            } catch (e: Exception) {
                LogUtils.e("AdvancedFeatureStateManager", "Error starting function guardian service", e)
            }
        } else {
            
            // Cancellation runs before stop so the periodic job is removed even if stopping the
            // service throws.
            cancelGuardianWork(context)
            try {
                FunctionGuardianService.stop(context)
                LogUtils.i("AdvancedFeatureStateManager", "Stopped function guardian service")
            } catch (e: Exception) {
                LogUtils.e("AdvancedFeatureStateManager", "Error stopping function guardian service", e)
            }
        }
    }

    

    /**
     * Returns null only when the key is absent or the read fails; a stored -1 is returned as -1,
     * so the -1 default never stands in for a missing value.
     */
    fun getOriginalScreenOffTimeout(context: Context): Long? {
        return try {
            val prefs = getPreferences(context)
            if (prefs.contains(KEY_SCREEN_OFF_TIMEOUT_ORIGINAL)) {
                val value = prefs.getLong(KEY_SCREEN_OFF_TIMEOUT_ORIGINAL, -1L)
                LogUtils.d("AdvancedFeatureStateManager", "Read original screen_off_timeout: $value")
                value
            } else {
                LogUtils.d("AdvancedFeatureStateManager", "No original screen_off_timeout saved")
                null
            }
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error reading original screen_off_timeout", e)
            null
        }
    }

    /**
     * Uses commit() and returns its result, letting the caller know whether the original timeout
     * is on disk before changing the system setting.
     */
    fun saveOriginalScreenOffTimeout(context: Context, timeout: Long): Boolean {
        return try {
            val success = getPreferences(context).edit()
                .putLong(KEY_SCREEN_OFF_TIMEOUT_ORIGINAL, timeout)
                .commit() 
            LogUtils.d("AdvancedFeatureStateManager", "Save original screen_off_timeout: $timeout, success: $success")
            success
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error saving original screen_off_timeout: $timeout", e)
            false
        }
    }

    /**
     * Checks only key existence, so a stored value of any number, including -1, counts as present.
     */
    fun hasOriginalScreenOffTimeout(context: Context): Boolean {
        return try {
            val prefs = getPreferences(context)
            val hasValue = prefs.contains(KEY_SCREEN_OFF_TIMEOUT_ORIGINAL)
            LogUtils.d("AdvancedFeatureStateManager", "Has original screen_off_timeout: $hasValue")
            hasValue
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error checking original screen_off_timeout", e)
            false
        }
    }

    /**
     * Synchronous remove whose Boolean result is returned; after success,
     * getOriginalScreenOffTimeout returns null.
     */
    fun clearOriginalScreenOffTimeout(context: Context): Boolean {
        return try {
            val success = getPreferences(context).edit()
                .remove(KEY_SCREEN_OFF_TIMEOUT_ORIGINAL)
                .commit() 
            LogUtils.d("AdvancedFeatureStateManager", "Clear original screen_off_timeout, success: $success")
            success
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error clearing original screen_off_timeout", e)
            false
        }
    }

    

    /**
     * Default false; not part of the guarded set.
     */
    fun getReadingModeState(context: Context): Boolean {
        return try {
            val enabled = getPreferences(context).getBoolean(KEY_READING_MODE_ENABLED, false)
            LogUtils.d("AdvancedFeatureStateManager", "Read reading mode state: $enabled")
            enabled
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error reading reading mode state", e)
            false
        }
    }

    /**
     * Saves without refreshing the guardian.
     */
    fun saveReadingModeState(context: Context, enabled: Boolean) {
        try {
            getPreferences(context).edit()
                .putBoolean(KEY_READING_MODE_ENABLED, enabled)
                .apply()
            LogUtils.d("AdvancedFeatureStateManager", "Saved reading mode state: $enabled")
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error saving reading mode state", e)
        }
    }

    

    /**
     * Default false; not part of the guarded set.
     */
    fun getBwmQsCenterThemeState(context: Context): Boolean {
        return try {
            val enabled = getPreferences(context).getBoolean(KEY_BWM_QS_CENTER_THEME_ENABLED, false)
            LogUtils.d("AdvancedFeatureStateManager", "Read BWM QS center theme state: $enabled")
            enabled
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error reading BWM QS center theme state", e)
            false
        }
    }

    /**
     * Saves without refreshing the guardian.
     */
    fun saveBwmQsCenterThemeState(context: Context, enabled: Boolean) {
        try {
            getPreferences(context).edit()
                .putBoolean(KEY_BWM_QS_CENTER_THEME_ENABLED, enabled)
                .apply()
            LogUtils.d("AdvancedFeatureStateManager", "Saved BWM QS center theme state: $enabled")
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error saving BWM QS center theme state", e)
        }
    }

    

    /**
     * Null when no backup value has been stored.
     */
    fun getBwmQsCenterThemeBackupValue(context: Context): String? {
        return try {
            val backupValue = getPreferences(context).getString(KEY_BWM_QS_CENTER_THEME_BACKUP_VALUE, null)
            LogUtils.d("AdvancedFeatureStateManager", "Read BWM QS center theme backup value: $backupValue")
            backupValue
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error reading BWM QS center theme backup value", e)
            null
        }
    }

    /**
     * Overwrites the backup each time it is called.
     */
    fun saveBwmQsCenterThemeBackupValue(context: Context, backupValue: String) {
        try {
            getPreferences(context).edit()
                .putString(KEY_BWM_QS_CENTER_THEME_BACKUP_VALUE, backupValue)
                .apply()
            LogUtils.d("AdvancedFeatureStateManager", "Saved BWM QS center theme backup value: $backupValue")
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error saving BWM QS center theme backup value", e)
        }
    }

    

    /**
     * Default false; one of the six guarded features.
     */
    fun getTouchEnhancementState(context: Context): Boolean {
        return try {
            val enabled = getPreferences(context).getBoolean(KEY_TOUCH_ENHANCEMENT_ENABLED, false)
            LogUtils.d("AdvancedFeatureStateManager", "Read touch enhancement state: $enabled")
            enabled
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error reading touch enhancement state", e)
            false
        }
    }

    /**
     * Uses commit(), and only a successful commit leads to the guardian refresh, matching the
     * Monster+ save.
     */
    fun saveTouchEnhancementState(context: Context, enabled: Boolean) {
        try {
            val success = getPreferences(context).edit()
                .putBoolean(KEY_TOUCH_ENHANCEMENT_ENABLED, enabled)
                .commit()
            if (success) {
                LogUtils.d("AdvancedFeatureStateManager", "Saved touch enhancement state: $enabled")
                updateGuardianService(context)
            } else {
                LogUtils.w("AdvancedFeatureStateManager", "Failed to save touch enhancement state: $enabled")
            }
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error saving touch enhancement state", e)
        }
    }

    

    /**
     * Null when no touch backup has been stored.
     */
    fun getTouchEnhancementBackupValue(context: Context): String? {
        return try {
            val backupValue = getPreferences(context).getString(KEY_TOUCH_ENHANCEMENT_BACKUP_VALUE, null)
            LogUtils.d("AdvancedFeatureStateManager", "Read touch enhancement backup value: $backupValue")
            backupValue
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error reading touch enhancement backup value", e)
            null
        }
    }

    /**
     * Replaces any earlier backup; the enabled flag is stored separately and is not touched here.
     */
    fun saveTouchEnhancementBackupValue(context: Context, backupValue: String) {
        try {
            getPreferences(context).edit()
                .putString(KEY_TOUCH_ENHANCEMENT_BACKUP_VALUE, backupValue)
                .apply()
            LogUtils.d("AdvancedFeatureStateManager", "Saved touch enhancement backup value: $backupValue")
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error saving touch enhancement backup value", e)
        }
    }

    

    /**
     * Null has two meanings: nothing saved yet, or a null original saved on first use;
     * isMusicWidgetFirstUse tells them apart.
     */
    fun getMusicWidgetOriginalValue(context: Context): String? {
        return try {
            val originalValue = getPreferences(context).getString(KEY_MUSIC_WIDGET_ORIGINAL_VALUE, null)
            LogUtils.d("AdvancedFeatureStateManager", "Read music widget original value: $originalValue")
            originalValue
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error reading music widget original value", e)
            null
        }
    }

    /**
     * Captures the original only once: after the first call the completion flag is set and later
     * calls just log a skip until resetMusicWidgetState clears it.
     */
    fun saveMusicWidgetOriginalValueIfFirstUse(context: Context, originalValue: String?) {
        try {
            val isFirstUse = isMusicWidgetFirstUse(context)
            if (isFirstUse) {
                // Passing a null originalValue to putString removes the key, so a null capture
                // leaves the getter returning null while the first-use flag still gets set.
                getPreferences(context).edit()
                    .putString(KEY_MUSIC_WIDGET_ORIGINAL_VALUE, originalValue)
                    .apply()
                // The value and the flag are written by two separate apply() calls, so between
                // them another reader in the process could see the value with the flag still
                // unset.
                markMusicWidgetFirstUseCompleted(context)
                LogUtils.d("AdvancedFeatureStateManager", "Saved music widget original value (first use): $originalValue")
            } else {
                LogUtils.d("AdvancedFeatureStateManager", "Skipped saving music widget original value (not first use)")
            }
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error saving music widget original value", e)
        }
    }

    /**
     * True when the completion flag is false or missing, and also when the read throws.
     */
    fun isMusicWidgetFirstUse(context: Context): Boolean {
        return try {
            val prefs = getPreferences(context)
            val firstUseCompleted = prefs.getBoolean(KEY_MUSIC_WIDGET_FIRST_USE_COMPLETED, false)
            val isFirstUse = !firstUseCompleted
            LogUtils.d("AdvancedFeatureStateManager", "Check music widget first use: $isFirstUse")
            isFirstUse
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error checking music widget first use", e)
            true
        }
    }

    /**
     * Sets the completion flag without touching the stored original value.
     */
    fun markMusicWidgetFirstUseCompleted(context: Context) {
        try {
            getPreferences(context).edit()
                .putBoolean(KEY_MUSIC_WIDGET_FIRST_USE_COMPLETED, true)
                .apply()
            LogUtils.d("AdvancedFeatureStateManager", "Marked music widget first use as completed")
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error marking music widget first use completed", e)
        }
    }

    

    /**
     * Removes both keys in one edit, so the next saveMusicWidgetOriginalValueIfFirstUse captures a
     * fresh original.
     */
    fun resetMusicWidgetState(context: Context) {
        try {
            getPreferences(context).edit()
                .remove(KEY_MUSIC_WIDGET_ORIGINAL_VALUE)
                .remove(KEY_MUSIC_WIDGET_FIRST_USE_COMPLETED)
                .apply()
            LogUtils.d("AdvancedFeatureStateManager", "Reset music widget state")
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error resetting music widget state", e)
        }
    }

    /**
     * Default false; not part of the guarded set.
     */
    fun getColorfulChargingAnimationState(context: Context): Boolean {
        return try {
            val enabled = getPreferences(context).getBoolean(KEY_COLORFUL_CHARGING_ANIMATION_ENABLED, false)
            LogUtils.d("AdvancedFeatureStateManager", "Read colorful charging animation state: $enabled")
            enabled
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error reading colorful charging animation state", e)
            false
        }
    }

    /**
     * Saves without refreshing the guardian.
     */
    fun saveColorfulChargingAnimationState(context: Context, enabled: Boolean) {
        try {
            getPreferences(context).edit()
                .putBoolean(KEY_COLORFUL_CHARGING_ANIMATION_ENABLED, enabled)
                .apply()
            LogUtils.d("AdvancedFeatureStateManager", "Saved colorful charging animation state: $enabled")
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error saving colorful charging animation state", e)
        }
    }

    /**
     * Null when no original value has been captured.
     */
    fun getColorfulChargingAnimationOriginalValue(context: Context): String? {
        return try {
            val value = getPreferences(context).getString(KEY_COLORFUL_CHARGING_ANIMATION_ORIGINAL, null)
            LogUtils.d("AdvancedFeatureStateManager", "Read colorful charging animation original value: $value")
            value
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error reading colorful charging animation original value", e)
            null
        }
    }

    /**
     * Accepts null; a null value removes the stored original rather than writing an empty entry.
     */
    fun saveColorfulChargingAnimationOriginalValue(context: Context, value: String?) {
        try {
            getPreferences(context).edit()
                .putString(KEY_COLORFUL_CHARGING_ANIMATION_ORIGINAL, value)
                .apply()
            LogUtils.d("AdvancedFeatureStateManager", "Saved colorful charging animation original value: $value")
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error saving colorful charging animation original value", e)
        }
    }

    

    /**
     * Default false; not part of the guarded set.
     */
    fun getHideMuteIconState(context: Context): Boolean {
        return try {
            val enabled = getPreferences(context).getBoolean(KEY_HIDE_MUTE_ICON_ENABLED, false)
            LogUtils.d("AdvancedFeatureStateManager", "Read hide mute icon state: $enabled")
            enabled
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error reading hide mute icon state", e)
            false
        }
    }

    /**
     * Saves without refreshing the guardian.
     */
    fun saveHideMuteIconState(context: Context, enabled: Boolean) {
        try {
            getPreferences(context).edit()
                .putBoolean(KEY_HIDE_MUTE_ICON_ENABLED, enabled)
                .apply()
            LogUtils.d("AdvancedFeatureStateManager", "Saved hide mute icon state: $enabled")
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error saving hide mute icon state", e)
        }
    }

    

    /**
     * Default false; not part of the guarded set.
     */
    fun getStatusBarClockSecondsState(context: Context): Boolean {
        return try {
            val enabled = getPreferences(context).getBoolean(KEY_STATUS_BAR_CLOCK_SECONDS_ENABLED, false)
            LogUtils.d("AdvancedFeatureStateManager", "Read status bar clock seconds state: $enabled")
            enabled
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error reading status bar clock seconds state", e)
            false
        }
    }

    /**
     * Saves without refreshing the guardian.
     */
    fun saveStatusBarClockSecondsState(context: Context, enabled: Boolean) {
        try {
            getPreferences(context).edit()
                .putBoolean(KEY_STATUS_BAR_CLOCK_SECONDS_ENABLED, enabled)
                .apply()
            LogUtils.d("AdvancedFeatureStateManager", "Saved status bar clock seconds state: $enabled")
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error saving status bar clock seconds state", e)
        }
    }

    

    /**
     * Always returns exactly the nine listed icon keys, each defaulting to false, except on an
     * exception, where it returns an empty map.
     */
    fun getStatusBarIconsHiddenState(context: Context): Map<String, Boolean> {
        return try {
            val prefs = getPreferences(context)
            // The same nine keys appear in syncStatusBarIconsHiddenState; a key added in one list
            // but not the other would be synced but never read back, or the reverse.
            val iconKeys = listOf(
                "monster_mode",
                "mute",
                "volume",
                "alarm_clock",
                "wifi",
                "vpn",
                "vivo_headset",
                "no_sim",
                "zen"
            )
            // associateWith keeps the list order, so the resulting map iterates in the order
            // shown.
            val states = iconKeys.associateWith { key ->
                prefs.getBoolean(KEY_STATUS_BAR_ICON_HIDDEN_PREFIX + key, false)
            }
            LogUtils.d("AdvancedFeatureStateManager", "Read status bar icons hidden state: $states")
            states
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error reading status bar icons hidden state", e)
            emptyMap()
        }
    }

    /**
     * Writes only the keys present in the map, each under the prefix; icons missing from the map
     * keep their previous stored value, and an empty map writes nothing.
     */
    fun saveStatusBarIconsHiddenState(context: Context, iconStates: Map<String, Boolean>) {
        try {
            val editor = getPreferences(context).edit()
            iconStates.forEach { (key, hidden) ->
                editor.putBoolean(KEY_STATUS_BAR_ICON_HIDDEN_PREFIX + key, hidden)
            }
            editor.apply()
            LogUtils.d("AdvancedFeatureStateManager", "Saved status bar icons hidden state: $iconStates")
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error saving status bar icons hidden state", e)
        }
    }

    

    /**
     * Returns true only when the flag is on and its saved uptime is not greater than the current
     * uptime; a missing timestamp or an apparent reboot clears both keys and returns false, so
     * this getter can also write.
     */
    fun getSystemUpdateBlockState(context: Context): Boolean {
        return try {
            val prefs = getPreferences(context)
            val enabled = prefs.getBoolean(KEY_SYSTEM_UPDATE_BLOCK_ENABLED, false)
            
            if (!enabled) {
                LogUtils.d("AdvancedFeatureStateManager", "System update block is disabled")
                return false
            }
            
            
            // -1 marks "no timestamp", matching what saveSystemUpdateBlockState writes when
            // disabling.
            val savedTimestamp = prefs.getLong(KEY_SYSTEM_UPDATE_BLOCK_TIMESTAMP, -1L)
            if (savedTimestamp == -1L) {
                
                LogUtils.w("AdvancedFeatureStateManager", "System update block enabled but no timestamp found, clearing state")
                // Clears the flag as well, so the next call stops at the first check and returns
                // false.
                clearSystemUpdateBlockState(context)
                return false
            }
            
            
            // elapsedRealtime counts milliseconds since boot, including sleep; example: saved at
            // 500000, the device restarts, and a read at 20000 is smaller, so the state is
            // cleared.
            val currentTimestamp = android.os.SystemClock.elapsedRealtime()
            
            // elapsedRealtime restarts at boot, so a smaller value than the saved one means a reboot
            if (currentTimestamp < savedTimestamp) {
                LogUtils.w("AdvancedFeatureStateManager", 
                    "System reboot detected (current: $currentTimestamp < saved: $savedTimestamp), clearing system update block state")
                clearSystemUpdateBlockState(context)
                return false
            }
            
            LogUtils.d("AdvancedFeatureStateManager", "System update block state: $enabled (valid timestamp: $savedTimestamp, current: $currentTimestamp)")
            enabled
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error reading system update block state", e)
            false
        }
    }

    
    /**
     * Removes both the flag and the timestamp in one edit so they never disagree on disk.
     */
    fun clearSystemUpdateBlockState(context: Context) {
        try {
            getPreferences(context).edit()
                .remove(KEY_SYSTEM_UPDATE_BLOCK_ENABLED)
                .remove(KEY_SYSTEM_UPDATE_BLOCK_TIMESTAMP)
                .apply()
            LogUtils.d("AdvancedFeatureStateManager", "Cleared system update block state and timestamp")
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error clearing system update block state", e)
        }
    }
    
    /**
     * Stores the flag and a timestamp together: enabling records the current uptime, disabling
     * records -1.
     */
    fun saveSystemUpdateBlockState(context: Context, enabled: Boolean) {
        try {
            
            
            // The timestamp is refreshed on every enabling save, so each save starts a new
            // comparison window for the reboot check.
            val timestamp = if (enabled) {
                
                android.os.SystemClock.elapsedRealtime()
            } else {
                
                -1L
            }
            
            // apply() makes both values visible in memory immediately, so an immediate
            // getSystemUpdateBlockState sees the new timestamp.
            getPreferences(context).edit()
                .putBoolean(KEY_SYSTEM_UPDATE_BLOCK_ENABLED, enabled)
                .putLong(KEY_SYSTEM_UPDATE_BLOCK_TIMESTAMP, timestamp)
                .apply()
            LogUtils.d("AdvancedFeatureStateManager", "Saved system update block state: $enabled (timestamp: $timestamp)")
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error saving system update block state", e)
        }
    }

    /**
     * Reads the live Monster+ state, then either restores it or stores it locally; on an exception
     * returns the stored flag instead.
     */
    suspend fun syncMonsterPlusModeState(context: Context): Boolean {
        return try {
            val systemState = ShizukuUtils.readMonsterPlusModeState()
            
            // While the guardian keeps the feature on, a system OFF state is restored instead of saved
            if (!systemState && getFunctionGuardianState(context) && getMonsterPlusModeState(context)) {
                LogUtils.w("AdvancedFeatureStateManager", "Guardian active: Ignoring system OFF state for Monster+ Mode - Triggering immediate restore")
                // The restore result is not checked, and the local flag stays true because nothing
                // is saved on this path.
                ShizukuUtils.setMonsterPlusModeFast(true)
                // Returns true because the feature is being put back on, even though the system
                // reported off at read time.
                return true 
            }

            // Saving with the default skipGuardianRefresh=false means every ordinary sync also
            // re-evaluates the guardian service.
            saveMonsterPlusModeState(context, systemState)
            LogUtils.d("AdvancedFeatureStateManager", "Synced Monster+ mode state from system: $systemState")
            systemState
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error syncing Monster+ mode state, using cached", e)
            getMonsterPlusModeState(context)
        }
    }

    

    /**
     * Reads the local flag and the guardian switch before the system value, so those two reflect
     * the store as it was before this sync.
     */
    suspend fun syncMonsterPlusMaxModeState(context: Context): Boolean {
        return try {
            val startTime = System.currentTimeMillis()
            LogUtils.i("AdvancedFeatureStateManager", "========== 同步 BOOST+ 状态开始 ==========")
            LogUtils.i("AdvancedFeatureStateManager", "同步时间戳: $startTime")
            LogUtils.i("AdvancedFeatureStateManager", "线程: ${Thread.currentThread().name}")
            
            val localState = getMonsterPlusMaxModeState(context)
            val guardianEnabled = getFunctionGuardianState(context)
            LogUtils.d("AdvancedFeatureStateManager", "本地状态: $localState, 守护状态: $guardianEnabled")
            
            val readStart = System.currentTimeMillis()
            // This read can suspend; the duration around it is logged to show how long the system
            // query took.
            val systemState = ShizukuUtils.readMonsterPlusMaxModeState()
            val readDuration = System.currentTimeMillis() - readStart
            LogUtils.i("AdvancedFeatureStateManager", "系统状态读取完成: $systemState, 耗时=${readDuration}ms")
            
            // Saving happens unless all of system off, guardian on and local on hold together;
            // example: system=false, guardian=true, local=false saves false, while system=false,
            // guardian=true, local=true restores instead.
            if (systemState || !guardianEnabled || !localState) {
                LogUtils.d("AdvancedFeatureStateManager", "状态一致或需要同步: 系统=$systemState, 本地=$localState")
                saveMonsterPlusMaxModeState(context, systemState)
                LogUtils.d("AdvancedFeatureStateManager", "Synced Monster+ Max mode state from system: $systemState")
                LogUtils.i("AdvancedFeatureStateManager", "========== 同步 BOOST+ 状态结束 (正常) ==========")
                return systemState
            }
            
            LogUtils.w("AdvancedFeatureStateManager", "检测到状态不一致: 系统=$systemState, 本地=$localState, 守护=$guardianEnabled")
            LogUtils.w("AdvancedFeatureStateManager", "Guardian active: Ignoring system OFF state for Monster+ Max Mode - Triggering immediate restore")
            val restoreStart = System.currentTimeMillis()
            // Restore path: the local flag is already true and is left unsaved, and the method
            // returns true after the call completes.
            ShizukuUtils.setMonsterPlusMaxMode(true)
            val restoreDuration = System.currentTimeMillis() - restoreStart
            LogUtils.i("AdvancedFeatureStateManager", "立即恢复完成, 耗时=${restoreDuration}ms")
            LogUtils.i("AdvancedFeatureStateManager", "========== 同步 BOOST+ 状态结束 (守护恢复) ==========")
            true 
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "========== 同步 BOOST+ 状态异常 ==========", e)
            LogUtils.e("AdvancedFeatureStateManager", "异常类型: ${e.javaClass.simpleName}")
            LogUtils.e("AdvancedFeatureStateManager", "异常消息: ${e.message}")
            LogUtils.e("AdvancedFeatureStateManager", "堆栈跟踪: ${e.stackTraceToString()}")
            // Fallback on any exception, including one from the restore call, is the stored flag
            // as it is now.
            val fallbackState = getMonsterPlusMaxModeState(context)
            LogUtils.w("AdvancedFeatureStateManager", "使用缓存状态: $fallbackState")
            fallbackState
        }
    }

    /**
     * Copies the system value into the store; the save also triggers updateGuardianService, since
     * direct charging is a guarded feature.
     */
    suspend fun syncDirectChargingState(context: Context): Boolean {
        return try {
            val systemState = ShizukuUtils.readDirectChargingState()
            // No guardian restore path exists here, so a system OFF is stored even when the
            // guardian is on.
            saveDirectChargingState(context, systemState)
            LogUtils.d("AdvancedFeatureStateManager", "Synced direct charging state from system: $systemState")
            systemState
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error syncing direct charging state, using cached", e)
            getDirectChargingState(context)
        }
    }

    /**
     * Reads the live interpolation state; when the system reports off while the guardian and the
     * local flag are on, it re-enables interpolation at the stored refresh rate instead of saving.
     */
    suspend fun syncFrameInterpolationState(context: Context): Boolean {
        return try {
            val systemState = ShizukuUtils.readFrameInterpolationState()
            
            // While the guardian keeps the feature on, a system OFF state is restored instead of saved
            if (!systemState && getFunctionGuardianState(context) && getFrameInterpolationState(context)) {
                LogUtils.w("AdvancedFeatureStateManager", "Guardian active: Ignoring system OFF state for Frame Interpolation - Triggering immediate restore")
                // Uses the stored rate, which is 120 if none was saved.
                val refreshRate = getFrameInterpolationRefreshRate(context)
                ShizukuUtils.setGlobalFrameInterpolation(true, refreshRate)
                return true
            }

            // The save refreshes the guardian, so syncing an OFF state can stop the service when
            // no other guarded feature remains.
            saveFrameInterpolationState(context, systemState)
            LogUtils.d("AdvancedFeatureStateManager", "Synced frame interpolation state from system: $systemState")
            systemState
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error syncing frame interpolation state, using cached", e)
            getFrameInterpolationState(context)
        }
    }

    /**
     * Stores the system value and, through the save, re-evaluates the guardian; a system OFF is
     * saved even while the guardian is on.
     */
    suspend fun syncGlobalVisualEnhancementState(context: Context): Boolean {
        return try {
            val systemState = ShizukuUtils.readGlobalVisualEnhancementState()
            // Reads and writes through the same key that isAnyGuardedFeatureEnabled checks.
            saveGlobalVisualEnhancementState(context, systemState)
            LogUtils.d("AdvancedFeatureStateManager", "Synced global visual enhancement state from system: $systemState")
            systemState
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error syncing global visual enhancement state, using cached", e)
            getGlobalVisualEnhancementState(context)
        }
    }

    /**
     * Plain copy from system to store; on error returns the stored flag.
     */
    suspend fun syncGrayBaseThemeState(context: Context): Boolean {
        return try {
            val systemState = ShizukuUtils.readGrayBaseThemeState()
            saveGrayBaseThemeState(context, systemState)
            LogUtils.d("AdvancedFeatureStateManager", "Synced gray base theme state from system: $systemState")
            systemState
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error syncing gray base theme state, using cached", e)
            getGrayBaseThemeState(context)
        }
    }

    /**
     * Plain copy from system to store without a guardian refresh.
     */
    suspend fun syncBwmQsCenterThemeState(context: Context): Boolean {
        return try {
            val systemState = ShizukuUtils.readBwmQsCenterThemeState()
            saveBwmQsCenterThemeState(context, systemState)
            LogUtils.d("AdvancedFeatureStateManager", "Synced BWM QS center theme state from system: $systemState")
            systemState
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error syncing BWM QS center theme state, using cached", e)
            getBwmQsCenterThemeState(context)
        }
    }

    /**
     * The save uses commit(), so this sync blocks until the flag is written and refreshes the
     * guardian only when that succeeds.
     */
    suspend fun syncTouchEnhancementState(context: Context): Boolean {
        return try {
            val systemState = ShizukuUtils.readTouchEnhancementState()
            // A failed commit only logs a warning, and the method still returns the system value.
            saveTouchEnhancementState(context, systemState)
            LogUtils.d("AdvancedFeatureStateManager", "Synced touch enhancement state from system: $systemState")
            systemState
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error syncing touch enhancement state, using cached", e)
            getTouchEnhancementState(context)
        }
    }

    /**
     * Plain copy from system to store; returns the stored flag when the read throws.
     */
    suspend fun syncColorfulChargingAnimationState(context: Context): Boolean {
        return try {
            val systemState = ShizukuUtils.readColorfulChargingAnimationState()
            saveColorfulChargingAnimationState(context, systemState)
            LogUtils.d("AdvancedFeatureStateManager", "Synced colorful charging animation state from system: $systemState")
            systemState
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error syncing colorful charging animation state, using cached", e)
            getColorfulChargingAnimationState(context)
        }
    }

    /**
     * Plain copy from system to store without a guardian refresh.
     */
    suspend fun syncHideMuteIconState(context: Context): Boolean {
        return try {
            val systemState = ShizukuUtils.readHideMuteIconState()
            saveHideMuteIconState(context, systemState)
            LogUtils.d("AdvancedFeatureStateManager", "Synced hide mute icon state from system: $systemState")
            systemState
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error syncing hide mute icon state, using cached", e)
            getHideMuteIconState(context)
        }
    }

    /**
     * Plain copy from system to store without a guardian refresh.
     */
    suspend fun syncStatusBarClockSecondsState(context: Context): Boolean {
        return try {
            val systemState = ShizukuUtils.readStatusBarClockSecondsState()
            saveStatusBarClockSecondsState(context, systemState)
            LogUtils.d("AdvancedFeatureStateManager", "Synced status bar clock seconds state from system: $systemState")
            systemState
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error syncing status bar clock seconds state, using cached", e)
            getStatusBarClockSecondsState(context)
        }
    }

    /**
     * Builds the hidden map from the system blacklist, stores it, and returns it; on error returns
     * the stored map, which is empty only if that read also throws.
     */
    suspend fun syncStatusBarIconsHiddenState(context: Context): Map<String, Boolean> {
        return try {
            // Only membership tests are done on this value, so entries outside the nine keys are
            // ignored and never stored.
            val blacklist = ShizukuUtils.readStatusBarIconBlacklist()
            val iconKeys = listOf(
                "monster_mode",
                "mute",
                "volume",
                "alarm_clock",
                "wifi",
                "vpn",
                "vivo_headset",
                "no_sim",
                "zen"
            )
            // An icon counts as hidden when the system blacklist contains it
            val states = iconKeys.associateWith { key ->
                blacklist.contains(key)
            }
            // All nine keys are always written here, so any earlier stored value for these icons
            // is replaced.
            saveStatusBarIconsHiddenState(context, states)
            LogUtils.d("AdvancedFeatureStateManager", "Synced status bar icons hidden state from system: $states")
            states
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error syncing status bar icons hidden state, using cached", e)
            getStatusBarIconsHiddenState(context)
        }
    }

    /**
     * Local state is read first and outside the try; that read may clear the stored flag when a
     * reboot is detected.
     */
    suspend fun syncSystemUpdateBlockState(context: Context): Boolean {
        
        // getSystemUpdateBlockState catches its own exceptions, so this line does not throw past
        // the method.
        val localState = getSystemUpdateBlockState(context)
        
        return try {
            
            // Example: the system reports networking allowed (true), so the block state becomes
            // false and is saved with timestamp -1.
            val systemUpdateAllowed = ShizukuUtils.readSystemUpdateNetworkState()
            
            // Updates are blocked when their networking is disabled
            val systemBlockState = !systemUpdateAllowed
            
            LogUtils.d("AdvancedFeatureStateManager", "Sync system update block: local=$localState, system=$systemBlockState")
            
            
            
            // This branch only logs; the code after it saves the system value whether or not the
            // branch matched.
            when {
                // Local state was cleared (reboot detected) but the system still blocks updates
                !localState && !systemUpdateAllowed -> {
                    LogUtils.w("AdvancedFeatureStateManager", "Local state was cleared (reboot detected?), but system shows enabled - this is unusual")
                }
            }

            
            
            // When blocked, this writes a fresh uptime timestamp, so each successful sync renews
            // the value the reboot check compares against.
            saveSystemUpdateBlockState(context, systemBlockState)
            LogUtils.d("AdvancedFeatureStateManager", "Synced system update block state from system: $systemBlockState (networking enabled: $systemUpdateAllowed)")
            systemBlockState
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error syncing system update block state - cannot read from system", e)
            
            // Reads the local state a second time, which reruns the reboot check and can clear the
            // flag if it was not already cleared.
            val cachedState = getSystemUpdateBlockState(context)
            LogUtils.w("AdvancedFeatureStateManager", "Using local state as fallback (with reboot detection): $cachedState")
            cachedState
        }
    }

    

    /**
     * Returns false on mismatch and also when the read throws, so false does not by itself mean
     * the system changed the state.
     */
    suspend fun verifyMonsterPlusModeState(expectedState: Boolean): Boolean {
        return try {
            val actualState = ShizukuUtils.readMonsterPlusModeState()
            val isValid = actualState == expectedState
            LogUtils.d("AdvancedFeatureStateManager", "Monster+ mode state verification: expected=$expectedState, actual=$actualState, valid=$isValid")
            
            if (!isValid) {
                LogUtils.w("AdvancedFeatureStateManager", "Monster+ mode state verification failed - possible system override detected")
            }
            
            isValid
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error verifying Monster+ mode state", e)
            false
        }
    }

    

    /**
     * Same comparison as the Monster+ check using the Max reader; an exception also yields false.
     */
    suspend fun verifyMonsterPlusMaxModeState(expectedState: Boolean): Boolean {
        return try {
            val actualState = ShizukuUtils.readMonsterPlusMaxModeState()
            val isValid = actualState == expectedState
            LogUtils.d("AdvancedFeatureStateManager", "Monster+ Max mode state verification: expected=$expectedState, actual=$actualState, valid=$isValid")
            
            if (!isValid) {
                LogUtils.w("AdvancedFeatureStateManager", "Monster+ Max mode state verification failed - possible system override detected")
            }
            
            isValid
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error verifying Monster+ Max mode state", e)
            false
        }
    }

    

    /**
     * Always cancels the unique periodic work first, then starts or stops the service based on the
     * same two conditions as updateGuardianService.
     */
    fun refreshGuardianTask(context: Context) {
        val guardianEnabled = getFunctionGuardianState(context)
        val anyFeatureEnabled = isAnyGuardedFeatureEnabled(context)
        
        LogUtils.d("AdvancedFeatureStateManager", "Refreshing guardian task: guardianEnabled=$guardianEnabled, anyFeatureEnabled=$anyFeatureEnabled")
        
        
        // Cancelling before the start or stop decision means the periodic job is gone after this
        // call in both branches.
        cancelGuardianWork(context)
        
        
        if (guardianEnabled && anyFeatureEnabled) {
            
            try {
                FunctionGuardianService.start(context)
                LogUtils.i("AdvancedFeatureStateManager", "Started function guardian service")
            } catch (e: Exception) {
                LogUtils.e("AdvancedFeatureStateManager", "Error starting function guardian service", e)
            }
        } else {
            
            try {
                FunctionGuardianService.stop(context)
                LogUtils.i("AdvancedFeatureStateManager", "Stopped function guardian service")
            } catch (e: Exception) {
                LogUtils.e("AdvancedFeatureStateManager", "Error stopping function guardian service", e)
            }
        }
    }

    /**
     * The unique name must match the one used by scheduleGuardianWork, or cancellation would miss
     * the scheduled job.
     */
    fun cancelGuardianWork(context: Context) {
        try {
            // Cancel the "FunctionGuardianWork" work on the work manager's task executor
            WorkManager.getInstance(context).cancelUniqueWork("FunctionGuardianWork")
            LogUtils.i("AdvancedFeatureStateManager", "Cancelled function guardian work")
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error cancelling function guardian work", e)
        }
    }

    /**
     * Enqueues a periodic GuardianStartWorker under the unique name, with the battery-not-low
     * constraint and a class-name tag.
     */
    fun scheduleGuardianWork(context: Context, intervalMinutes: Int = 20) { 
        // WorkManager does not run periodic work more often than every 15 minutes, so values below
        // that are raised: 5 becomes 15, while the default 20 is kept.
        val safeInterval = if (intervalMinutes < 15) 15 else intervalMinutes
        
        try {
            // The job waits while the battery is low and runs again once the battery is no longer
            // low.
            val constraints = Constraints.Builder().setRequiresBatteryNotLow(true).build()
            
            // Periodic request tagged with this class's name
            val requestBuilder = PeriodicWorkRequestBuilder<GuardianStartWorker>(safeInterval.toLong(), TimeUnit.MINUTES)
            requestBuilder.setConstraints(constraints)
            requestBuilder.addTag("AdvancedFeatureStateManager")
            val workRequest = requestBuilder.build()
            
            // With the UPDATE policy an existing job under this name is updated with the new
            // request, and the work is not enqueued a second time.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork("FunctionGuardianWork", ExistingPeriodicWorkPolicy.UPDATE, workRequest)
            
            LogUtils.i("AdvancedFeatureStateManager", "Scheduled function guardian work with interval: $safeInterval minutes")
        } catch (e: Exception) {
            LogUtils.e("AdvancedFeatureStateManager", "Error scheduling function guardian work", e)
        }
    }
}
