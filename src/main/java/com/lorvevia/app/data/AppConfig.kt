package com.lorvevia.app.data

import com.google.gson.annotations.SerializedName as cj2
import androidx.annotation.Keep as w31

/**
 * 应用配置数据类
 * 包含应用的基本配置信息
 */
@w31
data class AppConfig(
    @cj2("digitalGroupUrl")
    val digitalGroupUrl: String = "https://group.example/join",
    @cj2("configVersion")
    val configVersion: Int = 1,
    @cj2("secretPassphrase")
    val secretPassphrase: String? = null,
    @cj2("betaPassword")
    val betaPassword: String? = null
)
