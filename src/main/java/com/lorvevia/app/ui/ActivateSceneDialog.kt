/*
 * Shows a dismissible dialog that reports Scene activation progress. Three remembered states are
 * handed to ActivateSceneEffectBlock: a completion flag, the status text and a
 * write-secure-settings flag. LaunchedEffect runs that block once. The dialog content reads the
 * status text and the completion flag, so any update the block makes recomposes the dialog.
 */
package com.lorvevia.app.ui

import dialogs.ActivateSceneDialogContent
import dialogs.ActivateSceneEffectBlock

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * 激活Scene对话框
 */
@Composable
fun ActivateSceneDialog(
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val isCompleted = remember { mutableStateOf(false) }
    val statusText = remember { mutableStateOf("正在激活Scene...\n") }
    val needGrantWriteSecureSettings = remember { mutableStateOf(false) }

    // Keyed on context, so a new block is built only when the context changes, while
    // LaunchedEffect(Unit) still runs just the first one.
    val effectBlock = remember(context) {
        ActivateSceneEffectBlock(
            context,
            isCompleted,
            needGrantWriteSecureSettings,
            statusText
        )
    }
    LaunchedEffect(Unit) { effectBlock() }

    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true
        )
    ) {
        ActivateSceneDialogContent(
            onDismiss,
            statusText,
            isCompleted
        )
    }
}
