package com.lorvevia.app.ui.pages

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.lorvevia.app.ui.theme.IOSAlertDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.NetworkAppInfo
import unnamed.NetworkAppsLoader
import unnamed.NetworkBlockToggle
import unnamed.readNetworkBlocked

/**
 * 禁止软件联网 (route app_network_block): the switch, 显示系统应用 (after a warning), and the apps to choose, as
 * the decompiled bodies lay them out; the switch runs NetworkBlockToggle.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun NetworkBlockPage(onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val apps = remember { mutableStateOf(emptyList<NetworkAppInfo>()) }
    val selected: MutableState<Set<String>> = remember { mutableStateOf(emptySet()) }
    val blocked = remember { mutableStateOf(false) }
    val busy = remember { mutableStateOf(false) }
    val showSystem = remember { mutableStateOf(false) }
    val warnSystem = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        val list = withContext(Dispatchers.IO) {
            (NetworkAppsLoader(context, null) as suspend CoroutineScope.() -> Any?).invoke(this) as List<NetworkAppInfo>
        }
        selected.value = list.filter { it.isSelected }.map { it.packageName }.toSet()
        apps.value = list
        blocked.value = readNetworkBlocked(context)
    }
    BackHandler(onBack = onBack)
    Column(Modifier.fillMaxSize().padding(horizontal = 20.dp)) {
        Row(Modifier.fillMaxWidth().toggleable(blocked.value, !busy.value) {
            NetworkBlockToggle(context, selected, scope, busy, blocked, 1).invoke(it)
        }, verticalAlignment = Alignment.CenterVertically) {
            Text("禁止软件联网", Modifier.weight(1f))
            Switch(blocked.value, null, enabled = !busy.value)
        }
        Row(Modifier.fillMaxWidth().toggleable(showSystem.value, !blocked.value && !busy.value) {
            if (it) warnSystem.value = true else showSystem.value = false
        },
            verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text("显示系统应用")
                Text("系统应用禁止联网可能影响系统功能", style = MaterialTheme.typography.bodySmall)
            }
            Switch(showSystem.value, null, enabled = !blocked.value && !busy.value)
        }
        Row(Modifier.fillMaxWidth().padding(4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Text("应用")
            Text("已选 ${selected.value.size} 个")
        }
        LazyColumn(Modifier.weight(1f)) {
            items(apps.value.filter { showSystem.value || !it.isSystemApp }, key = { it.packageName }) { app ->
                val checked = app.packageName in selected.value
                Row(Modifier.fillMaxWidth().toggleable(checked) {
                    selected.value = if (it) selected.value + app.packageName else selected.value - app.packageName
                }, verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked, null)
                    Text(app.label)
                }
            }
        }
    }
    // 显示系统应用 asks first, in the words of the decompiled confirmation (SettingsScreenLambda case 3)
    if (warnSystem.value) {
        IOSAlertDialog(title = "显示系统应用", text = "禁止系统应用联网可能导致账号、推送、应用商店或系统服务异常。",
            confirmText = "继续", dismissText = "取消",
            onConfirm = { warnSystem.value = false; showSystem.value = true }, onDismiss = { warnSystem.value = false })
    }
}
