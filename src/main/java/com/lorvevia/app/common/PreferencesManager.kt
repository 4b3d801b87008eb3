/*
 * Wraps two private SharedPreferences files: "theme_prefs" holds the theme mode and the rage mode
 * flags, and "advanced_settings" holds the beta verification, first-run notice and phone name
 * verification flags. Each getter reopens the named file through the Context and reads one key,
 * defaulting to false or 0. Each setter writes one key with apply(), which returns before the disk
 * write finishes. Only the rage mode enabled flag is also held in a volatile in-memory cache. That
 * cache is filled by the first read, by preloadRageModeConfig or by the setter, and nothing here
 * clears it.
 */
package com.lorvevia.app.common

import android.content.Context
import android.content.SharedPreferences

/**
 * SharedPreferences 管理器
 * 负责主题和高级设置的偏好存储
 */
object PreferencesManager {

    // 缓存 rage_mode 状态
    @Volatile
    private var rageModeCache: Boolean? = null

    /**
     * Every theme-related accessor, including the rage mode ones, opens "theme_prefs" through this
     * method.
     */
    fun getThemePreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("theme_prefs", Context.MODE_PRIVATE)
    }

    fun getThemeMode(context: Context): Int {
        return getThemePreferences(context).getInt("theme_mode", 0)
    }

    /**
     * 获取内测验证状态
     */
    fun isBetaVerified(context: Context): Boolean {
        return context.getSharedPreferences("advanced_settings", Context.MODE_PRIVATE)
            .getBoolean("beta_verified", false)
    }

    /**
     * 设置内测验证状态
     */
    fun setBetaVerified(context: Context, verified: Boolean) {
        context.getSharedPreferences("advanced_settings", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("beta_verified", verified)
            .apply()
    }

    /**
     * 首次使用提示是否已确认（确认后不再弹出）
     */
    fun isFirstRunNoticeShown(context: Context): Boolean {
        return context.getSharedPreferences("advanced_settings", Context.MODE_PRIVATE)
            .getBoolean("first_run_notice_shown", false)
    }

    /**
     * This method only ever stores true, and nothing in this object resets the flag to false.
     */
    fun setFirstRunNoticeShown(context: Context) {
        context.getSharedPreferences("advanced_settings", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("first_run_notice_shown", true)
            .apply()
    }

    /**
     * 检查是否禁用手机名验证
     */
    fun isPhoneNameVerifyDisabled(context: Context): Boolean {
        return context.getSharedPreferences("advanced_settings", Context.MODE_PRIVATE)
            .getBoolean("phone_name_verify_disabled", false)
    }

    /**
     * 设置禁用手机名验证
     */
    fun setPhoneNameVerifyDisabled(context: Context, disabled: Boolean) {
        context.getSharedPreferences("advanced_settings", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("phone_name_verify_disabled", disabled)
            .apply()
    }

    /**
     * 检查狂暴模式是否开启
     */
    fun isRageModeEnabled(context: Context): Boolean {
        // Once the cache holds a value, later calls return it without touching SharedPreferences,
        // so only writes made through setRageModeEnabled or preloadRageModeConfig change what this
        // returns.
        rageModeCache?.let { return it }
        val enabled = getThemePreferences(context).getBoolean("rage_mode_enabled", false)
        rageModeCache = enabled
        return enabled
    }

    /**
     * 设置狂暴模式
     */
    fun setRageModeEnabled(context: Context, enabled: Boolean) {
        getThemePreferences(context).edit()
            .putBoolean("rage_mode_enabled", enabled)
            .apply()
        // Setting the cache right after apply() lets isRageModeEnabled report the new value at
        // once, without waiting for the write to reach disk.
        rageModeCache = enabled
    }

    /**
     * 检查狂暴模式是否已解锁
     */
    fun isRageModeUnlocked(context: Context): Boolean {
        return getThemePreferences(context).getBoolean("rage_mode_unlocked", false)
    }

    /**
     * 设置狂暴模式解锁状态
     */
    fun setRageModeUnlocked(context: Context, unlocked: Boolean) {
        getThemePreferences(context).edit()
            .putBoolean("rage_mode_unlocked", unlocked)
            .apply()
    }

    /**
     * 提前加载 rage_mode 配置到内存
     */
    fun preloadRageModeConfig(context: Context) {
        // Calling this early means the first isRageModeEnabled call is answered from memory; it
        // overwrites any cached value with the stored one.
        rageModeCache = getThemePreferences(context).getBoolean("rage_mode_enabled", false)
    }
}
