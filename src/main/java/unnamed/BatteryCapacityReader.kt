package unnamed

import android.content.Context
import android.os.SystemClock
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException

class BatteryCapacityReader(
    private val context: Context,
    private val activationMode: Int?,
    private val deviceSerial: String?,
    private val startTime: Long,
    private val capacityState: MutableState<BatteryHealthReport?>,
    private val adminState: MutableState<Boolean>,
    private val designCapacity: MutableState<BatteryHealthReport?>,
    private val loading: MutableState<Boolean>,
    private val resultState: MutableState<Map<String, Any?>?>,
    private val errorMessage: MutableState<String?>,
    private val loadingState: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        try {
            // A null activationMode throws here and is handled by the catch below like any other
            // read failure.
            val raw = BatteryInfoReader.readBatteryInfo(activationMode!!, context)
            // The override is stored only when the normalized model is non-empty, keyed by that
            // model with the entered capacity (activationMode, as launchRequest passes it) as value.
            raw.model?.let { model ->
                StringEmptyCheckUtils.trim(model).toString().takeIf {
                    it.isNotEmpty()
                }
            }?.let { normalizedModel ->
                context.getSharedPreferences("battery_design_capacity_overrides", Context.MODE_PRIVATE)
                    .edit()
                    .putInt(normalizedModel, activationMode)
                    .apply()
            }
            capacityState.value = raw
            designCapacity.value = BatteryReports.withAdmin(raw, adminState.value)
            loading.value = false
            // designCapacity was assigned just above, so the non-null assertion holds.
            resultState.value = BatteryReports.buildReport(context, designCapacity.value!!, deviceSerial)
            SystemClock.elapsedRealtime()
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops instead of showing a read error.
            if (e is CancellationException) {
                throw e
            }
            errorMessage.value = "ADB 读取失败，请确认激活方式已连接"
            SystemClock.elapsedRealtime()
        } finally {
            // Runs on success, failure and cancellation, so loading never stays on.
            BatteryReports.setLoadingState(loadingState, false)
        }
    }
}
