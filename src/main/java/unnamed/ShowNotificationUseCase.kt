/*
 * Shows a notification by key through the repository, retrying failed calls a bounded number of
 * times and folding the final outcome into an ApiResult.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

class ShowNotificationUseCase(
    val repository: NotificationHider
) {
    suspend fun showNotification(key: String): ApiResult<kotlin.Unit> {
        if (key.isEmpty()) {
            return ApiError(Exception("通知key不能为空"))
        }
        val maxRetries = 2
        val delayMillis = 200L
        var attempt = 0
        var lastError: Exception? = null
        // Up to maxRetries + 1 attempts, waiting delayMillis between them
        while (attempt <= maxRetries) {
            try {
                val result = repository.showNotification(key)
                // A non-success result becomes an exception carrying its error message or a fixed
                // fallback, so it shares the retry path with thrown errors.
                if (result !is ApiSuccess<*>) {
                    throw Exception(result.errorMessage() ?: "显示通知失败")
                }
                return ApiSuccess(kotlin.Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                lastError = e
            }
            attempt++
            if (attempt > maxRetries) {
                break
            }
            delay(delayMillis)
        }
        return ApiError(lastError ?: Exception("未知错误"))
    }
}
