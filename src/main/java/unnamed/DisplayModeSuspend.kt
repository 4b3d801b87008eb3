/*
 * Runs one of two display actions chosen by caseIndex, using the settings source and task runner
 * held by owner.
 */
package unnamed

/**
 * 显示模式相关的挂起操作：按分支设置首选显示模式或应用刷新率。
 */
class DisplayModeSuspend(
    private val caseIndex: Int,
    private val owner: RefreshRecoveryManager,
    private val options: Mode
) {
    suspend fun invokeSuspend() {
        when (caseIndex) {
            // Failures in this branch are logged and swallowed, but the else branch has no catch,
            // so its exceptions reach the caller.
            0 -> {
                try {
                    // 设置preferredDisplayMode（容错）
                    owner.settingsSource.setPreferredDisplayMode(options)
                } catch (e: Exception) {
                    // 容错设计：设置失败只记录日志，不向外抛出
                    owner.taskRunner.log("设置首选显示模式异常（容错放行）：${e.message}")
                }
            }
            else -> {
                // 按当前模式的刷新率应用刷新率设置
                val targetRate = Math.round(options.refreshRate)
                // The rate is rounded to the nearest whole number, so 59.94 becomes 60 and 90.5
                // becomes 91.
                owner.settingsSource.applyFixRate(targetRate)
            }
        }
    }
}
