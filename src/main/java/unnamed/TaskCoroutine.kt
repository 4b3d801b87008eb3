package unnamed

import com.lorvevia.app.ShizukuUtils
import com.lorvevia.app.service.FullBrightnessTileService
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine bodies launched by kind. Kind 21, the full-brightness tile starts listening: the tile
 * shows the state the channel reads back.
 */
@Suppress("UNUSED_PARAMETER")
class TaskCoroutine(private val target: Any?, completion: Any?, kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val tile = target as FullBrightnessTileService
        tile.brightnessOn = ShizukuUtils.readFullBrightnessState()
        tile.updateTileState("满亮度模式", tile.brightnessOn)
    }
}
