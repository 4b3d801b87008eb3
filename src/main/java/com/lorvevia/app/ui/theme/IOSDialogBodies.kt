package com.lorvevia.app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState

/** Body of the two-button alert card: optional title, scrolling message, dismiss and confirm. */
@Composable
internal fun IOSAlertDialogBody(
    title: String?,
    message: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    dismissText: String,
    confirmText: String
) {
    IOSAlertDialogLambda(title, message, onDismiss, onConfirm, dismissText, confirmText).Content()
}

/** Body of the first-run card, whose confirm button waits for the countdown. */
@Composable
internal fun IOSFirstTimeDialogBody(
    title: String,
    message: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    countdown: MutableIntState,
    confirmText: String,
    dismissText: String
) {
    FirstTimeDialogContent(title, message, onConfirm, onDismiss, countdown, confirmText, dismissText)()
}
