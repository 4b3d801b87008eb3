/*
 * Updates a Quick Settings tile for a Monster+ mode: toggling hands the service's own toggle
 * method to runToggle, and refreshing reads the current on/off state and writes it into the tile.
 */
package unnamed

import android.service.quicksettings.Tile
import com.lorvevia.app.tiles.MonsterPlusModeTileService

suspend fun toggleMonsterPlusMode(service: MonsterPlusModeTileService) {
    service.runToggle(operation = service::toggleMonsterPlusMode)
}

suspend fun refreshMonsterPlusTile(service: MonsterPlusModeTileService) {
    try {
        // When activated, reads setting "7"; otherwise falls back to the locally stored flag.
        val isEnabled = if (ChargingStateSetter.isActivated()) {
            ChargingStateSetter.isSettingEnabled("7", false)
        } else {
            val appContext = service.applicationContext
            try {
                val prefs = appContext.getSharedPreferences("advanced_features", 0)
                prefs.getBoolean("monster_plus_mode_enabled", false)
            } catch (e: Exception) {
                // A failure reading preferences counts as disabled instead of reaching the outer
                // handler.
                false
            }
        }

        // If qsTile is null, nothing is updated.
        service.qsTile?.apply {
            state = if (isEnabled) Tile.STATE_ACTIVE else Tile.STATE_INACTIVE
            label = "Monster+"
            AppQsTileService.setTileSubtitle(this, if (isEnabled) "已开启" else "已关闭")
            // Without updateTile, the state, label and subtitle set above are not pushed to the
            // system.
            updateTile()
        }
    } catch (e: Exception) {
        // Exceptions from the activated branch land here, leaving the tile inactive with an
        // unavailable subtitle.
        service.qsTile?.apply {
            state = Tile.STATE_INACTIVE
            label = "Monster+"
            AppQsTileService.setTileSubtitle(this, "不可用")
            updateTile()
        }
    }
}
