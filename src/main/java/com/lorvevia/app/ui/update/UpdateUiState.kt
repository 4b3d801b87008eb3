package com.lorvevia.app.ui.update

import com.lorvevia.app.data.UpdateInfo

/**
 * 检查更新的UI状态
 */
data class UpdateUiState(
    val isChecking: Boolean = false,
    val hasUpdate: Boolean = false,
    val updateInfo: UpdateInfo? = null,
    val isForceUpdate: Boolean = false,
    val error: String? = null
)
