/*
 * Small suspend helpers for quick-settings tiles and shell-backed settings. Most helpers hand a
 * tile service to its companion toggle. The reading-mode and ultra-dark toggles first show the
 * flipped state on the tile, then apply it, and redraw the old state if anything throws. Other
 * helpers compare the build fingerprint with a stored backup, check for a hidden configuration, or
 * pass the current value to a text classifier.
 */
package unnamed

import com.lorvevia.app.service.DirectChargingTileService
import com.lorvevia.app.service.FrameInterpolationTileService
import com.lorvevia.app.service.GlobalVisualEnhancementTileService
import com.lorvevia.app.service.ReadingModeTileService
import com.lorvevia.app.service.TouchEnhancementTileService
import com.lorvevia.app.service.UltraDarkModeTileService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** 在新的协程作用域中执行代码块 */
private suspend fun runBlock(block: suspend CoroutineScope.() -> Unit) {
    // coroutineScope returns only after every child launched by the block finishes, and a child
    // failure cancels the rest and is rethrown here.
    coroutineScope(block)
}

private suspend fun toggleDirectCharging(service: DirectChargingTileService) {
    DirectChargingTileService.toggleDirectCharging(service)
}

/** 确认系统指纹未变化后，检查指纹配置是否有效 */
private suspend fun checkFingerprintBackup(backup: FingerprintBackup): Boolean {
        val currentFingerprint = SettingsWriter.runShellCommand(
            "getprop ro.build.fingerprint"
        )?.trim()

        // A failed shell call yields null, which differs from any non-null stored fingerprint, so
        // that case throws too.
        if (currentFingerprint != backup.expectedFingerprint) {
            error("系统已更新，指纹配置需重新确认")
        }

        val hasConfig = FingerprintKeys.isValid(
            SettingsWriter.readSettings(backup.config.key, FingerprintKeys.keys)
     )
        return hasConfig
}

/** 存在隐藏配置时抛出异常 */
private suspend fun checkHiddenConfig(callback: ResultCallback) {
        val hiddenResult = SettingsWriter.readSettings(callback.key, FingerprintKeys.keys)
        val hasHidden = FingerprintKeys.isValid(hiddenResult)

        // Callers get an IllegalStateException instead of a false result when a valid hidden
        // configuration is found.
        if (hasHidden) {
            error("存在未由当前版本管理的隐藏配置，请选择兼容方式操作")
        }
}

/** 读取组件对应的配置 */
private suspend fun readUiSettings(holder: ComponentHolder2) =
    SettingsWriter.readSettings((holder.first as ResultCallback).key, FingerprintKeys.keys)

private suspend fun refreshFrameInterpolation(service: FrameInterpolationTileService) {
        val currentState = service.loadState()
        // The toggle runs only when loadState reports true; otherwise nothing changes.
        if (!currentState) return

        FrameInterpolationTileService.toggleFrameInterpolation(service)
}

private suspend fun deployRmsRunner(controller: RmsController) {
    controller.deployRunner()
}

private suspend fun toggleGlobalVisualEnhancement(service: GlobalVisualEnhancementTileService) {
    GlobalVisualEnhancementTileService.toggleGlobalVisualEnhancement(service)
}

/** 切换ReadingMode */
private suspend fun toggleReadingMode(service: ReadingModeTileService) {
        try {
            val currentState = service.loadState()
            // A false result from loadState leaves both the tile and the setting untouched.
            if (!currentState) return

            // 切换状态
            val newState = !service.readingModeEnabled
            // The tile shows the new state before the setting is applied, so the catch below can
            // redraw it from readingModeEnabled, which this code does not change.
            service.updateTileState("阅读模式", newState)

            // 执行设置操作
            ReadingModeTileService.setReadingMode(service, newState)
        } catch (e: Exception) {
            // 出错时恢复初始状态
            service.updateTileState(
                "阅读模式",
                service.readingModeEnabled
            )
        }
}

/** 同步数据显示 */
private suspend fun syncTileState(holder: TileStateHolder) {
    // A null current state skips classification, and a null classifier is skipped by the safe
    // call.
    val currentState = holder.current() ?: return
    holder.textClassifier?.classify(currentState.first, currentState.second)
}

private suspend fun runScriptLines(list: List<String>) =
    SettingsWriter.runScriptLines(list)

private suspend fun loadClipboard(viewModel: ClipboardViewModel) {
    viewModel.prepare()
    val currentItem = viewModel.currentClip()
    if (currentItem != null) {
        currentItem?.let {
            val (classifier, timestamp) = it
            viewModel.classifier?.classify(classifier, timestamp)
        }
    }
    // ready becomes true even when there is no current clip.
    viewModel.ready = true
}

private suspend fun toggleTouchEnhancement(service: TouchEnhancementTileService) {
    TouchEnhancementTileService.toggleTouchEnhancement(service)
}

/** 切换极暗模式 */
private suspend fun toggleUltraDarkMode(service: UltraDarkModeTileService) {
        try {
            val currentState = service.loadState()
            if (!currentState) return

            val newState = !service.ultraDarkModeEnabled
            // The tile shows the new value before applyState runs, and the catch redraws
            // ultraDarkModeEnabled if loading, drawing or applying throws.
            service.updateTileState("极暗模式", newState)

            // 执行设置操作
            UltraDarkModeTileService.applyState(service, newState)
        } catch (e: Exception) {
            // 出错时恢复初始状态
            service.updateTileState(
                "极暗模式",
                service.ultraDarkModeEnabled
            )
        }
}
