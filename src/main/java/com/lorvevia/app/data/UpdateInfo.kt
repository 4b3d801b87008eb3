/*
 * Holds one version's metadata under explicit Gson key names and turns its logs, which carry
 * escaped newline sequences, into display text. formattedFullUpdateLog prefers the full log,
 * otherwise wraps the short log under a heading with a notice, and otherwise returns a fixed
 * placeholder.
 */
package com.lorvevia.app.data

import com.google.gson.annotations.SerializedName as cj2
import androidx.annotation.Keep as w31

/**
 * 版本信息数据类
 */
@w31
data class UpdateInfo(
    @cj2("versionName")
    val versionName: String,
    @cj2("versionCode")
    val versionCode: Int,
    @cj2("updateLog")
    val updateLog: String,
    @cj2("fullUpdateLog")
    val fullUpdateLog: String = "",
    @cj2("downloadUrl")
    val downloadUrl: String,
    @cj2("isForceUpdate")
    val isForceUpdate: Boolean = false,
    @cj2("appConfig")
    val appConfig: AppConfig? = null
) {
    /**
     * 获取格式化后的更新日志（将转义的\n转换为实际换行符）
     */
    fun getFormattedUpdateLog(): String {
        // Replaces the literal backslash-n pair, so a JSON value "a\\nb" shows as two lines.
        return updateLog.replace("\\n", "\n")
    }
    
    /**
     * 获取格式化后的完整更新日志（将转义的\n转换为实际换行符）
     */
    val formattedFullUpdateLog: String get() {
        return try {
            when {
                // Only an empty string falls through, so a whitespace-only full log is still
                // chosen over the short log.
                fullUpdateLog.isNotEmpty() -> fullUpdateLog.replace("\\n", "\n")
                updateLog.isNotEmpty() -> "## 当前版本更新内容\n\n${updateLog.replace("\\n", "\n")}\n\n---\n\n💡 完整历史记录暂时不可用，仅显示当前版本内容"
                else -> "暂无更新日志"
            }
        } catch (e: Exception) {
            "暂无更新日志"
        }
    }
}
