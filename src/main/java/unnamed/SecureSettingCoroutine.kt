/*
 * Performs one settings write chosen by mode and returns its Result<String>; mode 2 writes
 * directly, all other modes run a setter through SettingsWriter.runWithContext.
 */
package unnamed

/**
 * 按 mode 通过 SettingsWriter 写入对应系统设置的协程体。
 */
class SecureSettingCoroutine(
    private val enabled: Boolean,
    private val mode: Int
) {
    suspend fun invokeSuspend(): Result<String> {
        return when (mode) {
            0 -> {
                SettingsWriter.runWithContext(null) { setFullBrightness(enabled) }
            }

            1 -> {
                SettingsWriter.runWithContext(null) { setDisableRadioScan(enabled) }
            }

            2 -> {
                // Inverted mapping: enabled writes "0", disabled writes "1".
                val value = if (enabled) "0" else "1"
                SettingsWriter.runSettingsCommand("secure", "show_rotation_suggestions", value)
            }

            else -> {
                SettingsWriter.runWithContext(null) { setEnableEmulator6DOF(enabled) }
            }
        }
    }
}
