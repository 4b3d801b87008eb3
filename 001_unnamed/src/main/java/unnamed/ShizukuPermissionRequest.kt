package unnamed

import kotlin.coroutines.Continuation
import rikka.shizuku.Shizuku

/**
 * Mode 0 checks Shizuku on the IO dispatcher and asks for permission when needed;
 * any other mode clears [state] after a short delay.
 */
class ShizukuPermissionRequest(
    @JvmField val state: MutableValue,
    continuation: Continuation<*>?,
    @JvmField val mode: Int
) : SuspendBlock(2, continuation), BinaryFunction {

    @JvmField
    var label: Int = 0

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val mode = this.mode
        val unit = UnitResult.INSTANCE
        val taskScope = scope as TaskScope
        val next = continuation as Continuation<*>
        when (mode) {
            // Both modes build a fresh instance with label 0 and run it immediately.
            0 -> return (create(taskScope, next) as ShizukuPermissionRequest).execute(unit)
            else -> return (create(taskScope, next) as ShizukuPermissionRequest).execute(unit)
        }
    }

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<*> {
        when (mode) {
            0 -> return ShizukuPermissionRequest(state, continuation, 0)
            else -> return ShizukuPermissionRequest(state, continuation, 1)
        }
    }

    /**
     * Label 0 is the first entry and starts the status check on the IO dispatcher. Label 1 resumes
     * with its result. Any other label is an illegal state.
     */
    override fun execute(result: Any?): Any? {
        var outcome = result
        val mode = this.mode
        val unit = UnitResult.INSTANCE
        val state = this.state
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (mode) {
            0 -> {
                val label = this.label
                var running = false
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(outcome)
                } else {
                    Results.throwOnFailure(outcome)
                    val dispatcher = IoDispatcher.INSTANCE
                    val check = ShizukuStatusCheck(2, null, 0)
                    this.label = 1
                    outcome = CoroutineSupport.runOn(dispatcher, check, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // left reports whether the service is available, and right whether permission is
                // granted.
                val status = outcome as ValuePair
                val available = status.left as Boolean
                val granted = status.right as Boolean
                if (available && granted) {
                    ShizukuManager.start()
                } else if (available) {
                    val statusFlow = ShizukuManager.status
                    try {
                        if (ShizukuManager.hasPermission()) {
                            ShizukuManager.start()
                        } else {
                            try {
                                // A ping that throws is treated the same as a service that is not
                                // running.
                                running = Shizuku.pingBinder()
                            } catch (e: Exception) {
                                // treated as not running
                            }
                            if (!running) {
                                statusFlow.update(null, "Shizuku\u672a\u8fd0\u884c")
                            } else {
                                if (Shizuku.shouldShowRequestPermissionRationale()) {
                                    // The rationale message is written first, so the in-progress
                                    // message is always the last update.
                                    statusFlow.update(null, "\u9700\u8981\u7528\u6237\u6388\u6743")
                                }
                                statusFlow.update(null, "\u8bf7\u6c42\u6743\u9650\u4e2d...")
                                Shizuku.requestPermission(1001)
                            }
                        }
                    } catch (e: Exception) {
                        // Any failure in this branch is reported through the status flow instead
                        // of being thrown.
                        val message = "\u6743\u9650\u8bf7\u6c42\u5931\u8d25: " + e.message
                        statusFlow.update(null, message)
                    }
                } else {
                    // Unavailable sets state to true without touching the status flow.
                    state.setValue(true)
                }
                return unit
            }
            else -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(outcome)
                } else {
                    Results.throwOnFailure(outcome)
                    this.label = 1
                    // Mode 1 waits 500 ms and then clears state to null. Cancellation during the
                    // delay leaves state unchanged.
                    if (Delays.delay(500L, this) === suspended) {
                        return suspended
                    }
                }
                state.setValue(null)
                return unit
            }
        }
    }
}
