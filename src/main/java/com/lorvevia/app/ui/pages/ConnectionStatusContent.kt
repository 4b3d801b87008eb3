package com.lorvevia.app.ui.pages

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.AdbConnectionState
import unnamed.WirelessAdbManager

/**
 * The status bar's row (ConnectionStatusBar): the connection state in the bar's content colour and,
 * while the channel is not plainly disconnected, the disconnect button, whose label is the bar's one
 * fixed slot (ComposableSingletons$ConnectionStatusBarKt.lambda_1).
 */
@Composable
fun ConnectionStatusContent(state: WirelessAdbManager.ConnectionState, contentColor: Color, onDisconnect: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        val text = when (state) {
            is AdbConnectionState.Connected -> "无线调试已连接"
            is AdbConnectionState.Connecting -> "正在连接..."
            is AdbConnectionState.Error -> state.message
            else -> "无线调试（未连接）"
        }
        Text(text, Modifier.weight(1f), color = contentColor, fontSize = 14.sp)
        if (state !is AdbConnectionState.Disconnected) {
            TextButton(onDisconnect, colors = ButtonDefaults.textButtonColors(contentColor = contentColor)) {
                `ComposableSingletons$ConnectionStatusBarKt`.lambda_1.invoke(this, currentComposer, 0)
            }
        }
    }
}
