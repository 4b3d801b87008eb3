/*
 * Reads the device name and looks up a saved design capacity for it in private shared preferences.
 * When one exists it is always shown in capacityValue. Only a value from 1000 to 20000 marks
 * capacityValid true and calls BatteryReports.refresh with that capacity.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

suspend fun loadBatteryCapacity(
    context: Context,
    capacityValue: MutableState<String>,
    capacityValid: MutableState<Boolean>,
    scope: CoroutineScope,
    designCapacity: MutableState<BatteryHealthReport?>,
    fullCapacity: MutableState<Boolean>,
    manufacturer: String,
    cycleCount: MutableState<BatteryHealthReport?>,
    temperature: MutableState<Boolean>,
    voltage: MutableState<Map<String, Any?>?>,
    status: MutableState<String?>,
    health: MutableState<Boolean>
) {
    val deviceName = BatteryInfoReader.readDeviceName(context)
    
    if (deviceName != null) {
        // A name that trims to nothing gives no key, so no preference lookup happens.
        val deviceId = deviceName.trim().takeIf { it.isNotEmpty() }
        var savedCapacity: Int? = null
        if (deviceId != null) {
            val prefs = context.getSharedPreferences("battery_design_capacity_overrides", Context.MODE_PRIVATE)
            // contains is checked first so that a missing key stays null instead of reading the
            // default 0.
            savedCapacity = if (prefs.contains(deviceId)) prefs.getInt(deviceId, 0) else null
        }
        
        if (savedCapacity != null) {
            capacityValue.value = savedCapacity.toString()
            // A saved value such as 500 is still displayed, but capacityValid is left unchanged
            // and no refresh runs.
            if (savedCapacity in 1000..20000) {
                capacityValid.value = true
                BatteryReports.refresh(
                    scope, context, designCapacity, fullCapacity, manufacturer,
                    cycleCount, temperature, voltage, status, health, savedCapacity.toString()
                )
            }
        }
    }
}
