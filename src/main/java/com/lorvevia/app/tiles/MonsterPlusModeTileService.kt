package com.lorvevia.app.tiles

import kotlinx.coroutines.launch
import unnamed.AppQsTileService
import unnamed.refreshMonsterPlusTile
import unnamed.toggleMode

/**
 * Monster+ 磁贴服务（power_save_type 7），副标题显示已开启/已关闭
 */
class MonsterPlusModeTileService : AppQsTileService() {

    override fun onStartListening() {
        super.onStartListening()
        scope.launch { refreshTile() }
    }

    override fun onClick() {
        super.onClick()
        scope.launch { unnamed.toggleMonsterPlusMode(this@MonsterPlusModeTileService) }
    }

    /** 校验通过后串行执行切换 */
    suspend fun runToggle(operation: suspend () -> Unit) {
        if (verifyAccess()) runLocked { operation() }
    }

    suspend fun toggleMonsterPlusMode() = toggleMode()

    suspend fun refreshTile() = refreshMonsterPlusTile(this)
}
