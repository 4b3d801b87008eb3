/*
 * Schedules wireless-ADB discovery timeouts and retries; the delayed jobs act only if the
 * generation is unchanged and the state is still disconnected. Each retry waits retryCount seconds
 * until MAX_RETRIES is reached, then an error is posted and the count is reset.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// 1. 搜索超时任务
suspend fun WirelessAdbManager.runSearchTimeout(gen: Long, context: Context) {
    delay(95_000)
    // After 95 s with no newer attempt and no connection, discovery is abandoned.
    if (connectionGeneration.get() == gen && connectionState.value is DisconnectedState) {
        clearDiscovery(context)
        connectionState.value = ErrorStatus("连接超时，请重试")
    }
}

// 2. 搜索重试调度任务
suspend fun WirelessAdbManager.runSearchRetry(context: Context, gen: Long) {
    delay(15_000)
    if (connectionGeneration.get() == gen && connectionState.value is DisconnectedState) {
        clearDiscovery(context)
        if (retryCount < MAX_RETRIES) {
            retryCount++
            val delayMs = retryCount * 1000L
            // Replaces any pending retry so only one stays scheduled.
            retryJob?.cancel()
            retryJob = scope.launch { retryAfterTimeout(delayMs, context, gen) }
        } else {
            if (connectionGeneration.get() == gen) {
                connectionState.value = ErrorStatus("未发现无线调试服务，请确认系统无线调试已开启")
            }
            retryCount = 0
        }
    }
}

// 3. 搜索失败后重试，超过次数则报告错误代码
suspend fun WirelessAdbManager.runReconnect(context: Context, gen: Long, chainCode: Int) {
    clearDiscovery(context)
    if (retryCount < MAX_RETRIES) {
        retryCount++
        val delayMs = retryCount * 1000L
        retryJob?.cancel()
        retryJob = scope.launch { retryAfterFailure(delayMs, context, gen) }
    } else {
        // Giving up also drops the reconnect job.
        reconnectJob?.cancel()
        reconnectJob = null
        if (connectionGeneration.get() == gen) {
            connectionState.value = ErrorStatus("搜索服务失败 (代码 $chainCode)")
        }
        retryCount = 0
    }
}
