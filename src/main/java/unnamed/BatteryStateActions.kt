package unnamed

import kotlin.coroutines.Continuation

/*
 * 电池状态模拟的两项操作，供 SettingsWriter.runCommand 执行（DeviceStateCommand 的“假装充电 / 假装没充电 /
 * 恢复真实状态”）。completion 是 R8 挂起 lambda 的续体参数，调用方传 null。
 */

/** 假装充电（charging = true）或假装没充电：dumpsys battery set usb / status */
fun ChargeSimulationAction(charging: Boolean, completion: Continuation<*>?): suspend (ChargingStateSetter) -> Boolean =
    { simulateBatteryCharging(charging) }

/** kind 1（调用方唯一使用的一种）：dumpsys battery reset，恢复真实电池状态；命令成功即为成功 */
fun CommandAction(kind: Int, completion: Continuation<*>?): suspend (ChargingStateSetter) -> Boolean =
    { it.runShellCommand("dumpsys battery reset") != null }

/** 假装电量：dumpsys battery set level <level>；命令成功即为成功 */
fun BatteryLevelCommand(level: Int): suspend (ChargingStateSetter) -> Boolean =
    { it.runShellCommand("dumpsys battery set level $level") != null }
