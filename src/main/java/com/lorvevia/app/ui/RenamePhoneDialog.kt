package com.lorvevia.app.ui

import android.content.Context
import android.os.Build
import android.provider.Settings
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
import com.lorvevia.app.settings.SettingsWriter
import kotlinx.coroutines.launch
import unnamed.ActivationToast
import unnamed.ChargingStateSetter

/** The current name as DeviceInfoLoader kind 0 reads it: the vendor setting (trimmed, one pair of quotes off), else the model. */
private fun currentDeviceName(context: Context): String {
    var name = Settings.Global.getString(context.contentResolver, "vivo_user_define_device_name")?.trim()
    if (name != null && name.length >= 2 && name.startsWith("\"") && name.endsWith("\"")) name = name.substring(1, name.length - 1)
    return name?.takeUnless { it.isBlank() } ?: Build.MODEL ?: "我的设备"
}

/**
 * 手机改名（无需验证） (FeatureSettingsKt's "请输入新的设备名称" dialog, whose slots are not in the tree): the
 * current name shown, the new one written through SettingsWriter.writeVivoDeviceName; 确定 stays off while
 * the name is blank; a failure shows "设备名称修改失败" (SuspendTask case 3).
 */
@Composable
fun RenamePhoneDialog(onDismiss: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val name = remember { mutableStateOf("") }
    val current = remember { mutableStateOf<String?>(null) }
    val renaming = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { current.value = currentDeviceName(context) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("请输入新的设备名称") },
        text = {
            OutlinedTextField(name.value, { name.value = it }, label = { Text("当前：" + (current.value ?: "")) }, singleLine = true)
        },
        confirmButton = {
            TextButton({
                renaming.value = true
                scope.launch {
                    val ok = ChargingStateSetter.runWithContext(context) { SettingsWriter.writeVivoDeviceName(name.value.trim()) }
                    renaming.value = false
                    if (ok) onDismiss() else ActivationToast.showShortToast(context, "设备名称修改失败")
                }
            }, enabled = name.value.isNotBlank() && !renaming.value) { Text("确定") }
        },
        dismissButton = { TextButton(onDismiss) { Text("取消") } },
    )
}
