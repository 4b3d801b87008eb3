/*
 * Dispatches on kind: 0 runs a tile action on the service with a new TileServiceCoroutine, and any
 * other kind calls UltraDarkModeTileService.syncState.
 */
package unnamed

import com.lorvevia.app.service.UltraDarkModeTileService

internal class UltraDarkModeTileAction(
    private val kind: Int,
    private val service: UltraDarkModeTileService
) {
    suspend fun execute() {
        when (kind) {
            0 -> service.runTileAction(TileServiceCoroutine(service, null, 13))
            else -> UltraDarkModeTileService.syncState(service)
        }
    }
}
