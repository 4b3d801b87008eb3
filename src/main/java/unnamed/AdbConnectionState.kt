package unnamed

/**
 * Connection state of the wireless ADB channel that WirelessAdbManager publishes.
 */
sealed class AdbConnectionState : WirelessAdbManager.ConnectionState {
    object Disconnected : AdbConnectionState()
    object Connecting : AdbConnectionState()
    object Connected : AdbConnectionState()
    data class Error(val message: String) : AdbConnectionState()
}
