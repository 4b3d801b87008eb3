/*
 * Thin wrapper over android.util.Log that puts verbose and debug output behind isDebugEnabled,
 * which always returns false. As a result v and d never write anything, while i, w and e always
 * do. The lambda overloads evaluate their message only when the gate is open, so no text is built.
 * The String overloads receive a message that was already built.
 */
package com.lorvevia.app.common

import android.util.Log

/**
 * 日志工具类，统一处理日志
 */
@Suppress("unused")
object LogUtils {
    
    /**
     * 是否启用调试日志
     */
    @JvmStatic
    val isDebugEnabled: Boolean get() {
        return false
    }
    
    @JvmStatic
    fun v(tag: String, message: () -> Any?) {
        if (isDebugEnabled) {
            // message() is called only inside this branch, so with debug off the lambda never
            // runs; toString turns a null result into the text null.
            Log.v(tag, message().toString())
        }
    }
    
    @JvmStatic
    fun v(tag: String, message: String) {
        if (isDebugEnabled) {
            Log.v(tag, message)
        }
    }
    
    @JvmStatic
    fun d(tag: String, message: () -> Any?) {
        if (isDebugEnabled) {
            Log.d(tag, message().toString())
        }
    }
    
    @JvmStatic
    fun d(tag: String, message: String) {
        if (isDebugEnabled) {
            Log.d(tag, message)
        }
    }
    
    @JvmStatic
    fun i(tag: String, message: String) {
        // 重要日志始终输出
        Log.i(tag, message)
    }
    
    @JvmStatic
    fun w(tag: String, message: String) {
        // 警告始终输出
        Log.w(tag, message)
    }
    
    @JvmStatic
    fun w(tag: String, message: String, throwable: Throwable) {
        Log.w(tag, message, throwable)
    }
    
    @JvmStatic
    fun e(tag: String, message: String) {
        // 错误始终输出
        Log.e(tag, message)
    }
    
    @JvmStatic
    fun e(tag: String, message: String, throwable: Throwable) {
        Log.e(tag, message, throwable)
    }
}
