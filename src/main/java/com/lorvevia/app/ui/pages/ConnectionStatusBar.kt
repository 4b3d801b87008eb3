/*
 * Draws a full-width status bar whose colors follow the wireless debugging connection state,
 * animating each change over 300 ms. Connected is green with white content, Connecting is amber
 * with black content, and every other state is red with white content. The animated content color
 * is also passed to ConnectionStatusContent.
 */
package com.lorvevia.app.ui.pages

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import unnamed.WirelessAdbManager as WirelessDebuggingManager

@Composable
fun ConnectionStatusBar(
    state: WirelessDebuggingManager.ConnectionState,
    onDisconnect: () -> Unit,
) {
    // The else branch covers every state other than Connected and Connecting, so any new state
    // shows red.
    val bgColor by animateColorAsState(
        targetValue = when (state) {
            is WirelessDebuggingManager.ConnectionState.Connected -> Color(0xFF4CAF50)
            is WirelessDebuggingManager.ConnectionState.Connecting -> Color(0xFFFFCA28)
            else -> Color(0xFFEF5350)
        },
        animationSpec = tween(300),
        label = "bgColor",
    )

    val contentColor by animateColorAsState(
        targetValue = when (state) {
            is WirelessDebuggingManager.ConnectionState.Connecting -> Color.Black
            else -> Color.White
        },
        animationSpec = tween(300),
        label = "contentColor",
    )

    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = bgColor,
        contentColor = contentColor,
    ) {
        ConnectionStatusContent(
            state = state,
            contentColor = contentColor,
            onDisconnect = onDisconnect,
        )
    }
}
