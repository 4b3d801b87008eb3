/*
 * Wraps Toast.makeText with fixed durations: success, info and plain messages show briefly, while
 * errors, warnings and long messages stay up longer. The helpers further down build Chinese
 * failure or success texts from a given name. They send that text through showError or
 * showSuccess, so they share those durations.
 */
package com.lorvevia.app.utils

import android.content.Context
import android.widget.Toast

/**
 * Toast工具类
 * 统一管理应用中的Toast显示
 */
object ToastUtils {
    
    /**
     * 显示成功Toast
     */
    fun showSuccess(context: Context, message: String) {
        // Short duration; showInfo and show behave identically to this.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
    
    /**
     * 显示错误Toast
     */
    fun showError(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
    
    /**
     * 显示信息Toast
     */
    fun showInfo(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
    
    /**
     * 显示警告Toast
     */
    fun showWarning(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
    
    /**
     * 显示普通Toast
     */
    fun show(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
    
    /**
     * 显示长时间Toast
     */
    fun showLong(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
    
    /**
     * 显示权限错误Toast
     */
    fun showPermissionError(context: Context, permissionName: String) {
        // A match here, in any letter case, drops the name from the message; any other name is
        // inserted into the text.
        if (permissionName.equals("Shizuku", ignoreCase = true)) {
            showError(context, "请先根据使用指南获取授权")
        } else {
            showError(context, "请先根据使用指南获取${permissionName}授权")
        }
    }
    
    /**
     * 显示功能错误Toast
     */
    fun showFunctionError(context: Context, functionName: String) {
        showError(context, "设置${functionName}失败")
    }
    
    /**
     * 显示功能成功Toast
     */
    fun showFunctionSuccess(context: Context, functionName: String) {
        showSuccess(context, "${functionName}已开启")
    }
    
    /**
     * 显示操作错误Toast
     */
    fun showOperationError(context: Context, operation: String, error: String? = null) {
        // A null error yields just the operation plus the failure suffix; a non-null error is
        // appended after a colon.
        val message = if (error != null) {
            "${operation}失败: $error"
        } else {
            "${operation}失败"
        }
        showError(context, message)
    }
}
