package unnamed

import android.service.quicksettings.Tile
import com.lorvevia.app.tiles.MonsterPlusModeTileService
import com.lorvevia.app.tiles.MonsterUltraModeTileService
import com.lorvevia.app.utils.AdvancedFeatureStateManager

suspend fun MonsterPlusModeTileService.toggleMode() {
    try {
        val current = ChargingStateSetter.isSettingEnabled("7", false)
        val next = !current
        try {
            // The tile shows the new state before the setting is written. A failed write is
            // corrected by refreshTile below.
            qsTile?.let { tile ->
                if (current) {
                    tile.state = Tile.STATE_INACTIVE
                } else {
                    tile.state = Tile.STATE_ACTIVE
                }
                tile.label = "Monster+"
                AppQsTileService.setTileSubtitle(tile, if (next) "已开启" else "已关闭")
                tile.updateTile()
            }
        } catch (_: Exception) {}

        // The network setting is persisted only when the gated write reports success. Otherwise
        // the tile is redrawn from the actual state.
        val applied = ChargingStateSetter.setSettingSevenGated(next)
        if (applied) {
            val context = applicationContext
            if (next) {
                AdvancedFeatureStateManager.saveMonsterPlusMaxModeState(context, false, true)
            }
            AdvancedFeatureStateManager.saveMonsterPlusModeState(context, next, true)
        } else {
            refreshTile()
        }
    } catch (_: Exception) {
        refreshTile()
    }
}

suspend fun MonsterUltraModeTileService.toggleMode() {
    try {
        val enabled = ChargingStateSetter.isSettingEnabled("8", false)
        val next = !enabled
        // Stored before the gated write is attempted.
        MonsterUltraModeTileService.setUltraEnabled(this, next)
        val applied = ChargingStateSetter.setSettingSixGated(next)
        if (applied) {
            val context = applicationContext
            // Runs only after the gated write succeeded. On failure only the tile is refreshed.
            AdvancedFeatureStateManager.applyMonsterUltraModeState(context, next, true)
        } else {
            refreshTile()
        }
    } catch (_: Exception) {
        refreshTile()
    }
}
