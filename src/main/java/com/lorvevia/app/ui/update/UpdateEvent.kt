/*
 * Defines the one-off commands the update flow sends to the UI: show either update dialog, a toast
 * or an error, or dismiss the dialog.
 */
package com.lorvevia.app.ui.update

import com.lorvevia.app.data.UpdateInfo

sealed class UpdateEvent {
    data class ShowManualCheckUpdateDialog(val updateInfo: UpdateInfo) : UpdateEvent()
    object ShowManualUpdateDialog : UpdateEvent()
    data class ShowToast(val message: String) : UpdateEvent()
    data class ShowError(val message: String) : UpdateEvent()
    object DismissDialog : UpdateEvent()
}
