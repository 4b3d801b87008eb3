package com.lorvevia.app.service

import com.lorvevia.app.ShizukuUtils
import com.lorvevia.app.utils.AdvancedFeatureStateManager
import kotlinx.coroutines.launch
import unnamed.AppQsTileService

/**
 * 视效增强+磁贴服务：关闭时由 ShizukuUtils 恢复备份的原值
 */
class GlobalVisualEnhancementTileService : AppQsTileService() {

    private var visualEnhancementEnabled = false

    override fun onStartListening() {
        super.onStartListening()
        scope.launch {
            visualEnhancementEnabled = ShizukuUtils.readGlobalVisualEnhancementState()
            updateTileState("视效增强+", visualEnhancementEnabled)
        }
    }

    override fun onClick() {
        super.onClick()
        if (!verifyAccess()) return
        scope.launch { runLocked { toggleGlobalVisualEnhancement(this@GlobalVisualEnhancementTileService) } }
    }

    companion object {
        suspend fun toggleGlobalVisualEnhancement(service: GlobalVisualEnhancementTileService) = with(service) {
            val newState = !visualEnhancementEnabled
            if (ShizukuUtils.setGlobalVisualEnhancement(newState, applicationContext)) {
                visualEnhancementEnabled = newState
                AdvancedFeatureStateManager.saveGlobalVisualEnhancementState(applicationContext, newState)
            }
            updateTileState("视效增强+", visualEnhancementEnabled)
        }
    }
}
