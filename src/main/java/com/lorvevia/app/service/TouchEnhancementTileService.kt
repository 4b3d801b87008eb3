/*
 * Turns the quick-settings tile into a switch for the touch-enhancement setting held in
 * ChargingStateSetter, cached in touchEnhancementEnabled. onStartListening refreshes the field
 * from the live setting, defaulting to false if the read throws. onClick requires permission and
 * activation, then writes the inverted state and saves it through AdvancedFeatureStateManager only
 * when the write succeeds.
 */
package com.lorvevia.app.service

import com.lorvevia.app.utils.AdvancedFeatureStateManager
import kotlinx.coroutines.launch
import unnamed.AppQsTileService
import unnamed.ChargingStateSetter

class TouchEnhancementTileService : AppQsTileService() {
    
    private var touchEnhancementEnabled = false
    
    override fun onStartListening() {
        super.onStartListening()
        scope.launch {
            try {
                try {
                    touchEnhancementEnabled = ChargingStateSetter.getTouchEnhancementEnabled()
                } catch (e: Exception) {
                    // 如果无法获取状态，使用默认值
                    touchEnhancementEnabled = false
                }
                updateTileState("触控拉满", touchEnhancementEnabled)
            } catch (e: Exception) {
                // Reached only if updateTileState itself throws; the field already holds the read
                // or default value.
                updateTileState("触控拉满", touchEnhancementEnabled)
            }
        }
    }
    
    override fun onClick() {
		super.onClick()
		
		if (!checkPermission()) return
        
        if (!ChargingStateSetter.isActivated()) {
			launchAppPage(0)
            return
        }
        
        scope.launch {
            try {
                // E.g. a cached false sends true; if the write fails the field and saved state
                // keep false.
                val newState = !touchEnhancementEnabled
                val appContext = applicationContext
                val success = ChargingStateSetter.runWithContext(appContext) {
                    ChargingStateSetter.setTouchEnhancement(newState)
                }
                if (success) {
                    touchEnhancementEnabled = newState
                    // persist
                    val ctx = applicationContext
                    AdvancedFeatureStateManager.saveTouchEnhancementState(ctx, newState)
                }
                // Runs on success and failure alike, so the tile always reflects the field, not
                // the requested state.
                updateTileState("触控拉满", touchEnhancementEnabled)
            } catch (e: Exception) {
                updateTileState("触控拉满", touchEnhancementEnabled)
            }
        }
    }
}
