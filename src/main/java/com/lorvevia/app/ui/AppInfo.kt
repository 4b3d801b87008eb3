package com.lorvevia.app.ui

import android.graphics.drawable.Drawable

// 应用信息数据类
data class AppInfo(
    val name: String,
    val packageName: String,
    val icon: Drawable?,
    val isEnabled: Boolean,
    val isSuspended: Boolean = false,
    val isSystemApp: Boolean = false
)
