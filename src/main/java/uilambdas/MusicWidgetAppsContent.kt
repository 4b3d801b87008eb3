package uilambdas

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorvevia.app.ui.AppInfo
import com.lorvevia.app.ui.MusicWidgetAppsDialogItemsDefault1
import com.lorvevia.app.ui.MusicWidgetAppsDialogItemsDefault3
import com.lorvevia.app.ui.MusicWidgetAppsDialogItemsDefault4
import com.lorvevia.app.ui.addToMusicWidget
import com.lorvevia.app.ui.handleOriginalMusicWidgetValue
import com.lorvevia.app.ui.restoreOriginalMusicWidgetValueFromStateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 原子随身听Max：搜索并勾选应用，添加到原子随身听；恢复原设置写回首次使用前的列表
 */
@Composable
fun MusicWidgetAppsContent(
    filteredApps: List<AppInfo>,
    scope: CoroutineScope,
    context: Context,
    errorMessage: MutableState<String?>,
    searchQuery: MutableState<String>,
    isLoading: MutableState<Boolean>,
    selectedPackages: MutableState<Set<String>>,
    onDismiss: () -> Unit
) {
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.surface) {
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            Text("原子随身听Max", style = MaterialTheme.typography.titleLarge)
            Text(
                "添加应用到原子随身听，重启后需要重新设置，需要锁定原子随身听后台",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
            OutlinedTextField(
                value = searchQuery.value,
                onValueChange = { searchQuery.value = it },
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                singleLine = true
            )
            Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                val error = errorMessage.value
                when {
                    isLoading.value -> CircularProgressIndicator()
                    error != null -> Text(error)
                    else -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                        items(
                            filteredApps.size,
                            contentType = MusicWidgetAppsDialogItemsDefault3(MusicWidgetAppsDialogItemsDefault1, filteredApps)
                        ) { index -> MusicWidgetAppsDialogItemsDefault4(filteredApps, selectedPackages)(this, index) }
                    }
                }
            }
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onDismiss) { Text("取消") }
                TextButton(onClick = { scope.launch { restoreOriginalMusicWidgetValueFromStateManager(context) } }) {
                    Text("恢复原设置")
                }
                TextButton(
                    onClick = {
                        val apps = selectedPackages.value.toList()
                        scope.launch {
                            // 首次写入前记录原值
                            handleOriginalMusicWidgetValue(context)
                            addToMusicWidget(context, apps)
                            selectedPackages.value = emptySet()
                        }
                    },
                    enabled = selectedPackages.value.isNotEmpty()
                ) {
                    Text("添加")
                }
            }
        }
    }
}
