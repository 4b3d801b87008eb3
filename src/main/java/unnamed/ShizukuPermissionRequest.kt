/*
 * A two-mode coroutine body over a MutableState, where invoke always builds a fresh instance bound
 * to the given continuation and runs it. execute is a resumable state machine whose label is 0
 * before the suspending step and 1 after it. Mode 0 runs a status check on Dispatchers.IO and then
 * branches on the two booleans it returns, updating ShizukuHelper's status text or requesting
 * permission. The other mode waits and then sets the state to null.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.lorvevia.app.shizuku.ShizukuHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import rikka.shizuku.Shizuku

/**
 * Mode 0 checks Shizuku on the IO dispatcher and asks for permission when needed;
 * any other mode clears [state] after a short delay.
 */
class ShizukuPermissionRequest(
    @JvmField val state: MutableState<Any?>,
    continuation: Continuation<*>?,
    @JvmField val mode: Int
) : SuspendBlock(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * Set to 1 just before the suspending call, so a resume continues after it instead of
     * repeating it.
     */
    @JvmField
    var label: Int = 0

    /**
     * Both branches are identical; create picks the mode, copying this instance's mode and state.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val mode = this.mode
        val unit = Unit
        val taskScope = scope as CoroutineScope
        val next = continuation as Continuation<*>
        when (mode) {
            0 -> return (create(taskScope, next) as ShizukuPermissionRequest).execute(unit)
            else -> return (create(taskScope, next) as ShizukuPermissionRequest).execute(unit)
        }
    }

    /**
     * The scope argument is unused; only the continuation and this instance's mode and state carry
     * over.
     */
    fun create(value: Any?, continuation: Continuation<*>): Continuation<*> {
        when (mode) {
            0 -> return ShizukuPermissionRequest(state, continuation, 0)
            else -> return ShizukuPermissionRequest(state, continuation, 1)
        }
    }

    /**
     * Both modes reject any label other than 0 or 1 and rethrow a failure passed in before going
     * on.
     */
    override fun execute(result: Any?): Any? {
        var outcome = result
        val mode = this.mode
        val unit = Unit
        val state = this.state
        val suspended = COROUTINE_SUSPENDED
        when (mode) {
            0 -> {
                val label = this.label
                var running = false
                // Label 1 means the IO check already finished and outcome holds its result.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineSupport.throwOnFailure(outcome)
                } else {
                    // A fresh start hands the check to Dispatchers.IO and returns the suspension
                    // marker when it does not finish at once.
                    CoroutineSupport.throwOnFailure(outcome)
                    val dispatcher = Dispatchers.IO
                    val check = ShizukuStatusCheck(2, null, 0)
                    this.label = 1
                    outcome = CoroutineSupport.runOn(dispatcher, check, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // The check yields a Pair of two booleans: both true only refreshes the helper
                // state, first true alone enters the permission flow, and first false sets state
                // to true.
                val status = outcome as Pair<*, *>
                val available = status.first as Boolean
                val granted = status.second as Boolean
                // Both true skips the permission flow and only refreshes the helper state.
                if (available && granted) {
                    ShizukuHelper.refreshState()
                } else if (available) {
                    // Every message in this flow is written to the helper's status text, including
                    // one built from the exception message when anything below throws.
                    val statusFlow = ShizukuHelper.statusText
                    try {
                        if (ShizukuHelper.hasPermission()) {
                            ShizukuHelper.refreshState()
                        } else {
                            try {
                                // An exception while pinging the binder leaves running false, so
                                // it is reported the same way as a binder that is not running.
                                running = Shizuku.pingBinder()
                            } catch (e: Exception) {
                                // treated as not running
                            }
                            // With no running binder, only a status message is set and no
                            // permission request is made.
                            if (!running) {
                                statusFlow.value = "Shizuku\u672a\u8fd0\u884c"
                            } else {
                                // When a rationale should be shown, only a message is set;
                                // otherwise a status message is set first and then permission is
                                // requested with request code 1001.
                                if (Shizuku.shouldShowRequestPermissionRationale()) {
                                    statusFlow.value = "\u9700\u8981\u7528\u6237\u6388\u6743"
                                } else {
                                    statusFlow.value = "\u8bf7\u6c42\u6743\u9650\u4e2d..."
                                    // This call only starts the request; its outcome is not
                                    // handled in this method.
                                    Shizuku.requestPermission(1001)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // The exception message is appended to the status text; a null message is
                        // appended as the text "null".
                        val message = "\u6743\u9650\u8bf7\u6c42\u5931\u8d25: " + e.message
                        statusFlow.value = message
                    }
                } else {
                    // Reached when the first boolean of the check is false; state becomes true.
                    state.value = true
                }
                return unit
            }
            else -> {
                // The other mode has a single suspension point, the delay.
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineSupport.throwOnFailure(outcome)
                } else {
                    CoroutineSupport.throwOnFailure(outcome)
                    this.label = 1
                    // Waits 500 milliseconds; label is set to 1 first, so a resume goes straight
                    // to clearing the state.
                    if (CoroutineSupport.delay(500L, this) === suspended) {
                        return suspended
                    }
                }
                // Runs once the delay has finished, whether it completed at once or after a
                // resume.
                state.value = null
                return unit
            }
        }
    }
}
