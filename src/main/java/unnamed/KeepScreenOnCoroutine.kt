/*
 * Runs the keep-screen-on tile's suspend body: mode 0 hands a new KeepScreenOnTileCoroutine to the
 * service, and any other mode reloads the saved keep-awake state and refreshes the tile.
 */
package unnamed

import com.lorvevia.app.service.KeepScreenOnTileService

/**
 * 不锁屏磁贴的协程体：mode 0 交由服务执行，其余情况恢复保持亮屏状态并刷新磁贴。
 */
class KeepScreenOnCoroutine(
    private val service: KeepScreenOnTileService,
    private val mode: Int
) {
    suspend fun invokeSuspend() {
        when (mode) {
            0 -> {
                service.runCoroutine(KeepScreenOnTileCoroutine(service, null))
            }

            else -> {
                // 恢复状态失败时按关闭处理
                try {
                    KeepScreenOnTileService.loadKeepAwakeState(service)
                    // The tile is refreshed with whatever keepScreenOn holds once loading has
                    // returned.
                    service.updateTileState("不锁屏", service.keepScreenOn)
                } catch (e: Exception) {
                    service.keepScreenOn = false
                    service.updateTileState("不锁屏", false)
                }
            }
        }
    }
}
