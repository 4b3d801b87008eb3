/*
 * Maps a numeric code to one ChargingStateSetter toggle and returns its result.
 */
package unnamed

private suspend fun SettingsToggleCoroutine(parameters: Int, on: Boolean): Boolean =
    when (parameters) {
        0 -> ChargingStateSetter.setConnectivityChain3Enabled(on)
        // Code 1 changes nothing; it only reports whether the current state equals on.
        1 -> ChargingStateSetter.isChain3Enabled() == on
        2 -> ChargingStateSetter.applySmartChargeSettings(on)
        3 -> ChargingStateSetter.setFullBrightness(on)
        4 -> ChargingStateSetter.setThemeStyle(on)
        5 -> ChargingStateSetter.setDisplayToggleA(on)
        6 -> ChargingStateSetter.setColorProfile(on)
        7 -> ChargingStateSetter.setDisplayToggleB(on)
        8 -> ChargingStateSetter.setClockSeconds(on)
        // Any code outside 0 to 9, negatives included, reaches the reduce-bright-colors setter.
        9 -> ChargingStateSetter.setUpdaterNetworkingEnabled(on)
        else -> ChargingStateSetter.setReduceBrightColors(on)
    }
