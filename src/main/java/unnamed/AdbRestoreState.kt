package unnamed

/**
 * Result of writing the wireless debugging settings back (enableWirelessDebugging).
 */
sealed class AdbRestoreState {
    object INITIAL : AdbRestoreState()
    object WRITING : AdbRestoreState()
    object VERIFIED : AdbRestoreState()
    data class Warning(val message: String) : AdbRestoreState()
}
