package com.lorvevia.app.data

import androidx.annotation.Keep as w31

/**
 * 更新配置数据类
 */
@w31
data class UpdateConfig(
    val updateUrl: String = "https://gitee.com/example-user/example-repo/raw/master/version.json", // 默认更新服务器地址
    val checkInterval: Long = 24 * 60 * 60 * 1000L, // 检查间隔（毫秒）
    val autoCheck: Boolean = true, // 是否自动检查更新
    val ignoredVersions: Set<String> = emptySet(), // 忽略的版本
    val configVersion: Int = 1
)
