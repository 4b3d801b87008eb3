package unnamed

import android.net.ConnectivityManager
import com.lorvevia.app.service.FullBrightnessTileService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Background jobs launched by kind. Kind 5, a click on the full-brightness tile: its toggle. Kind 25,
 * after the default network was lost: waits 2 s for the system to settle on the next network, then
 * checks that the wireless ADB session still answers, or reconnects over the new network.
 */
class BackgroundJobContinuation(
    private val target: Any?,
    private val completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 5) return (target as FullBrightnessTileService).toggleBrightness()
        delay(2_000)
        if (WirelessAdbManager.isConnected) WirelessAdbManager.verifyConnection()
        else WirelessAdbManager.onNetworkAvailable(target as ConnectivityManager)
    }
}
