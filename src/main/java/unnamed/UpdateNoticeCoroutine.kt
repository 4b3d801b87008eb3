/*
 * Wraps ChargingStateSetter and WirelessAdbManager calls for the update-notice setting, the
 * refresh rate and the ADB port switch.
 */
package unnamed

/**
 * loadUpdateNotice — 加载系统更新通知状态
 */
suspend fun loadUpdateNotice() =
    ChargingStateSetter.runSettingsCommand("system", "bbk_update_notice", "-1")

suspend fun setUpdateNoticeDelay() =
    ChargingStateSetter.setRefreshRate(false, 120)

/**
 * Only strictly positive values count, so both 0 and -1 give false.
 */
fun hasUpdateNotice(value: Int): Boolean {
    return value > 0
}

/**
 * ADB服务端口切换执行协程
 */
suspend fun switchToCustomPort() {
    // Any exception from the port switch is caught, so this coroutine completes normally even when
    // switching fails.
    try {
        // 使用当前自定义端口切换ADB服务端口
        WirelessAdbManager.switchToTcpPort(WirelessAdbManager.customPortState.value, WirelessAdbManager.customPortAlias.get())
    } catch (e: Exception) {
    }
}
