package com.lorvevia.app

import android.content.Context
import com.lorvevia.app.common.LogUtils

class ShizukuUtils {

    companion object {
        private const val TAG = "ShizukuUtils"

        // 保存阅读模式修改前的值，用于恢复
        private const val PREFS_READING_MODE_BACKUP = "reading_mode_backup"
        private const val KEY_DALTONIZER_ENABLED = "accessibility_display_daltonizer_enabled"
        private const val KEY_DALTONIZER = "accessibility_display_daltonizer"
        private const val KEY_HAS_VALID_BACKUP = "has_valid_backup"
    }

    /**
     * 设置阅读模式（灰度阴影）
     *
     * 灰度阴影模式通过色觉矫正实现：
     * - 开启时：先备份当前值（已处于阅读模式时跳过备份），再设置
     *   accessibility_display_daltonizer_enabled=1, accessibility_display_daltonizer=0
     * - 关闭时：使用备份的值恢复；没有有效备份或备份的 daltonizer 为空、"null" 或 0 时，
     *   设置 enabled=0 并删除 daltonizer
     *
     * @param enabled true 开启灰度阴影模式，false 关闭
     * @return true 如果设置成功，false 如果失败
     */
    suspend fun setReadingMode(context: Context, enabled: Boolean): Boolean {
        // When the service is not ready, no setting is touched and false is returned. Any
        // exception below is also turned into false.
        if (!isActivationReady()) {
            LogUtils.w(TAG, "Service not ready")
            return false
        }
        return try {
            LogUtils.i(TAG, "Setting reading mode: enabled=$enabled")

            if (enabled) {
                // 开启阅读模式：保存原始值后设置灰度阴影
                val currentEnabledNow = readReadingModeState()
                val prefs = context.getSharedPreferences(PREFS_READING_MODE_BACKUP, Context.MODE_PRIVATE)

                // Skipping the backup when grayscale is already on keeps the stored values from
                // being overwritten with the grayscale pair (1 and 0), which a later restore would
                // otherwise put back.
                if (currentEnabledNow) {
                    // 当前已开启阅读模式，不需要备份
                    LogUtils.d(TAG, "Already in reading mode, skipping backup to avoid corruption")
                } else {
                    // 当前未开启，保存当前值
                    val enabledValue = runCommand("settings get secure $KEY_DALTONIZER_ENABLED")?.trim()
                    val daltonizerValue = runCommand("settings get secure $KEY_DALTONIZER")?.trim()
                    prefs.edit().apply {
                        putString(KEY_DALTONIZER_ENABLED, enabledValue)
                        putString(KEY_DALTONIZER, daltonizerValue)
                        putBoolean(KEY_HAS_VALID_BACKUP, true)
                        apply()
                    }
                    LogUtils.d(TAG, "Backed up reading mode values: daltonizer_enabled=$enabledValue, daltonizer=$daltonizerValue")
                }

                // 设置灰度阴影模式
                val command = "settings put secure $KEY_DALTONIZER_ENABLED 1 && settings put secure $KEY_DALTONIZER 0"
                // Success means only that runCommand returned non-null. With &&, the second put
                // runs only if the first one succeeds.
                val result = runCommand(command)
                if (result != null) {
                    LogUtils.i(TAG, "Reading mode enabled successfully")
                    true
                } else {
                    LogUtils.w(TAG, "Failed to enable reading mode")
                    false
                }
            } else {
                // 关闭阅读模式：恢复原始值
                val prefs = context.getSharedPreferences(PREFS_READING_MODE_BACKUP, Context.MODE_PRIVATE)
                val hasValidBackup = prefs.getBoolean(KEY_HAS_VALID_BACKUP, false)
                // Without a backup these defaults apply, and the checks below always turn
                // correction off.
                val originalEnabled = prefs.getString(KEY_DALTONIZER_ENABLED, "0") ?: "0"
                var originalValue = prefs.getString(KEY_DALTONIZER, "") ?: ""

                LogUtils.d(TAG, "Restoring reading mode values: hasBackup=$hasValidBackup, daltonizer_enabled=$originalEnabled, daltonizer=$originalValue")

                val enabledToSet = when {
                    !hasValidBackup -> "0"
                    // A backed-up daltonizer of 0 is the grayscale value itself, so restoring it
                    // would leave grayscale on; it is treated like no backup: enabled is set to 0
                    // and the key is deleted.
                    originalValue == "0" -> "0"
                    // The literal text "null" is checked as well as empty, so an unset key read
                    // back as text is never written back as a value.
                    originalValue == "null" -> "0"
                    originalValue.isEmpty() -> "0"
                    else -> originalEnabled
                }

                val valueCommand = if (originalValue.isNotEmpty() && originalValue != "null" && originalValue != "0") {
                    "settings put secure $KEY_DALTONIZER $originalValue"
                } else {
                    "settings delete secure $KEY_DALTONIZER"
                }

                val command = "settings put secure $KEY_DALTONIZER_ENABLED $enabledToSet && $valueCommand"
                val result = runCommand(command)

                if (result != null) {
                    // The backup flag is cleared only after the restore command succeeds, so a
                    // failed restore can be retried with the same stored values.
                    prefs.edit().putBoolean(KEY_HAS_VALID_BACKUP, false).apply()
                    LogUtils.i(TAG, "Reading mode disabled successfully")
                    true
                } else {
                    LogUtils.w(TAG, "Failed to disable reading mode")
                    false
                }
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error setting reading mode: enabled=$enabled", e)
            false
        }
    }

    /**
     * 设置熄屏时间
     * @param timeout 毫秒
     * @param verify 是否验证设置是否成功
     * @return true 如果设置成功，false 如果失败
     */
    suspend fun setScreenOffTimeout(timeout: Long, verify: Boolean): Boolean {
        if (!isActivationReady()) {
            LogUtils.w(TAG, "Service not ready for setting screen_off_timeout")
            return false
        }
        return try {
            LogUtils.d(TAG, "Setting screen_off_timeout to: ${timeout}ms, verify: $verify")
            val command = "settings put system screen_off_timeout $timeout"
            val result = runCommand(command)

            if (result != null) {
                if (verify) {
                    // 验证设置是否成功
                    val currentTimeout = getScreenOffTimeout()
                    // Verification needs an exact match in milliseconds, so a value that the
                    // system clamps or rounds counts as a failure.
                    if (currentTimeout == timeout) {
                        LogUtils.i(TAG, "screen_off_timeout set and verified: ${timeout}ms")
                        true
                    } else {
                        LogUtils.w(TAG, "Verification failed: expected ${timeout}ms, actual ${currentTimeout}ms")
                        false
                    }
                } else {
                    LogUtils.i(TAG, "screen_off_timeout set (no verification): ${timeout}ms")
                    true
                }
            } else {
                LogUtils.w(TAG, "Failed to set screen_off_timeout to ${timeout}ms")
                false
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error setting screen_off_timeout to ${timeout}ms", e)
            false
        }
    }

    /**
     * 设置状态栏时钟秒显示
     * @param enabled true 显示秒，false 隐藏秒
     * @return true 如果设置成功，false 如果失败
     */
    suspend fun setStatusBarClockSeconds(enabled: Boolean): Boolean {
        if (!isActivationReady()) {
            LogUtils.w(TAG, "Service not ready")
            return false
        }
        return try {
            LogUtils.i(TAG, "Setting status bar clock seconds: enabled=$enabled")
            val command = if (enabled) {
                "settings put secure clock_seconds 1"
            } else {
                "settings put secure clock_seconds 0"
            }
            val result = runCommand(command)

            if (result != null) {
                LogUtils.i(TAG, "Status bar clock seconds set successfully: enabled=$enabled")
                true
            } else {
                LogUtils.w(TAG, "Failed to set status bar clock seconds")
                false
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error setting status bar clock seconds: enabled=$enabled", e)
            false
        }
    }

    /**
     * 设置状态栏图标显示/隐藏
     * 
     * @param iconName 图标名称
     * @param visible true 显示图标，false 隐藏图标
     * @return 执行结果
     */
    suspend fun setStatusBarIconVisibility(iconName: String, visible: Boolean): Boolean {
        if (!isActivationReady()) {
            LogUtils.w(TAG, "Service not ready")
            return false
        }
        return try {
            LogUtils.d(TAG, "Setting status bar icon visibility: $iconName = $visible")
            
            // 获取当前图标黑名单
            val getCurrentBlacklist = runCommand("settings get secure icon_blacklist")
            LogUtils.d(TAG, "Current icon_blacklist: $getCurrentBlacklist")
            
            // 解析当前黑名单
            val currentIcons = if (getCurrentBlacklist.isNullOrBlank() || getCurrentBlacklist == "null") {
                mutableSetOf()
            } else {
                // Entries are trimmed, empty ones are dropped and duplicates collapse. For
                // example, " rotate, ,wifi,wifi" becomes {rotate, wifi}.
                getCurrentBlacklist.split(",").map { it.trim() }.filter { it.isNotEmpty() }.toMutableSet()
            }
            
            // 修改黑名单
            val newIcons = if (visible) {
                // Showing an icon removes it from the blacklist, and hiding it adds it. The set
                // keeps the order and ignores a repeated hide, so hiding alarm in "rotate,wifi"
                // gives "rotate,wifi,alarm".
                currentIcons.filter { it != iconName }
            } else {
                (currentIcons + iconName).toSet().toList()
            }
            
            // An empty list deletes the key instead of storing an empty string.
            val newBlacklist = newIcons.joinToString(",")
            LogUtils.d(TAG, "New icon_blacklist value: $newBlacklist")
            
            // 设置新的黑名单
            val command = if (newBlacklist.isBlank()) {
                "settings delete secure icon_blacklist"
            } else {
                "settings put secure icon_blacklist '$newBlacklist'"
            }
            val result = runCommand(command)

            if (result != null) {
                LogUtils.i(TAG, "Status bar icon visibility changed successfully: $iconName = $visible")
                true
            } else {
                LogUtils.w(TAG, "Failed to change status bar icon visibility: $iconName")
                false
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error setting status bar icon visibility: $iconName = $visible", e)
            false
        }
    }

}
