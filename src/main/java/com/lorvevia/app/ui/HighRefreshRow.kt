package com.lorvevia.app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import unnamed.ActivationToast
import unnamed.ErrorReporter
import unnamed.HighRefreshPicker
import unnamed.HighRefreshSwitch
import unnamed.HighRefreshSwitch.ModeQueryState

/**
 * 全局高刷 (after 强开全局插帧, as in ComposeContentLambda): shows the rate kept fixed. A tap releases it
 * when one is fixed; else it offers the display's high rates (HighRefreshPicker, TaskRunner case 2) and
 * fixes the one chosen through the RMS executor (HighRefreshSwitch). A failure toasts its reason and
 * publishes the diagnostic report. [enabled] is false while another switch of the page runs.
 */
@Composable
fun HighRefreshRow(enabled: Boolean) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val target = remember { mutableStateOf(HighRefreshSwitch.target(context)) }
    val query = remember { mutableStateOf(ModeQueryState()) }
    val rates = remember { mutableStateOf(emptyList<Int>()) }
    val picker = remember { mutableStateOf(false) }
    val run: (Int?) -> Unit = { hz ->
        query.value = ModeQueryState(loading = true)
        scope.launch {
            val error = try {
                HighRefreshSwitch.apply(context, hz)
                null
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e
            }
            target.value = HighRefreshSwitch.target(context)
            query.value = ModeQueryState(error = error?.let { it.message ?: "全局高刷操作失败" })
            if (error != null) {
                ActivationToast.showLongToast(context, query.value.error!!)
                ErrorReporter.reportError(context, "全局高刷操作失败", error, "全局高刷")
            }
        }
    }
    Column(Modifier.fillMaxWidth().clickable(enabled && !query.value.loading) {
        if (target.value != null) run(null) else HighRefreshPicker(query, rates, context, picker, 2).invoke()
    }.padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text("全局高刷", style = MaterialTheme.typography.bodyLarge)
        Text(target.value?.let { "已固定 ${it}Hz，点击恢复" } ?: "固定屏幕刷新率",
            color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
    }
    if (picker.value) Dialog({ picker.value = false }) {
        Surface(shape = MaterialTheme.shapes.large) {
            Column(Modifier.padding(24.dp)) {
                Text("选择刷新率", style = MaterialTheme.typography.titleMedium)
                rates.value.forEach { hz ->
                    Text("${hz}Hz", Modifier.fillMaxWidth().clickable {
                        picker.value = false
                        run(hz)
                    }.padding(vertical = 12.dp))
                }
            }
        }
    }
}
