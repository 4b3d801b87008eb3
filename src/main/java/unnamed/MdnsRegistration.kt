package unnamed

import android.content.Context
import android.net.nsd.NsdServiceInfo
import kotlinx.coroutines.launch

/**
 * Listener of one _adb-tls-connect._tcp search started by WirelessAdbManager.startTlsDiscovery.
 * A service found while its generation is current is connected to on 127.0.0.1.
 */
class MdnsRegistration : NsdDiscoveryListener {
    var generation = 0L
    lateinit var context: Context

    override fun onServiceFound(serviceInfo: NsdServiceInfo) {
        val gen = generation
        if (!WirelessAdbManager.activated || gen != WirelessAdbManager.connectionGeneration.get()) return
        val port = serviceInfo.port
        WirelessAdbManager.clearDiscovery(context)
        WirelessAdbManager.scope.launch {
            try {
                WirelessAdbManager.reconnectAdb("127.0.0.1", port, gen)
            } catch (e: Exception) {
                if (WirelessAdbManager.isPairingRequired(e)) WirelessAdbManager.restoreInProgress.set(true)
            }
        }
    }

    override fun onDiscoveryError(errorCode: Int) {
        if (generation != WirelessAdbManager.connectionGeneration.get()) return
        WirelessAdbManager.discoveryRecord = null
        WirelessAdbManager.connectionState.value = AdbConnectionState.Error("搜索服务失败 (代码 $errorCode)")
    }
}
