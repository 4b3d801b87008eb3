/*
 * Runs one enable, switch or restore operation on the shared device channel while holding its
 * lock, logging each step into a log context. When a mode is pending, it checks the connection and
 * the route, builds an RmsController and a RefreshRecoveryManager, confirms the mode is supported
 * and applies it. Without a pending mode, it prepares the RMS executor and restores the saved
 * state. Any failure except cancellation becomes a one-message result, and the manager's status
 * and verification status go into the returned OperationResult.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext

class ActivationCheckContinuation(
    private val context: Context,
    private val pendingMode: Int?,
) {
    suspend operator fun invoke(scope: CoroutineScope): OperationResult {
        val deviceChannel = ChargingStateSetter.deviceChannel
        // Only one operation may work on the channel at a time
        deviceChannel.lock()
        try {
            val appContext = ChargingStateSetter.createLog(
                context,
                if (pendingMode == null) "关闭 / 恢复" else "开启 / 切档 " + pendingMode + "Hz",
            )
            val stateStore = StateStore(context)
            var activationRecoveryManager: RefreshRecoveryManager? = null
            // messages holds whatever applyMode or restore returns; if any step throws, it becomes
            // a single-element list instead.
            val messages = try {
                // Nothing to restore
                if (pendingMode == null && stateStore.savedSnapshot() == null) {
                    // Returning here still runs the finally block, so the channel is unlocked;
                    // status and verification status stay null.
                    return OperationResult(emptyList(), null, null, null)
                }
                appContext.runStep("激活连接检查", ConnectionCheckStep(context, appContext, null, 4))
                val verifiedRoute = appContext.runStep("确认执行路由", RouteCheckStep(1, null, 0))
                appContext.appendLog("执行路由=$verifiedRoute")
                val rmsController = RmsController(context, verifiedRoute, appContext)
                // A coroutine context element overrides the stored setting
                var verificationEnabled = true
                // A VerificationOverride in the coroutine context wins over the stored preference;
                // if the preferences can't be read, verification stays on.
                val override = coroutineContext[VerificationOverride.Key]
                if (override != null) {
                    verificationEnabled = override.enabled
                } else {
                    val storedContext = AppContextHolder.context
                    if (storedContext != null) {
                        try {
                            verificationEnabled = storedContext.getSharedPreferences("activation_preference", 0)
                                .getBoolean("write_verification_enabled", true)
                        } catch (e: Exception) {
                            // keep the default
                        }
                    }
                }
                appContext.appendLog("功能验证=$verificationEnabled")
                val manager = RefreshRecoveryManager(stateStore, rmsController, appContext, verificationEnabled)
                activationRecoveryManager = manager
                if (pendingMode != null) {
                    val mode = appContext.runStep(
                        "检查支持档位",
                        SupportedModeStep(context, appContext, pendingMode, null),
                    )
                    manager.applyMode(mode)
                } else {
                    appContext.runStep("准备 RMS 执行器", RmsPrepareStep(rmsController, null, 6))
                    manager.restore()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                listOf(e.message ?: "全局高刷操作失败")
            }
            // A report is built only when there are messages; an empty list leaves it null.
            val report = if (messages.isEmpty()) null else appContext.buildReport(stateStore.describe(), messages)
            // If a step throws before the manager exists, for example the connection check, status
            // falls back to COMMAND_FAILED and verification status is null.
            val status = activationRecoveryManager?.status ?: StepStatus(ResultCode.COMMAND_FAILED)
            val verificationStatus = activationRecoveryManager?.verificationStatus
            return OperationResult(messages, report, status, verificationStatus)
        } finally {
            // Unlocking in finally releases the channel on the early return, on errors and on
            // cancellation.
            deviceChannel.unlock(null)
        }
    }
}
