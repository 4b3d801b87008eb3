package unnamed

/**
 * Pairing state that WirelessAdbManager and WirelessPairingService publish. Disconnected means the
 * pairing service is started and searching; Found carries the pairing endpoint it found.
 */
sealed class AdbPairingState {
    object Idle : AdbPairingState()
    object Disconnected : AdbPairingState()
    data class Found(val host: String?, val port: Int) : AdbPairingState()
    data class PairingInProgress(val host: String?, val port: Int) : AdbPairingState()
    object Success : AdbPairingState()
    data class Error(val message: String) : AdbPairingState()
}
