package com.lorvevia.app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/** The iOS-style alert card in a window of its own: the message, dismiss and confirm; no title. */
@Composable
fun IOSAlertDialog(
    message: String,
    confirmText: String,
    dismissText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        IOSAlertDialogContent(null, message, onDismiss, onConfirm, dismissText, confirmText)()
    }
}
