package logging

import com.lorvevia.app.common.LogUtils

/**
 * 带前缀的操作日志（前缀 + 操作描述）
 */
object LogHelper {
    fun i(prefix: String, operation: String, tag: String) = LogUtils.d(tag, prefix + operation)

    fun j(prefix: String, operation: String, tag: String, e: Throwable) = LogUtils.e(tag, prefix + operation, e)

    fun error(prefix: String, operation: String, tag: String, e: Throwable) = LogUtils.e(tag, prefix + operation, e)
}
