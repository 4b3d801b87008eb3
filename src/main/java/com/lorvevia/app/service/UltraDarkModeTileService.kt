/*
 * Drives a quick settings tile that toggles the reduce-bright-colors setting through
 * ChargingStateSetter. The ultraDarkModeEnabled field caches the last known state.
 * onStartListening refreshes it with syncState, and onClick passes its inverse to applyState. Both
 * paths redraw the tile and save a confirmed state to the ultra_dark_mode_enabled preference,
 * which syncState reads back when the live read throws.
 */
package com.lorvevia.app.service

import kotlinx.coroutines.launch
import unnamed.AppQsTileService
import unnamed.ChargingStateSetter

class UltraDarkModeTileService : AppQsTileService() {
    /**
     * Cached state shared by both paths; onClick inverts it, so a click is only as accurate as the
     * last sync or successful apply.
     */
    private var ultraDarkModeEnabled = false

    companion object {
        const val DEFAULT_STATE = 0

        // Reads the live state; falls back to the last saved value if that fails.
        private suspend fun UltraDarkModeTileService.syncState() {
            try {
                val ultraDarkModeStatus = ChargingStateSetter.isReduceBrightColorsActivated()
                ultraDarkModeEnabled = ultraDarkModeStatus

                runCatching {
                    val prefs = applicationContext
                        .getSharedPreferences("advanced_features", android.content.Context.MODE_PRIVATE)
                    prefs.edit().putBoolean("ultra_dark_mode_enabled", ultraDarkModeStatus).apply()
                }

                updateTileState("极暗模式", ultraDarkModeEnabled)
            } catch (e: Exception) {
                // The live read threw, so use the saved preference instead; a missing key or
                // failed read gives false.
                val lastKnown = runCatching {
                    val prefs = applicationContext
                        .getSharedPreferences("advanced_features", android.content.Context.MODE_PRIVATE)
                    prefs.getBoolean("ultra_dark_mode_enabled", false)
                }.getOrDefault(false)
                ultraDarkModeEnabled = lastKnown
                updateTileState("极暗模式", ultraDarkModeEnabled)
            }
        }

        private suspend fun UltraDarkModeTileService.applyState(enable: Boolean) {
            try {
                val success = ChargingStateSetter.runWithContext(null) {
                    ChargingStateSetter.setReduceBrightColorsActivated(enable)
                }
                // On a false result the cache stays unchanged and the tile is redrawn with the old
                // state, so a failed click shows no change and saves nothing.
                if (!success) { updateTileState("极暗模式", ultraDarkModeEnabled); return }

                ultraDarkModeEnabled = enable
                updateTileState("极暗模式", enable)

                // Saved only after success; a failing write is swallowed and does not undo the
                // tile update.
                runCatching {
                    val prefs = applicationContext
                        .getSharedPreferences("advanced_features", android.content.Context.MODE_PRIVATE)
                    prefs.edit().putBoolean("ultra_dark_mode_enabled", enable).apply()
                }
            } catch (_: Exception) {
                updateTileState("极暗模式", ultraDarkModeEnabled)
            }
        }
    }


    override fun onClick() {
        super.onClick()
        scope.launch {
            val newState = !ultraDarkModeEnabled
            applyState(newState)
        }
    }

    override fun onStartListening() {
        super.onStartListening()
        scope.launch { syncState() }
    }
}
