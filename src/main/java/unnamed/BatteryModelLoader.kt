/*
 * Fills the battery model selection states: with autoSelect on and a non-empty chip list it copies
 * the first entry's detail into them, otherwise it runs BatteryCapacityLoader inside
 * CoroutineLauncher.publishErrorReport and hands it every state.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

private suspend fun BatteryModelLoader(
    scope: CoroutineScope,
    context: Context,
    autoSelect: Boolean,
    chipsState: MutableState<List<ReportEntry>>,
    selectedState: MutableState<ReportDetail?>,
    labelState: MutableState<String>,
    capacityState: MutableState<Boolean?>,
    voltageState: MutableState<Int?>,
    loadingState: MutableState<Boolean>,
    errorState: MutableState<Boolean>,
    statusState: MutableState<String?>,
    resultState: MutableState<String?>,
    title: String
) {
    // With autoSelect off, no state is touched and the loader never runs.
    if (!autoSelect) return

    val preselect = chipsState.value.firstOrNull()
    if (preselect != null) {
        val detail = preselect.detail
        selectedState.value = detail
        // A missing label becomes an empty string.
        labelState.value = detail.label?.let { it.value.toString() } ?: ""
        capacityState.value = detail.capacityFlag
        voltageState.value = detail.voltageLevel()
        // The preselect path sets loading to true and clears the error, then returns without
        // starting the loader.
        loadingState.value = true
        errorState.value = false
        return
    }

    CoroutineLauncher.publishErrorReport(context, "读取电池分析机型") {
        BatteryCapacityLoader(
            context,
            labelState,
            loadingState,
            scope,
            statusState,
            resultState,
            title,
            voltageState,
            capacityState,
            selectedState,
            errorState,
            chipsState
        )
    }
}
