/*
 * Wraps each call to UpdatePreferences in a try/catch, so storage or parse failures never reach
 * callers of the local update data source. Each read logs the value it got. On any exception it
 * logs the error and returns a fixed fallback: the default config, 0L, false, null, 0, an empty
 * set or true. Each fallback matches the default the preferences layer uses for a missing key.
 * Each write logs its intent and delegates. A failed write is logged and swallowed, so callers get
 * no signal that a save did not happen.
 */
package com.lorvevia.app.data.source.local

import com.lorvevia.app.common.LogUtils
import com.lorvevia.app.data.UpdateConfig
import com.lorvevia.app.data.UpdateInfo

/**
 * The injected preferences object is the only storage. This class adds logging and exception
 * handling but no caching, so every call reads or writes preferences anew.
 */
class UpdateLocalDataSourceImpl(
    private val preferences: UpdatePreferences
) : UpdateLocalDataSource {

    /**
     * DEFAULT_CONFIG has autoCheck true, which matches the true fallback of isAutoCheckEnabled.
     * Its checkInterval is in milliseconds, as the log lines below show.
     */
    companion object {
        private const val TAG = "UpdateLocalDataSource"

        // Used when no config has been saved or it cannot be read
        private val DEFAULT_CONFIG = UpdateConfig(
            updateUrl = "https://updates.example/app/version.json",
            checkInterval = 86400000L,
            autoCheck = true
        )
    }

    override fun getUpdateConfig(): UpdateConfig {
        return try {
            // Preferences returns null both when no config key exists and when the stored JSON
            // fails to parse, so both cases end in DEFAULT_CONFIG.
            val config = preferences.getUpdateConfig() ?: DEFAULT_CONFIG
            LogUtils.d(TAG, "获取更新配置: URL: ${config.updateUrl}, Interval: ${config.checkInterval}ms, AutoCheck: ${config.autoCheck}")
            config
        } catch (e: Exception) {
            LogUtils.e(TAG, "获取更新配置失败", e)
            // Any other exception thrown while reading gives the same default, so callers cannot
            // tell a stored config from the fallback.
            DEFAULT_CONFIG
        }
    }

    override fun cacheUpdateInfo(updateInfo: UpdateInfo) {
        // The label includes the version name, so the start, success and failure lines of one
        // cache call can be matched in the log.
        val operation = "缓存更新信息: ${updateInfo.versionName}"
        LogUtils.d(TAG, "开始执行: $operation")
        try {
            preferences.cacheUpdateInfo(updateInfo)
            LogUtils.d(TAG, "执行成功: $operation")
        } catch (e: Exception) {
            LogUtils.e(TAG, "执行失败: $operation", e)
        }
    }

    override fun getCachedUpdateInfo(): UpdateInfo? {
        LogUtils.d(TAG, "开始执行: 获取缓存的更新信息")
        return try {
            val cached = preferences.getCachedUpdateInfo()
            // When nothing is cached, only the log shows a placeholder text; the method still
            // returns null.
            val versionInfo = cached?.versionName ?: "无缓存"
            LogUtils.d(TAG, "获取缓存的更新信息: $versionInfo")
            LogUtils.d(TAG, "执行成功: 获取缓存的更新信息")
            cached
        } catch (e: Exception) {
            LogUtils.e(TAG, "执行失败: 获取缓存的更新信息", e)
            // A read failure returns null just like an empty cache, so callers see it as a cache
            // miss.
            null
        }
    }

    override fun getLastCheckTime(): Long {
        return try {
            // 0L is the preferences default for a key never written. The catch returns the same
            // value, so a failed read looks like no check was ever made.
            val time = preferences.getLastCheckTime()
            LogUtils.d(TAG, "获取最后检查时间: $time")
            time
        } catch (e: Exception) {
            LogUtils.e(TAG, "获取最后检查时间失败", e)
            0L
        }
    }

    override fun updateLastCheckTime() {
        try {
            LogUtils.d(TAG, "更新最后检查时间")
            // The stored time is the system clock at the moment of this call; there is no
            // parameter for recording a different time.
            preferences.updateLastCheckTime()
        } catch (e: Exception) {
            LogUtils.e(TAG, "更新最后检查时间失败", e)
        }
    }

    override fun getLastSyncTime(): Long {
        return try {
            // Same rule as getLastCheckTime: 0L means either never synced or a failed read.
            val time = preferences.getLastSyncTime()
            LogUtils.d(TAG, "获取最后同步时间: $time")
            time
        } catch (e: Exception) {
            LogUtils.e(TAG, "获取最后同步时间失败", e)
            0L
        }
    }

    override fun updateLastSyncTime() {
        try {
            LogUtils.d(TAG, "更新最后同步时间")
            preferences.updateLastSyncTime()
        } catch (e: Exception) {
            LogUtils.e(TAG, "更新最后同步时间失败", e)
        }
    }

    override fun hasUpdate(): Boolean {
        return try {
            // false is both the stored default and the fallback, so an unreadable flag reports no
            // update available.
            val hasUpdate = preferences.hasUpdate()
            LogUtils.d(TAG, "获取更新状态: $hasUpdate")
            hasUpdate
        } catch (e: Exception) {
            LogUtils.e(TAG, "获取更新状态失败", e)
            false
        }
    }

    override fun setHasUpdate(hasUpdate: Boolean) {
        try {
            LogUtils.d(TAG, "设置更新状态: $hasUpdate")
            // Only the flag changes here. clearUpdateState removes it together with the pending
            // version and the dialog keys.
            preferences.setHasUpdate(hasUpdate)
        } catch (e: Exception) {
            LogUtils.e(TAG, "设置更新状态失败", e)
        }
    }

    override fun getPendingUpdateVersion(): String? {
        return try {
            val version = preferences.getPendingUpdateVersion()
            LogUtils.d(TAG, "获取待更新版本: $version")
            version
        } catch (e: Exception) {
            LogUtils.e(TAG, "获取待更新版本失败", e)
            null
        }
    }

    override fun setPendingUpdateVersion(version: String?) {
        try {
            LogUtils.d(TAG, "设置待更新版本: $version")
            // A null version is passed through. SharedPreferences putString with null removes the
            // key, so later reads return null.
            preferences.setPendingUpdateVersion(version)
        } catch (e: Exception) {
            LogUtils.e(TAG, "设置待更新版本失败", e)
        }
    }

    override fun getDialogShownVersion(): String? {
        return try {
            val version = preferences.getDialogShownVersion()
            LogUtils.d(TAG, "获取已显示弹窗版本: $version")
            version
        } catch (e: Exception) {
            LogUtils.e(TAG, "获取已显示弹窗版本失败", e)
            null
        }
    }

    override fun setDialogShownVersion(version: String?) {
        try {
            LogUtils.d(TAG, "设置已显示弹窗版本: $version")
            preferences.setDialogShownVersion(version)
        } catch (e: Exception) {
            LogUtils.e(TAG, "设置已显示弹窗版本失败", e)
        }
    }

    override fun getDialogShownCount(): Int {
        return try {
            // 0 is returned when the dialog was never shown, after clearUpdateState, and on a read
            // failure.
            val count = preferences.getDialogShownCount()
            LogUtils.d(TAG, "获取弹窗显示次数: $count")
            count
        } catch (e: Exception) {
            LogUtils.e(TAG, "获取弹窗显示次数失败", e)
            0
        }
    }

    override fun setDialogShownCount(count: Int) {
        try {
            LogUtils.d(TAG, "设置弹窗显示次数: $count")
            // The count is stored as given, with no increment here. To record one more showing,
            // read the count, add one and write it back.
            preferences.setDialogShownCount(count)
        } catch (e: Exception) {
            LogUtils.e(TAG, "设置弹窗显示次数失败", e)
        }
    }

    override fun getIgnoredVersions(): Set<String> {
        LogUtils.d(TAG, "开始执行: 获取忽略的版本列表")
        return try {
            val versions = preferences.getIgnoredVersions()
            LogUtils.d(TAG, "获取忽略的版本列表: $versions")
            LogUtils.d(TAG, "执行成功: 获取忽略的版本列表")
            versions
        } catch (e: Exception) {
            // An empty set on failure means no version is treated as ignored.
            LogUtils.e(TAG, "执行失败，使用默认值: 获取忽略的版本列表", e)
            emptySet()
        }
    }

    override fun ignoreVersion(version: String) {
        try {
            LogUtils.d(TAG, "忽略版本: $version")
            // Preferences copies the current set, adds the version and writes the copy. A version
            // already in the set leaves it unchanged.
            preferences.ignoreVersion(version)
        } catch (e: Exception) {
            LogUtils.e(TAG, "忽略版本失败", e)
        }
    }

    override fun clearIgnoredVersions() {
        try {
            LogUtils.d(TAG, "清除所有忽略的版本")
            preferences.clearIgnoredVersions()
        } catch (e: Exception) {
            LogUtils.e(TAG, "清除忽略版本失败", e)
        }
    }

    override fun clearUpdateState() {
        try {
            LogUtils.d(TAG, "清除更新状态")
            // Removes the has-update flag, pending version, dialog-shown version and dialog count.
            // Ignored versions, cached info, timestamps and config are kept.
            preferences.clearUpdateState()
        } catch (e: Exception) {
            LogUtils.e(TAG, "清除更新状态失败", e)
        }
    }

    override fun saveUpdateConfig(config: UpdateConfig) {
        try {
            LogUtils.d(TAG, "保存更新配置: URL: ${config.updateUrl}, Interval: ${config.checkInterval}ms, AutoCheck: ${config.autoCheck}")
            // The config is stored as one JSON string. Its autoCheck field is not copied into the
            // separate key that isAutoCheckEnabled reads.
            preferences.saveUpdateConfig(config)
        } catch (e: Exception) {
            LogUtils.e(TAG, "保存更新配置失败", e)
        }
    }

    override fun isAutoCheckEnabled(): Boolean {
        return try {
            // Reads the standalone auto-check key, not the autoCheck field of the saved config.
            val enabled = preferences.isAutoCheckEnabled()
            LogUtils.d(TAG, "获取自动检查设置: $enabled")
            enabled
        } catch (e: Exception) {
            LogUtils.e(TAG, "获取自动检查设置失败", e)
            true
        }
    }

    override fun setAutoCheck(enabled: Boolean) {
        try {
            LogUtils.d(TAG, "设置自动检查: $enabled")
            preferences.setAutoCheck(enabled)
        } catch (e: Exception) {
            LogUtils.e(TAG, "设置自动检查失败", e)
        }
    }

    override fun clearCache() {
        try {
            LogUtils.d(TAG, "清除所有缓存")
            // Wipes every key in the preferences file. Afterwards getUpdateConfig returns
            // DEFAULT_CONFIG and isAutoCheckEnabled returns true.
            preferences.clearCache()
        } catch (e: Exception) {
            LogUtils.e(TAG, "清除缓存失败", e)
        }
    }
}
