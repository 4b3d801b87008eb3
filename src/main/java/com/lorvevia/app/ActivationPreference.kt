package com.lorvevia.app

import android.content.Context

/**
 * 用户选择的激活方式（执行命令走哪个通道），保存在偏好文件 "activation_preference" 中。
 * 未选择时为 AUTO：优先 Shizuku，不可用时使用无线调试。
 */
object ActivationPreference {
    private const val PREFS_NAME = "activation_preference"
    private const val KEY_METHOD = "preferred_method"

    enum class Method { SHIZUKU, WIRELESS_DEBUG, AUTO }

    fun getPreferredMethod(context: Context): Method {
        val name = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_METHOD, null)
        return Method.values().firstOrNull { it.name == name } ?: Method.AUTO
    }

    fun setPreferredMethod(context: Context, method: Method) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(KEY_METHOD, method.name).apply()
    }
}
