package p

import com.lorvevia.app.common.LogUtils

/**
 * 带前缀的操作日志（前缀 + 操作描述）
 */
object LogHelper {
    fun logWithPrefix(prefix: String, operation: String, tag: String) = LogUtils.d(tag, prefix + operation)

    fun logDebug(prefix: String, operation: String, tag: String) = LogUtils.d(tag, prefix + operation)

    fun logErrorWithPrefix(prefix: String, operation: String, tag: String, e: Throwable?) = logError(prefix, operation, tag, e)

    fun logError(prefix: String, operation: String, tag: String, e: Throwable?) {
        if (e != null) LogUtils.e(tag, prefix + operation, e) else LogUtils.e(tag, prefix + operation)
    }
}
