package com.lorvevia.app.ui.pages

import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.padding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ApkExportResultContent
import unnamed.PackageInfoLoader
import unnamed.SectionHeaderComposable

/**
 * 安装包提取 (route apk_extractor): the installed apps that are not system apps, by name; tapping one
 * exports its install package through PackageInfoLoader (exportApk), with its progress, and the
 * result shows in ApkExportResultContent (提取成功 / 提取失败).
 */
@Composable
fun ApkExtractorPage(onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val apps = remember(context) { userApps(context) }
    val progress = remember { mutableStateOf<Pair<Int, Int>?>(null) }
    val result = remember { mutableStateOf<Any?>(null) }
    val dialog = remember(context) { ApkExportResultContent(result, context, result) }
    BackHandler(onBack = onBack)

    Scaffold { padding ->
        LazyColumn(Modifier.padding(padding)) {
            progress.value?.let { (index, total) -> item { Text("正在提取 ${index + 1}/$total") } }
            items(apps) { (label, packageName) ->
                ListItem(headlineContent = { Text(label) }, supportingContent = { Text(packageName) },
                    modifier = Modifier.clickable(enabled = progress.value == null) {
                        scope.launch {
                            val loader = PackageInfoLoader(listOf(packageName), { i, n -> progress.value = i to n }, context)
                            val batch = withContext(Dispatchers.IO) { loader.invoke(this) }
                            progress.value = null
                            result.value = batch
                        }
                    })
            }
        }
    }
    // The dialog is shown in the host's dialog section while a result is held.
    val dialogSection = remember(dialog) { { _: Any?, composer: Composer, _: Int -> dialog.invoke(composer, 0) } }
    SectionHeaderComposable.ShowCheckedSection(result.value != null, dialogSection, currentComposer, 0)
}

private fun userApps(context: Context): List<Pair<String, String>> {
    val pm = context.packageManager
    return pm.getInstalledApplications(0)
        .filter { it.flags and ApplicationInfo.FLAG_SYSTEM == 0 && it.packageName != context.packageName }
        .map { it.loadLabel(pm).toString() to it.packageName }
        .sortedBy { it.first }
}
