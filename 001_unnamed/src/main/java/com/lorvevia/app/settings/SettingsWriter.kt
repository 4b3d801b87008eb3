package com.lorvevia.app.settings

import android.content.Context

/**
 * 直接写入系统设置（Settings.System/Secure/Global），在取得 WRITE_SECURE_SETTINGS 之后使用。
 * The application calls initialize once at process start; it keeps the application context.
 */
object SettingsWriter {
    @Volatile
    var appContext: Context? = null
        private set

    @JvmStatic
    fun initialize(context: Context) {
        appContext = context.applicationContext ?: context
    }
}
