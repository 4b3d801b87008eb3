/*
 * invoke never runs the receiver itself: it builds a new instance with the same host, bound to the
 * continuation passed as its argument, and starts it with a unit result. execute then acts as a
 * resumable state machine, and label records whether the block has already been handed to
 * CoroutineSupport.runOn with this instance as the continuation.
 */
package unnamed

import kotlin.coroutines.Continuation

/** Runs one of the host's two blocks on the IO dispatcher, chosen by [mode]. */
class ServiceToggleCoroutine(
    @JvmField val host: ToggleHost,
    continuation: Continuation<*>?,
    @JvmField val mode: Int
) : SuspendBlock(1, continuation), UnaryFunction {

    /**
     * 0 means not started and 1 means waiting on runOn; any other value is rejected as a resume
     * before invoke.
     */
    @JvmField
    var label: Int = 0

    /**
     * Any mode other than 0 produces a mode 1 instance.
     */
    override fun invoke(value: Any?): Any? {
        val mode = this.mode
        val unit = UnitResult.INSTANCE
        val host = this.host
        val continuation = value as Continuation<*>
        when (mode) {
            0 -> return ServiceToggleCoroutine(host, continuation, 0).execute(unit)
            else -> return ServiceToggleCoroutine(host, continuation, 1).execute(unit)
        }
    }

    /**
     * Both modes follow the same steps and differ only in the block passed to runOn, so changes to
     * one branch usually belong in the other.
     */
    override fun execute(result: Any?): Any? {
        var outcome = result
        val mode = this.mode
        val host = this.host
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (mode) {
            0 -> {
                val label = this.label
                // On resume with label 1, a failed result is rethrown; otherwise the value passed
                // in is returned as the block's result.
                if (label != 0) {
                    if (label == 1) {
                        Results.throwOnFailure(outcome)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    // A failure result passed to a fresh start is rethrown before any work is
                    // handed off.
                    Results.throwOnFailure(outcome)
                    val dispatcher = IoDispatcher.INSTANCE
                    val work = ToggleWork(host, null, 0)
                    // label is set before runOn, so a suspended call later resumes into the label
                    // 1 branch instead of starting the work again.
                    this.label = 1
                    outcome = CoroutineSupport.runOn(dispatcher, work, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwOnFailure(outcome)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(outcome)
                    val dispatcher = IoDispatcher.INSTANCE
                    val cleanup = ToggleCleanup(host, null, 1)
                    this.label = 1
                    outcome = CoroutineSupport.runOn(dispatcher, cleanup, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
