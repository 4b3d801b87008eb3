package unnamed

import android.content.Context
import android.os.SystemClock
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The ADB battery page's state helpers that its code calls under this name: the read of the health
 * data for an entered capacity (BatteryCapacityReader), the shown report and its loading flag.
 */
object BatteryReports {
    /**
     * Reads the battery over the channel with value (the entered capacity) as design capacity:
     * raw gets the read, shown the report as the page shows it, inputShown is cleared on success,
     * error gets the failure's message, loading is set while the read runs.
     */
    @JvmStatic
    fun launchRequest(
        scope: CoroutineScope, context: Context, raw: MutableState<BatteryHealthReport?>, dualCell: MutableState<Boolean>,
        deviceSerial: String?, shown: MutableState<BatteryHealthReport?>, inputShown: MutableState<Boolean>,
        result: MutableState<Map<String, Any?>?>, error: MutableState<String?>, loading: MutableState<Boolean>, value: String
    ) {
        error.value = null
        loading.value = true
        val start = SystemClock.elapsedRealtime()
        scope.launch {
            BatteryCapacityReader(context, value.trim().toIntOrNull(), deviceSerial, start, raw, dualCell, shown,
                inputShown, result, error, loading)()
        }
    }

    /** The read again for a capacity restored from the saved overrides (BatteryCapacityLoader). */
    @JvmStatic
    fun refresh(
        scope: CoroutineScope, context: Context, raw: MutableState<BatteryHealthReport?>, dualCell: MutableState<Boolean>,
        deviceSerial: String?, shown: MutableState<BatteryHealthReport?>, inputShown: MutableState<Boolean>,
        result: MutableState<Map<String, Any?>?>, error: MutableState<String?>, loading: MutableState<Boolean>, value: String
    ) = launchRequest(scope, context, raw, dualCell, deviceSerial, shown, inputShown, result, error, loading, value)

    /** The read as shown: marked dual-cell when the user says the pack has two cells. */
    @JvmStatic
    fun withAdmin(raw: BatteryHealthReport, dualCell: Boolean): BatteryHealthReport =
        BatteryHealthReport.`copy$default`(raw, null, null, null, null, null, null, dualCell, 511)

    /** The report's readings by label, with the device it was read from. */
    @JvmStatic
    fun buildReport(context: Context, report: BatteryHealthReport, deviceSerial: String?): Map<String, Any?> =
        mapOf("device" to deviceSerial, "text" to formatBatteryReport(context, report, report.model.orEmpty()))

    @JvmStatic
    fun setLoadingState(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}
