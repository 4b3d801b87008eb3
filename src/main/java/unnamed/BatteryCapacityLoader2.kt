/*
 * Parses a battery health report from the chosen URI on the IO dispatcher, swaps in a design
 * capacity saved for the report's model, and publishes the report and its formatted text to
 * Compose states. Any failure other than cancellation clears the report and sets a user-facing
 * error message.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.SystemClock
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BatteryCapacityLoader2(
    context: Context,
    sourceUri: Uri,
    displayName: String,
    loadStartMs: Long,
    reportState: MutableState<BatteryHealthReport?>,
    formattedDetailsState: MutableState<String>,
    loadErrorState: MutableState<String?>,
    isLoadingState: MutableState<Boolean>,
) {
    try {
        // Parsing runs on Dispatchers.IO so the reading and parsing stay off the caller's
        // dispatcher.
        val report = withContext(Dispatchers.IO) {
            parseBatteryHealthReport(context, sourceUri)
        }
        // A design capacity saved for this battery model replaces the parsed one.
        val storedDesignCapacity = report.model
            ?.trim()
            ?.takeIf { name -> name.isNotEmpty() }
            ?.let { name ->
                val overrides = context.getSharedPreferences("battery_design_capacity_overrides", Context.MODE_PRIVATE)
                // The contains check is needed because getInt returns its default 0 for a missing
                // key; without the check, an unsaved model would get capacity 0 instead of null.
                if (overrides.contains(name)) overrides.getInt(name, 0) else null
            }
        // With no saved value, the parsed report is used unchanged; with one, a copy holding
        // Capacity(stored, false) is used.
        val correctedReport = storedDesignCapacity?.let { stored ->
            BatteryHealthReport.`copy$default`(report, Capacity(stored, false), null, null, null, null, null, false, 1021)
        } ?: report
        reportState.value = correctedReport
        formattedDetailsState.value = formatBatteryReport(context, correctedReport, displayName)
        SystemClock.elapsedRealtime() - loadStartMs
    } catch (exception: Exception) {
        // Cancellation is rethrown so coroutine cancellation still propagates instead of being
        // shown as a parse error.
        if (exception is CancellationException) throw exception
        reportState.value = null
        loadErrorState.value = "解析失败，请确认选择的是 vivo/iQOO bugreport zip 日志文件"
        SystemClock.elapsedRealtime() - loadStartMs
    } finally {
        // The loading flag is cleared after success, failure and cancellation alike.
        isLoadingState.value = false
    }
}
