/*
 * Hides or restores one package's notification through NotificationHiderService and retries when a
 * call fails. After a successful call, the package's cached entry in notificationStates is
 * updated. A snapshot of every state, sorted with StateComparator, is then passed to
 * NotificationStateBroadcaster. Each function makes at most three attempts with a 200 ms pause
 * between them, and returns the last exception wrapped in ApiError.
 */
package unnamed

import com.lorvevia.app.notification.NotificationHiderService
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

suspend fun hideNotificationWithRetry(
    packageName: String,
    service: NotificationHiderService,
): ApiResult<Boolean> {
    var lastException: Exception? = null

    // MAX_RETRY_COUNT of 2 gives attempts 0, 1 and 2; because repeat is inline, the return inside
    // the block exits the whole function on the first success.
    repeat(MAX_RETRY_COUNT + 1) { attempt ->
        try {
            service.hideNotification(packageName)
            val state = service.notificationStates[packageName]
            // A package with no cached entry is still hidden, but no state is added for it before
            // the broadcast.
            if (state != null) {
                service.notificationStates[packageName] =
                    state.copy(isHidden = true, hiddenAt = System.currentTimeMillis())
            }
            // Publish all states in sorted order
            val states = service.notificationStates.values.toList().sortedWith(StateComparator(15))
            NotificationStateBroadcaster.broadcast(states)
            return ApiSuccess(true)
        } catch (e: Exception) {
            // Cancellation is rethrown so that the retry loop never swallows a cancelled
            // coroutine.
            if (e is CancellationException) throw e

            lastException = e

            // No delay follows the final attempt, so a run where every attempt fails waits twice
            // for 200 ms.
            if (attempt < MAX_RETRY_COUNT) {
                delay(RETRY_DELAY_MS)
            }
        }
    }

    return ApiError(lastException ?: Exception("未知错误"))
}


suspend fun restoreNotificationWithRetry(
    packageName: String,
    service: NotificationHiderService,
): ApiResult<Boolean> {
    var lastException: Exception? = null

    repeat(MAX_RETRY_COUNT + 1) { attempt ->
        try {
            service.showNotification(packageName)
            val state = service.notificationStates[packageName]
            if (state != null) {
                service.notificationStates[packageName] =
                    state.copy(isHidden = false, hiddenAt = 0L)
            }
            // Publish all states in sorted order
            val states = service.notificationStates.values.toList().sortedWith(StateComparator(19))
            NotificationStateBroadcaster.broadcast(states)
            return ApiSuccess(true)
        } catch (e: Exception) {
            if (e is CancellationException) throw e

            lastException = e

            if (attempt < MAX_RETRY_COUNT) {
                delay(RETRY_DELAY_MS)
            }
        }
    }

    return ApiError(lastException ?: Exception("未知错误"))
}

private const val MAX_RETRY_COUNT = 2
private const val RETRY_DELAY_MS = 200L
