package com.lorvevia.app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.lorvevia.app.R
import unnamed.BatteryWizardContent
import unnamed.ChargingStateSetter

/**
 * 电池魔法师 (the Advanced tools list's row): the fake battery state. Its body is the tree's
 * BatteryWizardContent (BatteryTestContent kind 1); the slider starts at the level `dumpsys battery`
 * reports through the channel.
 */
@Composable
fun BatteryWizardDialog(onDismiss: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val level = remember { mutableFloatStateOf(50f) }
    val busy = remember { mutableStateOf<Any?>(false) }
    val job = remember { mutableStateOf<Any?>(null) }
    LaunchedEffect(Unit) {
        val out = runCatching { ChargingStateSetter.runShellCommand("dumpsys battery") }.getOrNull()
        Regex("""(?m)^\s*level:\s*(\d+)""").find(out ?: "")?.let { level.floatValue = it.groupValues[1].toFloat().coerceIn(1f, 100f) }
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.battery_wizard)) },
        text = { Column { BatteryWizardContent(scope, context, level, busy, job).invoke(this, currentComposer, 0) } },
        confirmButton = { TextButton(onDismiss) { Text("关闭") } },
    )
}
