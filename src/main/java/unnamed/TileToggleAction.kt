/*
 * Toggles full brightness from a tile once access is verified. It first shows the requested state,
 * keeps the new value only if the shell setter returns true, then redraws the tile from
 * brightnessOn.
 */
package unnamed

import com.lorvevia.app.service.FullBrightnessTileService

suspend fun FullBrightnessTileService.toggleBrightness() {
    if (!verifyAccess()) return
    val toggleValue = !brightnessOn
    updateTileState("满亮度模式", toggleValue)
    try {
        val result = ChargingStateSetter.runWithContext(null) { shell -> shell.setFullBrightness(toggleValue) }
        if (result) {
            brightnessOn = toggleValue
        }
    } catch (_: Exception) {
        // a failed toggle leaves the previous state, shown again below
    }
    updateTileState("满亮度模式", brightnessOn)
}
