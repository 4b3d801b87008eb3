/*
 * Toggles the mode through runAction, or reads the mode flag and pushes it to the tile.
 */
package unnamed

import android.content.Context
import com.lorvevia.app.tiles.MonsterUltraModeTileService

// 通过磁贴服务执行切换操作
suspend fun MonsterUltraModeTileService.runToggleAction() {
    runAction { toggleMode() }
}

// 根据激活状态读取模式开关并刷新磁贴；读取失败时不刷新
suspend fun MonsterUltraModeTileService.updateState() {
    val rootEnabled = try {
        // When not activated, the local preference is read, with false on error; when activated,
        // setting 8 is read.
        if (!ChargingStateSetter.isActivated()) {
            try {
                val p = applicationContext.getSharedPreferences("advanced_features", Context.MODE_PRIVATE)
                p.getBoolean("monster_plus_max_mode_enabled", false)
            } catch (_: Exception) {
                false
            }
        } else {
            ChargingStateSetter.isSettingEnabled("8", false)
        }
    } catch (_: Exception) {
        // Any failure here leaves the tile unrefreshed.
        return
    }
    try {
        updateTileState(rootEnabled)
    } catch (_: Exception) { }
}
