package unnamed

import com.lorvevia.app.service.FrameInterpolationTileService
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that hands the tile service's task to [FrameInterpolationTileService.runTask].
 */
fun frameInterpolationTileTask(
    tileService: FrameInterpolationTileService,
): suspend CoroutineScope.() -> Unit = {
    tileService.runTask(SuspendTask(tileService, null, 5))
}

/**
 * Coroutine block that refreshes the tile's state.
 */
fun frameInterpolationTileRefresh(
    tileService: FrameInterpolationTileService,
): suspend CoroutineScope.() -> Unit = {
    tileService.refreshTileState()
}
