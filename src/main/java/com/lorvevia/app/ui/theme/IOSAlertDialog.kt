package com.lorvevia.app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * The two-button iOS-style alert card in a dialog window of its own; a tap outside or back dismisses
 * it. Its callers pass the body as text (with a title) or as message (without one).
 */
@Composable
fun IOSAlertDialog(
    title: String? = null,
    text: String = "",
    confirmText: String,
    dismissText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    message: String = text
) {
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        IOSAlertDialogContent(title, message, onDismiss, onConfirm, dismissText, confirmText)()
    }
}
