package com.lorvevia.app.ui.pages

import android.net.Uri
import android.os.SystemClock
import android.provider.OpenableColumns
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import kotlinx.coroutines.launch
import unnamed.BatteryCapacityLoader2
import unnamed.BatteryCapacityScreen
import unnamed.BatteryHealthReport
import unnamed.DragDropListener
import unnamed.loadBatteryCapacity
import unnamed.LogTarget

/**
 * 电池状态分析: the states of the page's body BatteryCapacityScreen. Log mode (route
 * battery_health_report): its "请选择日志" (the device card's 机型) sets pickerState; the SAF picker's zip then goes to the
 * parse path BatteryCapacityLoader2, which fills the report, its text and the error; a zip dropped on the page
 * goes the same way (DragDropListener). ADB mode (route
 * battery_health_adb): the capacity saved for the device's model is restored and read at once
 * (loadBatteryCapacity); the input's done key leads to the one shell read
 * (BatteryReports.launchRequest), and 纠正 (settingsState) shows the input again.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun BatteryHealthReportPage(adbMode: Boolean, onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    fun <T> state(value: T) = mutableStateOf(value)
    val states = remember {
        object {
            val enabled = state<Any?>(adbMode)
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
            val dualCell = state(false)
            val result = state<Map<String, Any?>?>(null)
        }
    }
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
    LaunchedEffect(states.settings.value) {
        if (states.settings.value == true) {
            states.settings.value = false
            states.enabled.value = true
        }
    }
    val view = LocalView.current
    if (!adbMode) DisposableEffect(view) {
        view.setOnDragListener(DragDropListener(scope, states.error, states.loading, states.report, states.details, context, "拖入的日志"))
        onDispose { view.setOnDragListener(null) }
    }
    if (adbMode) LaunchedEffect(Unit) {
        loadBatteryCapacity(context, states.capacityInput as MutableState<String>, states.enabled as MutableState<Boolean>,
            scope, states.status as MutableState<BatteryHealthReport?>, states.dualCell, context.packageName,
            states.report as MutableState<BatteryHealthReport?>, states.enabled as MutableState<Boolean>, states.result,
            states.auxInput as MutableState<String?>, states.loading as MutableState<Boolean>)
    }
    BackHandler(onBack = onBack)

    val body = remember(context) {
        BatteryCapacityScreen(adbMode, context, states.enabled, scope, context.packageName, states.capacityInput,
            states.auxInput, states.loading, states.status, states.refreshing, states.report, states.history,
            if (adbMode) LogTarget.Adb else LogTarget.Log, states.settings, states.picker, states.error)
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
