/*
 * Runs the steps that switch the display into the requested refresh mode, each through the task
 * runner under a logged label. Any active earlier request is released and recorded as inactive
 * first. Then every setting key is written and the preferred mode is set.
 */
package unnamed

private suspend fun HighRefreshReleaser(recordRef: MutableStateRef, manager: RefreshRecoveryManager, state: ExecutorRequest): Boolean {
    if (recordRef.value.active) {
        manager.taskRunner.runStep("释放高刷请求", ReleaseHighRefreshRequest(manager, null, 1))
        recordRef.value = recordRef.value.copy(active = false)
        manager.taskRunner.runStep("保存恢复记录", SaveRecoveryRecordRequest(manager, recordRef, null, 1))
    }
    val settingKeys = SettingKeys.all
    for (settingKey in settingKeys) {
        manager.taskRunner.runStep("写入 " + settingKey.label(), DisplayModeCoroutine(manager, settingKey, state, null, 1))
    }
    manager.taskRunner.runStep("设置首选显示模式", DisplayModeSuspend(manager, state, null, 0))
    // The record is marked active and saved before the RMS request, so it already exists if the
    // request is sent.
    recordRef.value = recordRef.value.copy(active = true, settings = state)
    manager.taskRunner.log("请求可能已发出：先保存 requestPossible=true，再调用 RMS")
    manager.taskRunner.runStep("保存恢复记录", SaveRecoveryRecordRequest(manager, recordRef, null, 2))
    manager.taskRunner.runStep("RMS 请求 " + Math.round(state.refreshRate) + "Hz", DisplayModeSuspend(manager, state, null, 1))
    return true
}
