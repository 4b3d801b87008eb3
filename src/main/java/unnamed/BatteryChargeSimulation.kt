/*
 * Simulates charging through dumpsys battery shell commands, setting usb first and then status,
 * and passes the combined result to checkActivation with a check that the simulated charging state
 * now equals the request.
 */
package unnamed

import com.lorvevia.app.common.LogUtils

suspend fun simulateBatteryCharging(charging: Boolean): Boolean {
    val chargingFlag = if (charging) 1 else 0
    LogUtils.d("ChargingStateSetter", "目标模拟充电=$charging")

    val status = if (charging) 2 else 4
    val usbOk = ChargingStateSetter.runShellCommand("dumpsys battery set usb $chargingFlag") != null
    // The status command runs only if the usb command returned non-null output, so a failed first
    // step skips it.
    val statusOk = if (usbOk) {
        ChargingStateSetter.runShellCommand("dumpsys battery set status $status") != null
    } else {
        false
    }

    return ChargingStateSetter.checkActivation("Battery charging", statusOk, expectedOn = true) {
        ChargingStateSetter.isSimulatedChargingEnabled() == charging
    }
}
