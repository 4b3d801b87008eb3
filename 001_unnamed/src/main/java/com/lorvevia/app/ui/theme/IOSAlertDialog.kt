package com.lorvevia.app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/** The two-button iOS-style alert in a dialog window; a tap outside or back dismisses it. */
@Composable
fun IOSAlertDialog(
    title: String,
    text: String,
    confirmText: String,
    dismissText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        IOSAlertDialogContent(title, text, onDismiss, onConfirm, dismissText, confirmText)()
    }
}
