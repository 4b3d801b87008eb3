/*
 * Refreshes the keep-screen-on tile: index 0 re-enters this class with index 1 inside
 * SettingsWriter.runWithContext using the service's application context, while any other index
 * calls refreshTile directly.
 */
package unnamed

import com.lorvevia.app.service.KeepScreenOnTileService

/**
 * KeepScreenOnTileService 的协程体。
 * - index 0：在 [SettingsWriter.runWithContext] 中执行 index 1
 * - index 1：刷新磁贴
 */
internal class KeepScreenOnTileCoroutine(
    private val index: Int,
    private val service: KeepScreenOnTileService,
) {
    suspend fun run() {
        when (index) {
            0 -> SettingsWriter.runWithContext(service.applicationContext) {
                unnamed.KeepScreenOnTileCoroutine(
                    index = 1,
                    service = service,
                ).run()
            }

            else -> service.refreshTile()
        }
    }
}
