package unnamed

import com.lorvevia.app.adb.WirelessPairingService
import kotlin.coroutines.Continuation

class PairingCoroutine2(
    val timeout: Long,
    val target: Any?,
    completion: Continuation<Any?>?,
    val branch: Int
) : iu2(2, completion), in0 {

    // Resume point of the state machine: 0 = not started, higher values = resumed after a suspension
    var label = 0

    /**
     * Argument order is swapped relative to the primary constructor so branches 0 and 1 can pass
     * the target first; both forms store the same fields.
     */
    constructor(target: Any?, timeout: Long, completion: Continuation<Any?>?, branch: Int) :
        this(timeout, target, completion, branch)

    /**
     * Builds a fresh instance for the same branch with label 0. The target cast must match the
     * branch, or a ClassCastException is thrown here before any step runs.
     */
    override fun m(value: Any?, completion: Continuation<*>): Continuation<u33> {
        return when (branch) {
            0 -> PairingCoroutine2(target as PairingSession, timeout, completion as Continuation<Any?>, 0)
            1 -> PairingCoroutine2(target as qf, timeout, completion as Continuation<Any?>, 1)
            2 -> PairingCoroutine2(timeout, target as ServiceHost, completion as Continuation<Any?>, 2)
            else -> PairingCoroutine2(timeout, target as WirelessPairingService, completion as Continuation<Any?>, 3)
        }
    }

    /**
     * Every invocation runs on a new copy, so an instance that has already run is never restarted
     * with a leftover label.
     */
    override fun h(o: Any?, o1: Any?): Any? {
        val scope = o as n40
        val continuation = o1 as Continuation<*>
        return (m(scope, continuation) as PairingCoroutine2).q(u33.a)
    }

    override fun q(o: Any?): Any? {
        val suspendedMarker = p40.COROUTINE_SUSPENDED

        // Each branch is a separate job fixed at construction. Label is set before each suspending
        // call so that a resume continues at the following step.
        when (branch) {
            0 -> when (label) {
                0 -> {
                    y30.S(o)
                    val session = target as PairingSession
                    val context = session.dispatcher
                    label = 1
                    if (context.establishTlsConnection(timeout, this) === suspendedMarker) {
                        return suspendedMarker
                    }
                }
                1 -> y30.S(o)
                else -> {
                    Logger.error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            1 -> when (label) {
                0 -> {
                    y30.S(o)
                    val anim = target as qf
                    val initialValue = LongWrapper(timeout)
                    val spec = kh2.d
                    label = 1
                    if (qf.b(anim, initialValue, spec, null, this, 12) === suspendedMarker) {
                        return suspendedMarker
                    }
                }
                1 -> y30.S(o)
                else -> {
                    Logger.error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            2 -> {
                when (label) {
                    0 -> {
                        y30.S(o)
                        label = 1
                        // The wait is split so the two parts add up to timeout. For example, 100
                        // waits 92 and then 8 more before reporting.
                        if (ComposerUtils.wait(timeout - 8, this) === suspendedMarker) {
                            return suspendedMarker
                        }
                    }
                    1 -> y30.S(o)
                    2 -> y30.S(o)
                    else -> {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Only a run that has just finished the first wait enters here. A resume with
                // label 2 skips straight to reporting.
                if (label == 1) {
                    label = 2
                    if (ComposerUtils.wait(8, this) === suspendedMarker) {
                        return suspendedMarker
                    }
                }
                val state = (target as ServiceHost).scopeState
                // With no scope state the timeout passes silently and nothing is reported.
                if (state != null) {
                    state.accept(FailureResult(TimeoutHolder(timeout)))
                }
            }
            else -> {
                when (label) {
                    0 -> {
                        y30.S(o)
                        label = 1
                        if (ComposerUtils.wait(timeout, this) === suspendedMarker) {
                            return suspendedMarker
                        }
                    }
                    1 -> y30.S(o)
                    else -> {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Discovery starts only after the full timeout has elapsed.
                val service = target as WirelessPairingService
                service.startDiscovery()
            }
        }

        return u33.a
    }
}
