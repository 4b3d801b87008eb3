/*
 * Shows a dialog panel centered in whatever space its parent gives and hands all of its content to
 * IOSFirstTimeDialogBody, passing every parameter through unchanged. The countdown state object is
 * shared by reference, so the body reads the same counter the caller holds.
 */
package com.lorvevia.app.ui.theme

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * iOS風初回ダイアログのUIコンテンツ
 */
@Composable
internal fun IOSFirstTimeDialogContent(
    title: String,
    message: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    countdown: MutableIntState,
    confirmText: String,
    dismissText: String
) {
    // Filling the whole area is what lets Alignment.Center place the fixed-width panel in the
    // middle.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Surface(
            modifier = Modifier.width(DialogConstants.STANDARD_WIDTH),
            shape = RoundedCornerShape(DialogConstants.DIALOG_CORNER_RADIUS),
            color = MaterialTheme.colorScheme.surface.copy(alpha = 0.91f),
            tonalElevation = 0.dp,
            shadowElevation = DialogConstants.DIALOG_ELEVATION
        ) {
            IOSFirstTimeDialogBody(
                title = title,
                message = message,
                onConfirm = onConfirm,
                onDismiss = onDismiss,
                countdown = countdown,
                confirmText = confirmText,
                dismissText = dismissText
            )
        }
    }
}
