package unnamed

import android.app.NotificationManager
import com.lorvevia.app.adb.WirelessPairingService
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * The pairing service's collector of WirelessAdbManager.pairingState (the body R8 merged into
 * StateCollector2's last kind). Success cancels notification 2002, posts 2001, waits 3 s and stops
 * the service. Failure posts 2001 with the message and a new code prompt for the same endpoint,
 * and keeps the service running. Other states do nothing.
 */
class PairingCallback(private val kind: Int, private val target: Any?) : FlowCollector<AdbPairingState> {
    override suspend fun emit(value: AdbPairingState) {
        val service = target as WirelessPairingService
        val manager = service.getSystemService("notification") as NotificationManager
        if (value is AdbPairingState.Success) {
            manager.cancel(2002)
            manager.notify(2001, service.buildNotification(0, "配对成功", null, false))
            delay(3000L)
            service.stopSelf()
        } else if (value is AdbPairingState.Error) {
            manager.notify(2001, service.buildNotification(service.port, "配对失败: " + value.message, service.host, true))
        }
    }
}
