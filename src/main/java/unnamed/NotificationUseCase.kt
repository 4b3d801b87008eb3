/*
 * Checks that a notification key is not empty, then asks the NotificationHider to hide it. It
 * retries with 200 ms pauses and returns the last error as ApiError once every try has failed.
 */
package unnamed

import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException

/**
 * 通知用例类
 * 
 * 处理通知隐藏的业务逻辑。
 * 
 * @param repository 通知仓库
 */
internal class NotificationUseCase(
    private val repository: NotificationHider
) {
    /**
     * 隐藏通知
     * 
     * 隐藏指定的通知，失败时最多重试两次。
     * 
     * @param notificationKey 通知key
     * @return 隐藏结果
     */
    suspend fun hideNotification(notificationKey: String): ApiResult {
        // 参数验证
        if (notificationKey.isEmpty()) {
            return ApiError(Exception("通知key不能为空"))
        }

        // Attempts 0, 1 and 2 are allowed, so there are at most three calls with two delays
        // between them.
        val maxRetries = 2
        var attempt = 0
        var lastError: Exception? = null
        while (attempt <= maxRetries) {
            try {
                val result = repository.hideNotification(notificationKey)
                if (result !is ApiSuccess) {
                    // A non-success result is turned into an exception so that it goes through the
                    // same retry path as a thrown error.
                    throw Exception(result.getErrorMessage() ?: "隐藏通知失败")
                }
                return ApiSuccess(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                lastError = e
                if (++attempt <= maxRetries) {
                    delay(200L)
                }
            }
        }
        return ApiError(lastError ?: Exception("未知错误"))
    }
}
