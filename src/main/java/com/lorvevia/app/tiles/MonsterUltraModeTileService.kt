package com.lorvevia.app.tiles

import android.service.quicksettings.Tile
import kotlinx.coroutines.launch
import unnamed.AppQsTileService
import unnamed.runToggleAction
import unnamed.updateState

/**
 * BOOST+ 磁贴服务（power_save_type 8），副标题显示已开启/已关闭
 */
class MonsterUltraModeTileService : AppQsTileService() {

    override fun onStartListening() {
        super.onStartListening()
        scope.launch { updateState() }
    }

    override fun onClick() {
        super.onClick()
        scope.launch { runToggleAction() }
    }

    /** 校验通过后串行执行切换 */
    suspend fun runAction(action: suspend () -> Unit) {
        if (verifyAccess()) runLocked { action() }
    }

    suspend fun refreshTile() = updateState()

    fun updateTileState(enabled: Boolean) {
        val tile = qsTile ?: return
        tile.state = if (enabled) Tile.STATE_ACTIVE else Tile.STATE_INACTIVE
        tile.label = "BOOST+"
        setTileSubtitle(tile, if (enabled) "已开启" else "已关闭")
        tile.updateTile()
    }

    companion object {
        /** The toggle shows the requested state before the write; refreshTile corrects it on failure. */
        fun setUltraEnabled(service: MonsterUltraModeTileService, enabled: Boolean) = service.updateTileState(enabled)
    }
}
