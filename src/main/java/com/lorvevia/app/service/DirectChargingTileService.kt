package com.lorvevia.app.service

import com.lorvevia.app.ShizukuUtils
import com.lorvevia.app.utils.AdvancedFeatureStateManager
import kotlinx.coroutines.launch
import unnamed.AppQsTileService

/**
 * 直驱供电磁贴服务
 */
class DirectChargingTileService : AppQsTileService() {

    private var directChargingEnabled = false

    override fun onStartListening() {
        super.onStartListening()
        scope.launch {
            directChargingEnabled = ShizukuUtils.readDirectChargingState()
            updateTileState("直驱供电", directChargingEnabled)
        }
    }

    override fun onClick() {
        super.onClick()
        if (!verifyAccess()) return
        scope.launch { runLocked { toggleDirectCharging(this@DirectChargingTileService) } }
    }

    companion object {
        // The state and the saved flag change only after the write succeeded.
        suspend fun toggleDirectCharging(service: DirectChargingTileService) = with(service) {
            val newState = !directChargingEnabled
            if (ShizukuUtils.setForceDirectCharging(newState)) {
                directChargingEnabled = newState
                AdvancedFeatureStateManager.saveDirectChargingState(applicationContext, newState)
            }
            updateTileState("直驱供电", directChargingEnabled)
        }
    }
}
