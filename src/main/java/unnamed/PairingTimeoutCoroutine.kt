/*
 * Runs one of two coroutine bodies for WirelessPairingService, chosen by mode. Mode 0 collects
 * WirelessAdbManager.pairingState into a PairingCallback. Any other mode waits 15 seconds and then
 * handles a discovery timeout, but only if a discoveryListener is still set. At three or more
 * retries it posts notification 2001, records the error state and stops the service. Below three
 * retries it passes the failure to handleFailure instead.
 */
package unnamed

import android.app.NotificationManager
import com.lorvevia.app.adb.WirelessPairingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PairingTimeoutCoroutine(
    private val service: WirelessPairingService,
    private val completion: Any?,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> collectPairingState()
            else -> awaitPairingTimeout()
        }
    }

    private suspend fun collectPairingState() {
        WirelessAdbManager.pairingState.collect(PairingCallback(6, service))
    }

    private suspend fun awaitPairingTimeout() {
        delay(15000L)

        val dl = service.discoveryListener
        // If the listener is null, the timeout does nothing at all.
        if (dl != null) {
            if (service.retryCount >= 3) {
                val em = service.getSystemService("notification") as NotificationManager
                val errNotif = service.buildNotification(0, "搜索配对服务超时，请重试", null, false)
                em.notify(2001, errNotif)

                WirelessAdbManager.setErrorState("搜索配对服务超时，请重试")
                service.stopSelf()
            } else {
                WirelessPairingService.handleFailure(service, "搜索配对服务超时")
            }
        }
    }
}
