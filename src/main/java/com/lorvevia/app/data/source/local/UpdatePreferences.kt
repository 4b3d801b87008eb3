/*
 * Persists update-check state in one private SharedPreferences file. The config and the last
 * fetched update info are stored as Gson JSON strings; timestamps, flags, versions, a dialog
 * counter and an ignored-version set are stored as typed values. Every getter gives a default for
 * a missing key, so a fresh install reads as no config, never checked and no update pending.
 * Writes use apply: a read on this instance sees them at once, and they reach disk later.
 * clearUpdateState removes four status keys, while clearCache wipes the whole file.
 */
package com.lorvevia.app.data.source.local

import android.content.Context
import android.content.SharedPreferences
import com.lorvevia.app.data.UpdateConfig
import com.lorvevia.app.data.UpdateInfo
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * 更新偏好设置存储
 * 管理更新相关的 SharedPreferences 存储
 */
class UpdatePreferences(
    @ApplicationContext private val context: Context,
    private val gson: Gson
) {
    /**
     * The file is opened once per instance with MODE_PRIVATE, and every key in the companion
     * object lives in it.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences(
        PREFS_NAME,
        Context.MODE_PRIVATE
    )

    // ========== 更新配置 ==========

    /**
     * 保存更新配置
     */
    fun saveUpdateConfig(config: UpdateConfig) {
        // Any exception from Gson or the editor is swallowed, so a failed save silently leaves the
        // previous value in place.
        try {
            val json = gson.toJson(config)
            prefs.edit().putString(KEY_UPDATE_CONFIG, json).apply()
        } catch (e: Exception) {
            // ignore: 保存失败
        }
    }

    /**
     * 获取更新配置
     */
    fun getUpdateConfig(): UpdateConfig? {
        return try {
            // A missing key returns null without calling Gson.
            val json = prefs.getString(KEY_UPDATE_CONFIG, null)
            if (json != null) {
                // Only JsonSyntaxException is caught. Malformed JSON gives null, but any other
                // exception from this block reaches the caller.
                gson.fromJson(json, UpdateConfig::class.java)
            } else {
                null
            }
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    // ========== 缓存更新信息 ==========

    /**
     * 缓存更新信息
     */
    fun cacheUpdateInfo(updateInfo: UpdateInfo) {
        try {
            // Works like saveUpdateConfig: the whole object is one JSON string under one key and
            // is replaced in full on each call.
            val json = gson.toJson(updateInfo)
            prefs.edit().putString(KEY_CACHED_UPDATE_INFO, json).apply()
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * 获取缓存的更新信息
     */
    fun getCachedUpdateInfo(): UpdateInfo? {
        return try {
            val json = prefs.getString(KEY_CACHED_UPDATE_INFO, null)
            if (json != null) {
                gson.fromJson(json, UpdateInfo::class.java)
            } else {
                null
            }
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    /**
     * 获取最后检查时间
     */
    fun getLastCheckTime(): Long {
        // 0 means the key was never written or clearCache removed it; clearUpdateState leaves it
        // in place.
        return prefs.getLong(KEY_LAST_CHECK_TIME, 0)
    }

    /**
     * 更新最后检查时间为当前时间
     */
    fun updateLastCheckTime() {
        // Stores wall-clock milliseconds, so a change to the device clock also moves this stored
        // baseline.
        prefs.edit().putLong(KEY_LAST_CHECK_TIME, System.currentTimeMillis()).apply()
    }

    /**
     * 获取最后同步时间
     */
    fun getLastSyncTime(): Long {
        return prefs.getLong(KEY_LAST_SYNC_TIME, 0)
    }

    /**
     * 更新最后同步时间
     */
    fun updateLastSyncTime() {
        prefs.edit().putLong(KEY_LAST_SYNC_TIME, System.currentTimeMillis()).apply()
    }

    // ========== 更新状态 ==========

    /**
     * 是否存在可用更新
     */
    fun hasUpdate(): Boolean {
        return prefs.getBoolean(KEY_HAS_UPDATE, false)
    }

    /**
     * 设置是否存在可用更新
     */
    fun setHasUpdate(hasUpdate: Boolean) {
        prefs.edit().putBoolean(KEY_HAS_UPDATE, hasUpdate).apply()
    }

    /**
     * 获取待更新版本
     */
    fun getPendingUpdateVersion(): String? {
        return prefs.getString(KEY_PENDING_UPDATE_VERSION, null)
    }

    /**
     * 设置待更新版本
     */
    fun setPendingUpdateVersion(version: String?) {
        prefs.edit().putString(KEY_PENDING_UPDATE_VERSION, version).apply()
    }

    /**
     * 获取已显示弹窗的版本
     */
    fun getDialogShownVersion(): String? {
        return prefs.getString(KEY_DIALOG_SHOWN_VERSION, null)
    }

    /**
     * 设置已显示弹窗的版本
     */
    fun setDialogShownVersion(version: String?) {
        prefs.edit().putString(KEY_DIALOG_SHOWN_VERSION, version).apply()
    }

    /**
     * 获取弹窗显示次数
     */
    fun getDialogShownCount(): Int {
        return prefs.getInt(KEY_DIALOG_SHOWN_COUNT, 0)
    }

    /**
     * 设置弹窗显示次数
     */
    fun setDialogShownCount(count: Int) {
        prefs.edit().putInt(KEY_DIALOG_SHOWN_COUNT, count).apply()
    }

    /**
     * 获取忽略的版本列表
     */
    fun getIgnoredVersions(): Set<String> {
        // getStringSet is declared nullable, so the elvis operator makes sure callers always get a
        // non-null set.
        return prefs.getStringSet(KEY_IGNORED_VERSIONS, emptySet()) ?: emptySet()
    }

    /**
     * 添加忽略的版本
     */
    fun ignoreVersion(version: String) {
        // toMutableSet builds a new set. The stored set is not edited in place, and putStringSet
        // receives a distinct object.
        val ignored = getIgnoredVersions().toMutableSet()
        ignored.add(version)
        prefs.edit().putStringSet(KEY_IGNORED_VERSIONS, ignored).apply()
    }

    /**
     * 清除所有忽略的版本
     */
    fun clearIgnoredVersions() {
        // With the key removed, getIgnoredVersions falls back to an empty set.
        prefs.edit().remove(KEY_IGNORED_VERSIONS).apply()
    }

    /**
     * 清除更新状态
     */
    fun clearUpdateState() {
        // All four removals share one editor and one apply, so they take effect together. The
        // preferred source and auto-check key also remain.
        prefs.edit()
            .remove(KEY_HAS_UPDATE)
            .remove(KEY_PENDING_UPDATE_VERSION)
            .remove(KEY_DIALOG_SHOWN_VERSION)
            .remove(KEY_DIALOG_SHOWN_COUNT)
            .apply()
    }

    // ========== 偏好更新源 ==========

    /**
     * 保存用户偏好的更新源
     */
    fun setPreferredSource(sourceUrl: String) {
        // The source is stored separately from the updateUrl inside the saved config; nothing in
        // this class links the two.
        prefs.edit().putString(KEY_PREFERRED_SOURCE, sourceUrl).apply()
    }

    /**
     * 获取用户偏好的更新源
     */
    fun getPreferredSource(): String {
        return prefs.getString(KEY_PREFERRED_SOURCE, "") ?: ""
    }

    // ========== 辅助方法 ==========

    /**
     * 设置是否启用自动检查更新
     */
    fun setAutoCheck(enabled: Boolean) {
        // Only this setter writes this key; saveUpdateConfig does not touch it.
        prefs.edit().putBoolean(KEY_AUTO_CHECK, enabled).apply()
    }

    fun isAutoCheckEnabled(): Boolean {
        // The default is true, so auto-check counts as enabled until setAutoCheck(false) is
        // called, and again after clearCache.
        return prefs.getBoolean(KEY_AUTO_CHECK, true)
    }

    /**
     * 清除所有缓存数据
     */
    fun clearCache() {
        // clear removes every key in this file, including the config, ignored versions and
        // preferred source, not only the cached info.
        prefs.edit().clear().apply()
    }

    companion object {
        /**
         * Renaming the file or any key below leaves previously stored values unreachable under the
         * new name.
         */
        private const val PREFS_NAME = "update_prefs"
        private const val KEY_UPDATE_CONFIG = "update_config"
        private const val KEY_CACHED_UPDATE_INFO = "cached_update_info"
        private const val KEY_LAST_CHECK_TIME = "last_check_time"
        private const val KEY_LAST_SYNC_TIME = "last_sync_time"
        private const val KEY_AUTO_CHECK = "auto_check"
        private const val KEY_PREFERRED_SOURCE = "preferred_source"

        // 更新状态相关键
        private const val KEY_HAS_UPDATE = "has_update"
        private const val KEY_PENDING_UPDATE_VERSION = "pending_update_version"
        private const val KEY_DIALOG_SHOWN_VERSION = "dialog_shown_version"
        private const val KEY_DIALOG_SHOWN_COUNT = "dialog_shown_count"
        /**
         * This key sits with the status keys, but clearUpdateState keeps it; only
         * clearIgnoredVersions or clearCache remove it.
         */
        private const val KEY_IGNORED_VERSIONS = "ignored_versions"
    }
}
