/*
 * Runs one of four update-related suspend operations on an UpdateViewModel, chosen by caseIndex.
 * Only the beta-password case returns a meaningful value. The cases read from the use cases or the
 * repository and write to _uiState, _events or latestFetchedBetaPassword.
 */
package unnamed

import com.lorvevia.app.data.UpdateInfo
import com.lorvevia.app.ui.update.UpdateViewModel
import kotlinx.coroutines.flow.update

/**
 * 更新相关的协程任务，按 caseIndex 选择要执行的操作。
 */
class UpdateCheckCoroutine(
    private val viewModel: UpdateViewModel,
    private val caseIndex: Int,
) {
    suspend fun run(): Any? {
        return when (caseIndex) {
            0 -> runCheck()
            1 -> runCheckUpdate()
            2 -> runSendEvent()
            else -> runBetaPassword()
        }
    }

    private suspend fun runCheck() {
        val result = viewModel.autoCheckUpdateUseCase.checkMvpUpdate()
        // A null result leaves everything unchanged. A success with an update marks the prefs and
        // shows the dialog, taking the force flag from the update. A success without data clears
        // the prefs, and an ApiError clears the message.
        if (result == null) return
        if (result is ApiSuccess) {
            val update = result.data as UpdateInfo?
            if (update != null) {
                viewModel.updateRepository.markUpdateShown()
                viewModel.updateRepository.markDialogDismissed(update.versionName)
                viewModel._uiState.update { it.copy(shouldShowUpdateDialog = true, latestUpdate = update, isForceUpdate = update.isForceUpdate) }
            } else {
                viewModel.updateRepository.clearUpdatePrefs()
            }
        }
        if (result is ApiError) viewModel._uiState.update { it.copy(message = null) }
    }

    private suspend fun runCheckUpdate() {
        val result = viewModel.checkUpdateUseCase.checkForUpdate(isManualCheck = true, checkStable = false)
        if (result is ApiSuccess) {
            val update = result.data as UpdateInfo?
        }
    }

    private suspend fun runSendEvent() {
        viewModel._events.send(UpdateEvent)
    }

    private suspend fun runBetaPassword(): Any? {
        return try {
            // On success, the fetched beta password is cached and returned. Any other result calls
            // handleError and yields null. An exception, or any null, falls back to the cached
            // password, so the result is null only when nothing has been cached.
            when (val result = viewModel.updateRepository.checkForUpdate(includePreRelease = true)) {
                is ApiSuccess -> (result.getOrNull() as UpdateInfo?)?.appConfig?.betaPassword?.also { viewModel.latestFetchedBetaPassword = it }
                else -> {
                    result.handleError()
                    null
                }
            }
        } catch (e: Exception) {
            viewModel.latestFetchedBetaPassword
        } ?: viewModel.latestFetchedBetaPassword
    }
}
