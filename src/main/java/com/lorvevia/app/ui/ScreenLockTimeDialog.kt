package com.lorvevia.app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.launch
import unnamed.ActivationToast
import unnamed.ChargingStateSetter
import unnamed.ClearableFlag
import unnamed.applyScreenLockTimeout

/**
 * 屏幕锁定时间 (the tools list's dialog; its sheet is not in the tree): minutes and seconds, read from
 * screen_off_timeout on opening, applied by applyScreenLockTimeout (totals under 10 s refused);
 * 永不锁定 writes Int.MAX_VALUE ms, as the 不锁屏 tile does.
 */
@Composable
fun ScreenLockTimeDialog(onDismiss: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val minutes = remember { mutableStateOf("") }
    val seconds = remember { mutableStateOf("") }
    val running: ClearableFlag = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        val current = ChargingStateSetter.runWithContext(context) { it.getScreenOffTimeout() }
        if (current != null && current < Int.MAX_VALUE) {
            minutes.value = (current / 60000).toString()
            seconds.value = (current / 1000 % 60).toString()
        }
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("屏幕锁定时间") },
        text = {
            Column {
                OutlinedTextField(minutes.value, { minutes.value = it.filter(Char::isDigit) }, label = { Text("分钟") })
                OutlinedTextField(seconds.value, { seconds.value = it.filter(Char::isDigit) }, label = { Text("秒") })
            }
        },
        confirmButton = {
            TextButton({
                running.value = true
                scope.launch {
                    running.applyScreenLockTimeout(false, context, minutes.value.toIntOrNull() ?: 0,
                        seconds.value.toIntOrNull() ?: 0) { _, _ -> onDismiss() }
                }
            }, enabled = !running.value) { Text("确定") }
        },
        dismissButton = {
            TextButton({
                running.value = true
                scope.launch {
                    try {
                        if (ChargingStateSetter.runWithContext(context) { it.setScreenOffTimeout(Int.MAX_VALUE.toLong()) }) {
                            ActivationToast.showShortToast(context, "已更新屏幕锁定时间")
                            onDismiss()
                        } else {
                            ActivationToast.showShortToast(context, "屏幕锁定时间设置失败")
                        }
                    } finally {
                        running.value = false
                    }
                }
            }, enabled = !running.value) { Text("永不锁定") }
        },
    )
}
