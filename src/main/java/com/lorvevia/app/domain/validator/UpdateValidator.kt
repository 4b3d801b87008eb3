package com.lorvevia.app.domain.validator

import com.lorvevia.app.data.UpdateInfo

/**
 * 更新信息校验：收集全部不合格项，而不是只报第一个
 */
class UpdateValidator {

    sealed class ValidationResult {
        object Success : ValidationResult()

        data class Error(val errors: List<String>) : ValidationResult() {
            val formattedErrorMessage: String
                get() = if (errors.size == 1) {
                    "配置错误: ${errors.first()}"
                } else {
                    "配置存在多个错误:\n" + errors.joinToString("\n") { "• $it" }
                }
        }
    }

    fun validateUpdateInfo(updateInfo: UpdateInfo): ValidationResult {
        val errors = mutableListOf<String>()
        if (updateInfo.versionName.isEmpty()) errors.add("版本名称不能为空")
        if (updateInfo.versionCode <= 0) errors.add("版本代码必须大于0")
        if (updateInfo.downloadUrl.isEmpty()) errors.add("下载链接不能为空")
        if (updateInfo.updateLog.isEmpty()) errors.add("更新日志不能为空")
        return if (errors.isEmpty()) ValidationResult.Success else ValidationResult.Error(errors)
    }
}
