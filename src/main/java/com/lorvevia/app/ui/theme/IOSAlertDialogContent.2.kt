/*
 * Centers a fixed-width, rounded, slightly translucent Material surface in the full available area
 * and shows IOSAlertDialogBody inside it. Every text and callback is handed to the body unchanged.
 * Callers build the object with its strings and callbacks, then call it like a composable
 * function; it keeps no state of its own.
 */
package com.lorvevia.app.ui.theme

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

// 弹窗内容组件
internal class IOSAlertDialogContent(
    private val title: String?,
    private val message: String,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
    private val dismissText: String,
    private val confirmText: String
) {

    @Composable
    operator fun invoke() {
        // The box fills the whole area and centers its child, which is what places the card in the
        // middle.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Height is capped at 80% of the screen height, so a 700 dp screen allows at most 560
            // dp. Alpha 0.91 lets what is behind show through faintly, and zero tonal elevation
            // keeps the surface color untinted.
            Surface(
                modifier = Modifier
                    .width(DialogConstants.STANDARD_WIDTH)
                    .heightIn(
                        max = (LocalConfiguration.current.screenHeightDp * 0.8f).dp
                    ),
                shape = RoundedCornerShape(DialogConstants.DIALOG_CORNER_RADIUS),
                color = MaterialTheme.colorScheme.surface.copy(alpha = 0.91f),
                tonalElevation = 0.dp,
                shadowElevation = DialogConstants.DIALOG_ELEVATION
            ) {
                // Dismiss and confirm handling lives entirely in the body; this class only passes
                // the labels and callbacks through.
                IOSAlertDialogBody(
                    title = title,
                    message = message,
                    onDismiss = onDismiss,
                    onConfirm = onConfirm,
                    dismissText = dismissText,
                    confirmText = confirmText
                )
            }
        }
    }

}
