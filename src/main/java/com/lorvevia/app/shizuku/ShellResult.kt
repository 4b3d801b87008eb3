package com.lorvevia.app.shizuku

/**
 * 命令执行结果
 */
data class ShellResult(
    val success: Boolean,
    val output: String,
    val exitCode: Int
)
