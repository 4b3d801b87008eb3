package com.lorvevia.app.service

import com.lorvevia.app.ShizukuUtils
import com.lorvevia.app.utils.AdvancedFeatureStateManager
import kotlinx.coroutines.launch
import unnamed.AppQsTileService

/**
 * 全局插帧磁贴服务：开启时使用已保存的刷新率
 */
class FrameInterpolationTileService : AppQsTileService() {

    private var frameInterpolationEnabled = false

    override fun onStartListening() {
        super.onStartListening()
        scope.launch {
            frameInterpolationEnabled = ShizukuUtils.readFrameInterpolationState()
            updateTileState("全局插帧", frameInterpolationEnabled)
        }
    }

    override fun onClick() {
        super.onClick()
        if (!verifyAccess()) return
        scope.launch { runLocked { toggleFrameInterpolation(this@FrameInterpolationTileService) } }
    }

    companion object {
        suspend fun toggleFrameInterpolation(service: FrameInterpolationTileService) = with(service) {
            val newState = !frameInterpolationEnabled
            if (ShizukuUtils.setGlobalFrameInterpolationWithSavedRate(applicationContext, newState)) {
                frameInterpolationEnabled = newState
                AdvancedFeatureStateManager.saveFrameInterpolationState(applicationContext, newState)
            }
            updateTileState("全局插帧", frameInterpolationEnabled)
        }
    }
}
