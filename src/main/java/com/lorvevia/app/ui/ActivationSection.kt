package com.lorvevia.app.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.lorvevia.app.ActivationPreference
import com.lorvevia.app.ui.dialogs.ActivationMethod
import com.lorvevia.app.ui.dialogs.ActivationMethodDialog
import com.lorvevia.app.ui.dialogs.toActivationMethod
import unnamed.ActivationChoiceAction
import unnamed.ActivationSectionContent
import unnamed.ExecutionMode
import unnamed.FeatureToggleTask
import unnamed.SectionHeaderComposable

private fun activationPrefs(context: Context) = context.getSharedPreferences("activation_preference", Context.MODE_PRIVATE)

/** The stored scheme as FeatureSettingsScreen reads it: "A" or "SETTINGS_PUT" is A, anything else B. */
private fun readExecutionMode(context: Context): ExecutionMode =
    when (runCatching { activationPrefs(context).getString("execution_mode", "B") }.getOrNull()) {
        "A", "SETTINGS_PUT" -> ExecutionMode.A
        else -> ExecutionMode.B
    }

/**
 * The activation section at the top of the Advanced page, as FeatureSettingsScreen holds it: the rows
 * (ActivationSectionContent) with the states they show and the dialogs they raise. 请选择激活方式 opens
 * ActivationMethodDialog (SettingsScreenLambda kind 1): the chosen method is stored, then 独立激活 opens
 * wireless_debug (FeatureToggleTask 1) and Shizuku asks for its permission (ActivationChoiceAction);
 * 执行模式 opens the scheme dialog; 功能守护者 opens function_guardian (FeatureToggleTask 2).
 */
@Composable
fun ActivationSection(owner: NavController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val method = remember { mutableStateOf(ActivationPreference.getPreferredMethod(context).toActivationMethod()) }
    val methodDialog = remember { mutableStateOf(false) }
    val modeDialog = remember { mutableStateOf(false) }
    // raised when Shizuku is not there to ask (ShizukuPermissionRequest); the dialog it opened is not in the tree
    val shizukuMissing = remember { mutableStateOf(false) }
    val mode = remember { mutableStateOf(readExecutionMode(context)) }
    val verify = remember { mutableStateOf(runCatching { activationPrefs(context).getBoolean("write_verification_enabled", true) }.getOrDefault(true)) }
    val rows = remember(owner) {
        ActivationSectionContent(method, FeatureToggleTask(owner, 2), methodDialog, mode, verify, modeDialog)
    }
    SectionHeaderComposable.ShowIconBox(Modifier.padding(vertical = 16.dp), rows, currentComposer, 0, 0)

    if (methodDialog.value) {
        val choice = ActivationChoiceAction(FeatureToggleTask(owner, 1), scope, context, methodDialog, shizukuMissing, 1)
        ActivationMethodDialog({ methodDialog.value = false }) { chosen: ActivationMethod ->
            method.value = chosen
            choice.invoke(chosen)
        }
    }
    if (modeDialog.value) ExecutionModeDialog(context, modeDialog, mode, verify)
}

/**
 * 执行模式 (FeatureSettingsScreen's second overlay; its body SettingsActionLambda is not in the tree): the
 * scheme and whether writes are verified, stored in activation_preference on 确定.
 */
@Composable
private fun ExecutionModeDialog(
    context: Context,
    dialog: MutableState<Boolean>,
    mode: MutableState<ExecutionMode>,
    verify: MutableState<Boolean>,
) {
    val chosen = remember { mutableStateOf(mode.value) }
    val verified = remember { mutableStateOf(verify.value) }
    AlertDialog(
        onDismissRequest = { dialog.value = false },
        title = { Text("执行模式") },
        text = {
            Column {
                listOf(ExecutionMode.A to "默认方案", ExecutionMode.B to "绕封杀方案").forEach { (value, label) ->
                    Row(Modifier.clickable { chosen.value = value }, verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(chosen.value == value, { chosen.value = value })
                        Text(label)
                    }
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("写入验证", Modifier.weight(1f))
                    Switch(verified.value, { verified.value = it })
                }
            }
        },
        confirmButton = {
            TextButton({
                activationPrefs(context).edit().putString("execution_mode", chosen.value.name)
                    .putBoolean("write_verification_enabled", verified.value).apply()
                mode.value = chosen.value
                verify.value = verified.value
                dialog.value = false
            }) { Text("确定") }
        },
        dismissButton = { TextButton({ dialog.value = false }) { Text("取消") } },
    )
}
