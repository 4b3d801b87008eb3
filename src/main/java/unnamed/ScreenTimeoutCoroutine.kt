/*
 * Writes screen-on settings: pluggedOnly writes only stay_on_while_plugged_in; otherwise that
 * setting is cleared and, only if that succeeds, screen_off_timeout is written.
 */
package unnamed

private suspend fun ScreenTimeoutCoroutine(
    pluggedOnly: Boolean,
    minutes: AvailableRange,
    seconds: AvailableRange
): Boolean = if (pluggedOnly) {
    ChargingStateSetter.runSettingsCommand(
        "global", "stay_on_while_plugged_in",
        "15"
    )
} else {
    // Example: 2 minutes 30 seconds gives (120 + 30) * 1000 = 150000.
    val timeoutMillis = (minutes.value * 60 + seconds.value) * 1000
    ChargingStateSetter.runSettingsCommand(
        "global",
        "stay_on_while_plugged_in",
        "0"
    ) && ChargingStateSetter.runSettingsCommand(
        "system", "screen_off_timeout", timeoutMillis.toString()
    )
}
