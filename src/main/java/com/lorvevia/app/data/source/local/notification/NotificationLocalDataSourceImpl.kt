/*
 * Stores a hidden flag for each notification package, plus one show-only-system-apps flag, as
 * booleans in a single private SharedPreferences file. Every public method wraps its read or write
 * in safeCall, which logs the start and outcome and turns exceptions into a Result. Reads pass a
 * default, so a failed read still succeeds with false or an empty map, while a failed write
 * returns an error. Package names are used directly as keys, sharing the key space with the
 * settings key.
 */
package com.lorvevia.app.data.source.local.notification

import android.content.Context

import com.lorvevia.app.common.LogUtils
import com.lorvevia.app.common.Result

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.concurrent.CancellationException

import kotlinx.coroutines.delay

/**
 * Notification Local Data Source Implementation
 */
class NotificationLocalDataSourceImpl(
    @ApplicationContext private val context: Context,
) : NotificationLocalDataSource {
    companion object {
        private const val TAG = "NotificationRepository"
        private const val PREFS_NAME = "notification_settings"
        private const val KEY_SHOW_ONLY_SYSTEM_APPS = "show_only_system_apps"
    }

    /**
     * Opened on first access, so constructing the class does no I/O.
     */
    private val prefs by lazy {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    // Runs the block with logging and optional retries; on final failure returns defaultValue if given, else the error.
    private suspend inline fun <T> safeCall(
        operation: String,
        tag: String,
        defaultValue: T? = null,
        maxRetries: Int = 0,
        retryDelayMillis: Long = 1000L,
        block: () -> T,
    ): Result<T> {
        LogUtils.d(tag, "开始执行: $operation")
        var lastException: Exception? = null
        var attempt = 0
        // attempt runs from 0 to maxRetries, so maxRetries = 2 allows up to three calls of block
        // with retryDelayMillis between them; every caller here keeps 0, giving one attempt.
        while (attempt <= maxRetries) {
            try {
                val value = block()
                LogUtils.d(tag, "执行成功: $operation" + if (attempt > 0) " (重试第${attempt}次)" else "")
                return Result.success(value)
            } catch (e: CancellationException) {
                // Rethrown before the general Exception handler, which would otherwise catch this
                // subclass and turn coroutine cancellation into a retry or an error result.
                LogUtils.d(tag, "操作被取消: $operation")
                throw e
            } catch (e: Exception) {
                lastException = e
                attempt++
                if (attempt <= maxRetries) {
                    LogUtils.w(tag, "执行失败，准备重试第${attempt}次: $operation", e)
                    delay(retryDelayMillis)
                    continue
                }
                LogUtils.e(tag, "执行失败: $operation", e)
            }
        }
        // A null default means none was given, so such callers get the last exception instead.
        if (defaultValue != null) {
            LogUtils.w(tag, "使用默认值: $operation")
            return Result.success(defaultValue)
        }
        return Result.error(lastException ?: Exception("未知错误"))
    }

    override suspend fun saveNotificationHiddenState(
        packageName: String,
        hidden: Boolean,
    ): Result<Unit> = safeCall("保存通知隐藏状态: $packageName = $hidden", TAG) {
        // apply updates memory at once and writes to disk in the background, so success here means
        // queued, not persisted.
        prefs.edit().putBoolean(packageName, hidden).apply()
    }

    override suspend fun getNotificationHiddenState(packageName: String): Result<Boolean> = safeCall("获取通知隐藏状态: $packageName", TAG, defaultValue = false) {
        prefs.getBoolean(packageName, false)
    }

    override suspend fun getAllHiddenStates(): Result<Map<String, Boolean>> = safeCall("获取所有隐藏状态", TAG, defaultValue = emptyMap<String, Boolean>()) {
        // Drops the settings key and any non-Boolean entry so only package flags remain, which
        // makes the cast always succeed.
        prefs.all.filter { (key, value) -> key != KEY_SHOW_ONLY_SYSTEM_APPS && value is Boolean }.mapValues { (_, value) -> value as Boolean }
    }

    override suspend fun removeNotificationHiddenState(packageName: String): Result<Unit> = safeCall("移除通知隐藏状态: $packageName", TAG) {
        prefs.edit().remove(packageName).apply()
    }

    override suspend fun setShowOnlySystemApps(show: Boolean): Result<Unit> = safeCall("设置仅显示系统应用: $show", TAG) {
        prefs.edit().putBoolean(KEY_SHOW_ONLY_SYSTEM_APPS, show).apply()
    }

    override suspend fun getShowOnlySystemApps(): Result<Boolean> = safeCall("获取仅显示系统应用设置", TAG, defaultValue = false) {
        prefs.getBoolean(KEY_SHOW_ONLY_SYSTEM_APPS, false)
    }
}
