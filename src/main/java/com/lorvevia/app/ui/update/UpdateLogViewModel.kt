package com.lorvevia.app.ui.update

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvevia.app.domain.usecase.GetUpdateLogUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 更新日志（动态）ViewModel：创建时即加载完整更新日志
 */
@HiltViewModel
class UpdateLogViewModel @Inject constructor(
    private val getUpdateLogUseCase: GetUpdateLogUseCase
) : ViewModel() {

    private val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _updateLog = MutableStateFlow("")
    val updateLog: StateFlow<String> = _updateLog.asStateFlow()

    init {
        loadUpdateLog()
    }

    fun loadUpdateLog() {
        viewModelScope.launch {
            _isLoading.value = true
            _updateLog.value = getUpdateLogUseCase().getOrDefault("")
            _isLoading.value = false
        }
    }
}
