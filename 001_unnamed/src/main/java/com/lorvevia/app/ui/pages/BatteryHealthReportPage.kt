package com.lorvevia.app.ui.pages

import android.net.Uri
import android.os.SystemClock
import android.provider.OpenableColumns
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.launch
import unnamed.BatteryCapacityLoader2
import unnamed.BatteryCapacityScreen
import unnamed.BatteryHealthReport
import unnamed.LogTarget

/**
 * 电池状态分析 (route battery_health_report): the states of the page's body BatteryCapacityScreen
 * (log mode). Its "请选择日志" sets pickerState; the SAF picker's zip then goes to the parse path
 * BatteryCapacityLoader2, which fills the report, its text and the error.
 */
@Composable
fun BatteryHealthReportPage(onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    fun <T> state(value: T) = mutableStateOf(value)
    val states = remember {
        object {
            val enabled = state<Any?>(false)
            val capacityInput = state<Any?>("")
            val auxInput = state<Any?>(null)
            val loading = state<Any?>(false)
            val status = state<Any?>(null)
            val refreshing = state<Any?>(false)
            val report = state<Any?>(null)
            val history = state<Any?>(emptyList<Any>())
            val settings = state<Any?>(false)
            val picker = state<Any?>(false)
            val error = state<Any?>(null)
            val details = state("")
        }
    }
    @Suppress("UNCHECKED_CAST")
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
        states.picker.value = false
        if (uri == null) return@rememberLauncherForActivityResult
        states.error.value = null
        states.loading.value = true
        val start = SystemClock.elapsedRealtime()
        scope.launch {
            BatteryCapacityLoader2(context, uri, displayName(context, uri), start,
                states.report as MutableState<BatteryHealthReport?>, states.details,
                states.error as MutableState<String?>, states.loading as MutableState<Boolean>)
        }
    }
    LaunchedEffect(states.picker.value) {
        if (states.picker.value == true) picker.launch(arrayOf("application/zip", "application/octet-stream"))
    }
    BackHandler(onBack = onBack)

    val body = remember(context) {
        BatteryCapacityScreen(false, context, states.enabled, scope, context.packageName, states.capacityInput,
            states.auxInput, states.loading, states.status, states.refreshing, states.report, states.history,
            LogTarget.Log, states.settings, states.picker, states.error)
    }
    Scaffold { padding -> body.invoke(padding, currentComposer, 0) }
}

/** The picked file's name as the provider reports it, else the last segment of its address. */
private fun displayName(context: android.content.Context, uri: Uri): String =
    runCatching {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { c ->
            if (c.moveToFirst()) c.getString(0) else null
        }
    }.getOrNull() ?: uri.lastPathSegment.orEmpty()
