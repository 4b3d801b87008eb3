/*
 * Holds the update screen's state and drives update checks, dismissal events, per-version dialog
 * counting and a shared beta configuration fetch. The state lives in a MutableStateFlow. Init
 * seeds it from the repository's persisted update data. Checks launched in viewModelScope write
 * into it only on a non-null result, and a check error writes only the error text. Dismissal is
 * signalled on a SharedFlow rather than through state. Several methods cast the injected
 * UpdateRepository to UpdateRepositoryImpl to reach its preference accessors, so they depend on
 * that concrete binding.
 */
package com.lorvevia.app.ui.update

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvevia.app.data.UpdateInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.lorvevia.app.data.repository.UpdateRepository
import com.lorvevia.app.data.repository.UpdateRepositoryImpl
import com.lorvevia.app.domain.usecase.AutoCheckUpdateUseCase
import com.lorvevia.app.domain.usecase.CheckUpdateUseCase
import com.lorvevia.app.domain.usecase.IgnoreVersionUseCase

/**
 * 更新 ViewModel
 */
@HiltViewModel
class UpdateViewModel @Inject constructor(
    private val checkUpdateUseCase: CheckUpdateUseCase,
    private val autoCheckUpdateUseCase: AutoCheckUpdateUseCase,
    private val ignoreVersionUseCase: IgnoreVersionUseCase,
    private val updateRepository: UpdateRepository
) : ViewModel() {

    // UI State
    private val _uiState = MutableStateFlow(UpdateUiState(false, false, null, false, null))
    /**
     * Read-only view for observers. Every change goes through _uiState.update, which applies the
     * copy atomically to the latest value.
     */
    val uiState: StateFlow<UpdateUiState> = _uiState.asStateFlow()
    
    // Events channel
    private val _events = MutableSharedFlow<Unit>()
    /**
     * Carries one-shot dismissal signals. With no replay and no buffer, emit waits for the current
     * collectors, and an emit with no collector is lost.
     */
    val events: SharedFlow<Unit> = _events.asSharedFlow()
    private var latestFetchedBetaPassword: String? = null
    /**
     * Holds the in-flight beta fetch, so repeated calls share one request instead of starting
     * another.
     */
    private var betaConfigRequest: Deferred<String?>? = null
    
    companion object {
        private const val TAG = "UpdateViewModel"
        private const val MAX_DIALOG_SHOW_COUNT = 3  // Maximum times to show dialog per version
    }
    
    init {
        // Restore update state from preferences
        restoreUpdateState()
    }
    
    /**
     * Rebuilds uiState from persisted data only when the repository reports an update and both the
     * pending version name and the cached info are present. Each read falls back to false or null
     * on failure. Any other exception, including a failed cast, leaves the default state. Once the
     * version-code check passes, a cached entry whose versionName equals the pending version is
     * restored; any mismatch clears the stored state. For example, pending "2.1" with cached "2.2"
     * results in a clear.
     */
    private fun restoreUpdateState() {
        try {
            val repository = updateRepository as UpdateRepositoryImpl
            val hasUpdate = try {
                repository.hasUpdate()
            } catch (e: Exception) {
                false
            }
            val ignoredVersion = try {
                repository.getPendingUpdateVersion()
            } catch (e: Exception) {
                null
            }
            val cachedUpdateInfo = try {
                repository.getCachedUpdateInfo()
            } catch (e: Exception) {
                null
            }
            
            if (hasUpdate && ignoredVersion != null && cachedUpdateInfo != null) {
                // Cached updates at or below version code 78 are stale
                if (cachedUpdateInfo.versionCode <= 78L) {
                    repository.clearUpdateState()
                } else if (cachedUpdateInfo.versionName == ignoredVersion) {
                    _uiState.update {
                        it.copy(
                            hasUpdate = true,
                            updateInfo = cachedUpdateInfo,
                            isForceUpdate = cachedUpdateInfo.isForceUpdate
                        )
                    }
                } else {
                    repository.clearUpdateState()
                }
            }
        } catch (e: Exception) {
        }
    }
    
    // ---< Public API >---
    fun autoCheckForUpdate() {
        // A skipped check (null) or a failure leaves the state as it is.
        viewModelScope.launch {
            autoCheckUpdateUseCase()?.onSuccess { updateInfo ->
                if (updateInfo != null) {
                    _uiState.update {
                        it.copy(hasUpdate = true, updateInfo = updateInfo, isForceUpdate = updateInfo.isForceUpdate)
                    }
                }
            }
        }
    }
    
    /**
     * Check for updates; a forced check runs a fresh check right away.
     */
    fun checkForUpdate(forceCheck: Boolean = false) {
        // Only this path calls the use case with forceCheck = true. A success carrying null keeps
        // the current state, and an error stores its message.
        if (forceCheck) {
            viewModelScope.launch {
                checkUpdateUseCase.checkForUpdate(forceCheck = true)
                    .onSuccess { updateInfo ->
                        if (updateInfo != null) {
                            _uiState.update { it.copy(hasUpdate = true, updateInfo = updateInfo, isForceUpdate = updateInfo.isForceUpdate) }
                        }
                    }
                    .onError { e ->
                        _uiState.update { it.copy(error = e.message) }
                    }
            }
        } else {
            // Resolves to the no-argument overload below, not back to this function, because
            // Kotlin prefers the candidate that needs no default arguments.
            checkForUpdate()
        }
    }

    /**
     * Check for updates.
     */
    fun checkForUpdate() {
        viewModelScope.launch {
            checkUpdateUseCase.checkForUpdate(forceCheck = false)
                .onSuccess { updateInfo ->
                    if (updateInfo != null) {
                        _uiState.update { it.copy(hasUpdate = true, updateInfo = updateInfo, isForceUpdate = updateInfo.isForceUpdate) }
                    }
                }
                .onError { e ->
                    _uiState.update { it.copy(error = e.message) }
                }
        }
    }
    
    /**
     * Dismiss the update dialog.
     */
    fun dismissUpdate(): Boolean {
        // A forced update cannot be dismissed: no event is emitted and false tells the caller to
        // keep the dialog. Otherwise only the error is cleared; hasUpdate and updateInfo stay set.
        if (_uiState.value.isForceUpdate) return false
        
        _uiState.update { it.copy(error = null) }
        viewModelScope.launch {
            // emit suspends, so it runs in a coroutine to keep this method synchronous.
            _events.emit(Unit)
        }
        return true
    }

    fun prefetchBetaConfig() {
        startBetaConfigFetch()
    }

    suspend fun fetchBetaConfigNow(): String? {
        // Joins an active fetch if there is one. An exception from the repository call is rethrown
        // here by await.
        return startBetaConfigFetch().await()
    }

    private fun startBetaConfigFetch(): Deferred<String?> {
        // Reuses the current request while it is still running; a completed or cancelled one is
        // replaced by a new fetch.
        betaConfigRequest?.takeIf { it.isActive }?.let { return it }
        return viewModelScope.async {
            // The result is also kept in latestFetchedBetaPassword, even when it is null.
            updateRepository.fetchBetaPassword().also { latestFetchedBetaPassword = it }
        }.also { request ->
            betaConfigRequest = request
            request.invokeOnCompletion {
                // Identity check, so a request finishing late cannot clear a newer request that
                // has since replaced it.
                if (betaConfigRequest === request) {
                    betaConfigRequest = null
                }
            }
        }
    }
    
    /**
     * Clear error message.
     */
    fun clearError() {
        _uiState.update { it.copy(error = null) }
    }
    
    /**
     * Mark the update process as completed.
     * Clear update state and reset the UI state.
     */
    fun markUpdateCompleted() {
        (updateRepository as UpdateRepositoryImpl).clearUpdateState()
        _uiState.update {
            it.copy(hasUpdate = false, updateInfo = null, isForceUpdate = false, error = null)
        }
    }
    
    /**
     * Mark dialog as shown and increment counter.
     */
    fun markDialogShown(versionName: String) {
        // Counts shows per version. A repeat of the stored version adds one (2 becomes 3). A new
        // version, or an unreadable stored one, restarts the count at 1.
        val repository = updateRepository as UpdateRepositoryImpl
        val lastShownVersion = try {
            repository.getDialogShownVersion()
        } catch (e: Exception) {
            null
        }
        
        if (lastShownVersion == versionName) {
            val shownCount = try {
                repository.getDialogShownCount()
            } catch (e: Exception) {
                0
            }
            repository.setDialogShownCount(shownCount + 1)
        } else {
            repository.setDialogShownVersion(versionName)
            repository.setDialogShownCount(1)
        }
    }
    
    /**
     * Check if dialog should be shown (shown less than 3 times for this version).
     */
    fun shouldShowDialog(versionName: String): Boolean {
        val repository = updateRepository as UpdateRepositoryImpl
        val lastShownVersion = try {
            repository.getDialogShownVersion()
        } catch (e: Exception) {
            null
        }
        
        // Querying has a side effect: a version change resets the stored count to 0, so a new
        // version starts with a fresh allowance.
        if (lastShownVersion != versionName) {
            repository.setDialogShownVersion(versionName)
            repository.setDialogShownCount(0)
        }
        
        val shownCount = try {
            repository.getDialogShownCount()
        } catch (e: Exception) {
            0
        }
        // With the maximum at 3, counts 0, 1 and 2 allow the dialog, and 3 or more suppress it.
        return shownCount < MAX_DIALOG_SHOW_COUNT
    }
    
    /**
     * Get cached update information.
     */
    fun getCachedUpdateInfo(): UpdateInfo? {
        val repository = updateRepository as UpdateRepositoryImpl
        // Repository read errors turn into null, so callers see no cached update.
        return try {
            repository.getCachedUpdateInfo()
        } catch (e: Exception) {
            null
        }
    }
    
}
