package unnamed

import com.lorvevia.app.adb.WirelessPairingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The pairing service's retry: waits delayMs, then starts the next discovery attempt.
 */
class RetryDelayCoroutine(
    private val delayMs: Long,
    private val service: WirelessPairingService,
    private val completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMs)
        service.startDiscovery()
    }
}
