/*
 * Runs many unrelated coroutine bodies from one class, and the constructor's variant number picks
 * which body runs. h starts a body: it asks m for a fresh instance bound to the caller's
 * completion, then calls q on that instance with the unit value. m copies the three captured slots
 * and the variant, and for some variants it also stores the incoming value. q dispatches on
 * `$case` and then on `label`, and it returns the suspension marker whenever a callee suspends, so
 * the resumed result later re-enters q at the recorded label. Besides holding inputs, the `$this`
 * and `$gender` slots keep local values alive across a suspension, so a body that changes one of
 * them has to do so before it sets `label`.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent

import androidx.work.CoroutineWorker

import com.lorvevia.app.R
import com.lorvevia.app.service.FunctionGuardianService

import java.util.ArrayList
import java.util.concurrent.CancellationException

import kotlin.coroutines.Continuation

/**
 * Several suspend lambdas compiled into one class: `$case` picks the body,
 * `label` holds the point at which the state machine resumes.
 */
class SuspendTask : iu2, in0 {
    /**
     * Every body starts at 0 and sets a new value just before each suspending call, so the next q
     * call resumes in the matching branch. Bodies use one or two resume points, and variant 23
     * uses four. Any value a body does not handle reaches its else branch. That branch passes the
     * resume-before-invoke message to f.r and then returns null.
     */
    @JvmField var label = 0
    /**
     * Set once by the constructor. m passes the value through unchanged for 0 to 24 and builds
     * variant 25 for anything else, so an unknown value behaves like the default body in both h
     * and q.
     */
    @JvmField val `$case`: Int
    /**
     * Holds the first capture. For the variants whose m stores it, it holds the incoming value of
     * h instead. Bodies 4, 14, 22, 23 and 24 also reuse it to keep a local across suspension: the
     * feature, the channel, the scope, the pending error and the result holder. Some of these
     * bodies set it back to null once the value is no longer needed.
     */
    @JvmField var `$this`: Any? = null
    /**
     * Second capture. Variant 24 instead receives its String argument here through m. Variant 14
     * keeps its channel iterator here across suspension, and variant 24 clears it before
     * suspending.
     */
    @JvmField var `$gender`: Any? = null
    /**
     * The only slot that all three constructors set, and nothing reassigns it afterwards, so each
     * body reads its last capture from here on every resume.
     */
    @JvmField val `$question`: Any?

    constructor(first: Any?, second: Any?, third: Any?, continuation: Continuation<Any?>?, variant: Int) : super(2, continuation) {
        // The variant is stored before the captures, but no body reads any field during
        // construction, so the order does not matter.
        `$case` = variant
        `$this` = first
        `$gender` = second
        `$question` = third
    }

    /**
     * Two-capture form. It leaves `$this` null so that m, or the body itself, can put the incoming
     * value or a spilled local there later.
     */
    constructor(second: Any?, third: Any?, continuation: Continuation<Any?>?, variant: Int) : super(2, continuation) {
        `$case` = variant
        `$gender` = second
        `$question` = third
    }

    /**
     * One-capture form, used by variants 14 and 24. Both other slots start null. Variant 24 fills
     * `$gender` from m, and variant 14 fills both slots only while it iterates.
     */
    constructor(third: Any?, continuation: Continuation<Any?>?, variant: Int) : super(2, continuation) {
        `$case` = variant
        `$question` = third
    }

    /**
     * Entry point for a fresh start. The value is cast to the receiver type that the variant's m
     * branch expects, a new instance is bound to completion, and q runs it from label 0 with the
     * unit value. The result is whatever that first q call returns: the suspension marker or the
     * body's final value.
     */
    override fun h(value: Any?, completion: Any?): Any? {
        // The unit value is passed as the first "result" because label 0 has nothing to resume
        // from.
        val unit = u33.a
        val continuation = completion as Continuation<Any?>?
        return when (`$case`) {
            // Variants 5 and 20 expect a g62 receiver, which their m branch stores in `$this` of
            // the new task.
            5, 20 -> (m(value as g62?, continuation) as SuspendTask).q(unit)
            // Variant 9 runs q for its side effects, but h returns unit here even if q returned
            // something else, including the suspension marker.
            9 -> {
                (m(value as n40?, continuation) as SuspendTask).q(unit)
                unit
            }
            // Variants 10 and 18 take an ef2 receiver. Variant 10 is also built directly by
            // variant 11, and in that case `$this` comes from m when the wrapping code invokes it.
            10, 18 -> (m(value as ef2?, continuation) as SuspendTask).q(unit)
            // Variant 17 takes a wf2 receiver. All remaining variants fall to the n40 cast below,
            // even those whose m ignores the value.
            17 -> (m(value as wf2?, continuation) as SuspendTask).q(unit)
            // Variant 24 takes a String, which its m branch stores in `$gender` rather than
            // `$this`.
            24 -> (m(value as String?, continuation) as SuspendTask).q(unit)
            else -> (m(value as n40?, continuation) as SuspendTask).q(unit)
        }
    }

    /**
     * Copies this task into a new one bound to continuation, with each capture re-cast to the type
     * its body expects. Only variants 5, 8, 10, 13, 16, 17, 18, 19, 20 and 22 keep the incoming
     * value, in `$this`, and variant 24 keeps it in `$gender`. The others discard it.
     */
    override fun m(value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> {
        // Read once up front so that every branch passes the same last capture to the new task.
        val captured = `$question`
        return when (`$case`) {
            0 -> SuspendTask(`$this` as yh1?, `$gender` as s52?, captured as db0?, continuation, 0)
            1 -> SuspendTask(`$this` as s8?, `$gender` as es1?, captured as String?, continuation, 1)
            2 -> SuspendTask(`$this` as Context?, `$gender` as String?, captured as in0?, continuation, 2)
            3 -> SuspendTask(`$this` as String?, `$gender` as Context?, captured as xi1?, continuation, 3)
            // Variant 4 has no first capture, so `$this` starts null and the body later uses it to
            // hold the feature across suspension.
            4 -> SuspendTask(`$gender` as j6?, captured as x8?, continuation, 4)
            5 -> {
                // Example of the receiver pattern: h(scope, completion) produces a task with
                // `$gender` = flow, `$question` = state and `$this` = scope, which body 5 then
                // reads as its g62.
                val task = SuspendTask(`$gender` as y13?, captured as xi1?, continuation, 5)
                task.`$this` = value
                task
            }
            6 -> SuspendTask(`$this` as Context?, `$gender` as xi1?, captured as u02?, continuation, 6)
            7 -> SuspendTask(`$this` as mr?, `$gender` as gm1?, captured as d6?, continuation, 7)
            8 -> {
                val task = SuspendTask(`$gender` as zi0?, captured as gt?, continuation, 8)
                task.`$this` = value
                task
            }
            // Variant 9 discards the incoming value. Its body moves the r21 from `$gender` into
            // `$this` itself.
            9 -> SuspendTask(`$gender` as r21?, captured as CoroutineWorker?, continuation, 9)
            10 -> {
                val task = SuspendTask(`$gender` as a80?, captured as in0?, continuation, 10)
                task.`$this` = value
                task
            }
            11 -> SuspendTask(`$this` as a80?, `$gender` as cj1?, captured as in0?, continuation, 11)
            12 -> SuspendTask(`$this` as yh1?, `$gender` as rj0?, captured as db0?, continuation, 12)
            13 -> {
                val task = SuspendTask(`$gender` as Intent?, captured as FunctionGuardianService?, continuation, 13)
                task.`$this` = value
                task
            }
            // Variant 14 carries only the channel. The iterator and the channel copy in the other
            // slots are filled during iteration.
            14 -> SuspendTask(captured as gs?, continuation, 14)
            15 -> SuspendTask(`$this` as qf?, `$gender` as xi1?, captured as t02?, continuation, 15)
            16 -> {
                val task = SuspendTask(`$gender` as o82?, captured as ne?, continuation, 16)
                task.`$this` = value
                task
            }
            17 -> {
                val task = SuspendTask(`$gender` as vc0?, captured as xf2?, continuation, 17)
                task.`$this` = value
                task
            }
            18 -> {
                val task = SuspendTask(`$gender` as xf2?, captured as in0?, continuation, 18)
                task.`$this` = value
                task
            }
            19 -> {
                val task = SuspendTask(`$gender` as ur2?, captured as qf?, continuation, 19)
                task.`$this` = value
                task
            }
            20 -> {
                val task = SuspendTask(`$gender` as b40?, captured as yi0?, continuation, 20)
                task.`$this` = value
                task
            }
            21 -> SuspendTask(`$this` as zx2?, `$gender` as r52?, captured as o42?, continuation, 21)
            22 -> {
                val task = SuspendTask(`$gender` as o21?, captured as in0?, continuation, 22)
                task.`$this` = value
                task
            }
            23 -> SuspendTask(`$gender` as px2?, captured as jx2?, continuation, 23)
            24 -> {
                // Only the Context is captured. The String argument of h becomes the command,
                // stored in `$gender`.
                val task = SuspendTask(captured as Context?, continuation, 24)
                task.`$gender` = value
                task
            }
            else -> SuspendTask(`$this` as q42?, `$gender` as kc3?, captured as cq1?, continuation, 25)
        }
    }

    /**
     * Runs one step of the selected body. Label 0 reads the captures and makes the first
     * suspending call; later labels pick up after a resume. A body returns the suspension marker
     * whenever a callee does, and otherwise returns its final value, usually the unit value.
     */
    override fun q(result: Any?): Any? {
        // Stays null unless a body sets it, so the resume-before-invoke branches and some early
        // exits return null.
        var output: Any? = null
        when (`$case`) {
            // Runs source.a(target) and then calls a() on the optional db0 handle. The handle is
            // only reached after that call completes, whether it finished at once or after a
            // resume at label 1. Variant 12 is the same with an rj0 target.
            0 -> {
                val suspended = p40.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        y30.S(result)
                        val source = `$this` as yh1
                        val target = `$gender` as s52
                        label = 1
                        // label is set to 1 before the call, so if the call suspends, the later
                        // resume skips the call and goes straight to the handle.
                        if (source.a(target, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> y30.S(result)
                    else -> {
                        f.r("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                }
                val handle = `$question` as db0?
                handle?.a()
                return u33.a
            }

            // Runs the s8 action and wraps its result as u90(value, null). Any non-cancellation
            // Exception is turned into a failure u90 after the es1 status object has been updated.
            // Case 4 builds this variant with the action, the status and the feature's title.
            1 -> {
                var value: Any? = result
                val name = `$question` as String
                val status = `$gender` as es1
                val suspended = p40.COROUTINE_SUSPENDED
                // Label 1 deliberately does not call y30.S here; that step happens inside the try
                // below, so any exception it raises for the resumed result is handled the same way
                // as a failure of the first invocation.
                when (label) {
                    0 -> y30.S(result)
                    1 -> {}
                    else -> {
                        f.r("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                }
                // The try yields the caught Exception, so the code after it runs only on failure.
                // A successful result always returns from inside the try.
                val failure: Exception = try {
                    if (label == 0) {
                        val action = `$this` as s8
                        label = 1
                        value = action.invoke(this)
                        if (value === suspended) {
                            return suspended
                        }
                    } else {
                        y30.S(result)
                    }
                    // Success path: value is either the action's direct result or the result
                    // delivered on resume.
                    return u90(value, null)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown untouched, so the failure bookkeeping below never
                    // runs for a cancelled coroutine.
                    throw e
                } catch (e: Exception) {
                    e
                }
                // On failure the status object receives the exception, its state is set to
                // READ_FAILED, and a message is attached. d0 is called with the failure both
                // before and after the state change.
                status.d0(failure)
                val readFailed = hs1.READ_FAILED
                status.f0("\u6b65\u9aa4=\u8bfb\u53d6\u72b6\u6001\uff0c\u7ed3\u679c=" + readFailed)
                status.m = readFailed
                status.d0(failure)
                // An ot0 failure carries a three-part detail that becomes a g6 record together
                // with the name, and its first part becomes the message. Any other exception gets
                // a generic message built from the name.
                if (failure is ot0) {
                    val detail = failure.e
                    val message = detail.a
                    val reason = detail.b
                    val hint = detail.c
                    status.n = g6(name, message, reason, hint)
                    status.c0(message)
                } else {
                    status.c0(name + " \u72b6\u6001\u8bfb\u53d6\u5931\u8d25")
                }
                val error = bb2(failure)
                var previous: g6? = null
                // If the status object returns an earlier record from g0, that record is copied
                // through g6.a with a note and returned alongside the error. Otherwise the second
                // part of the result is null.
                val last = status.g0()
                if (last != null) {
                    previous = g6.a(last, "\u8bfb\u53d6\u5931\u8d25\uff0c\u5df2\u4fdd\u7559\u4e0a\u6b21\u72b6\u6001\u3002")
                }
                // The failure result pairs bb2(failure) with the optional previous record, so
                // callers receive both the error and the last known state.
                return u90(error, previous)
            }

            // Hands the context, the title and the in0 block to xa.z. Its return value is ignored
            // except for the suspension check. Case 13 uses the same call with a fixed title for
            // user-requested checks.
            2 -> {
                val suspended = p40.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        y30.S(result)
                        val context = `$this` as Context
                        val title = `$gender` as String
                        val block = `$question` as in0
                        label = 1
                        if (xa.z(context, title, block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> y30.S(result)
                    else -> {
                        f.r("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                }
                return u33.a
            }

            // Runs an x7 block built from the device name through xa.l0 on q70.g. The result must
            // be a Boolean. On false a message is shown through h6.c on the captured Context.
            3 -> {
                var value: Any? = result
                val suspended = p40.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        y30.S(result)
                        val deviceName = `$this` as String
                        val context = q70.g
                        val block = x7(deviceName, null)
                        label = 1
                        // The result is kept in value so that both the direct path and the label-1
                        // resume reach the Boolean check below. On resume, value is the delivered
                        // result.
                        value = xa.l0(context, block, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> y30.S(result)
                    else -> {
                        f.r("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                }
                if (!(value as Boolean)) {
                    h6.c(`$gender` as Context, "\u8bbe\u5907\u540d\u79f0\u4fee\u6539\u5931\u8d25", null, 12)
                }
                // The xi1 flag is reset to false after every successful or failed rename attempt
                // that returns normally. An exception from the call skips this reset.
                val renaming = `$question` as xi1
                renaming.value = false
                return u33.a
            }

            // Maps the j6 feature to a title, opens a status object for it, and runs the variant-1
            // task built from an s8 action under xa.l0. It returns a02(feature, result).
            4 -> {
                var value: Any? = result
                val viewModel: ze = `$question` as x8
                var feature = `$gender` as j6
                val suspended = p40.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        y30.S(result)
                        val app: Application = viewModel.a
                        // Only ordinals 0 through 14 have titles. Any other ordinal calls sj1.k
                        // and returns null before label changes, so nothing suspends.
                        val title = when (feature.ordinal) {
                            0 -> "\u5f3a\u5f00\u76f4\u9a71\u4f9b\u7535"
                            1 -> "\u5168\u5c40\u63d2\u5e27"
                            2 -> "\u5168\u5c40\u9ad8\u5237"
                            3 -> "\u5f69\u8272\u5145\u7535\u52a8\u753b"
                            4 -> "Monster+"
                            5 -> "BOOST+"
                            6 -> "BMW\u63a7\u5236\u4e2d\u5fc3\u4e3b\u9898"
                            7 -> "\u7070\u5e95\u4e3b\u9898"
                            8 -> "\u72b6\u6001\u680f\u663e\u793a\u79d2"
                            9 -> "\u5168\u5c40\u89c6\u6548\u589e\u5f3a"
                            10 -> "\u89e6\u63a7\u62c9\u6ee1"
                            11 -> "\u7981\u6b62\u7cfb\u7edf\u5347\u7ea7\u8054\u7f51"
                            12 -> "\u6ee1\u4eae\u5ea6\u6a21\u5f0f"
                            13 -> "\u9501\u5c4f\u6307\u7eb9\u56fe\u6807"
                            14 -> "\u5173\u95ed\u65cb\u8f6c\u5efa\u8bae"
                            else -> {
                                sj1.k()
                                return output
                            }
                        }
                        // The action, status and title become `$this`, `$gender` and `$question`
                        // of a variant-1 task, in that order, matching the casts in case 1.
                        val action = s8(1, viewModel, feature, null, false)
                        // feature is stored in `$this` before suspending, because on resume the
                        // local is gone and label 1 reads it back from this slot.
                        `$this` = feature
                        label = 1
                        val status = h6.e(app, title)
                        val threadState = es1.q
                        // The outer call receives y30.N of the status and a d03 built from the
                        // status and es1.q. Whatever it returns, for example the u90 from variant
                        // 1, becomes value.
                        value = xa.l0(y30.N(status, d03(status, threadState)), SuspendTask(action, status, title, null, 1), this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        // Restores the feature that was stored before suspension, so the a02
                        // result refers to the same feature that was started.
                        feature = `$this` as j6
                        y30.S(result)
                    }
                    else -> {
                        f.r("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                }
                return a02(feature, value)
            }

            // Builds a flow from ng(1, flow) through c40.a0 and collects it with an og collector
            // that holds the scope, the flow and the xi1 state. The body finishes when that
            // collection returns.
            5 -> {
                val flow = `$gender` as y13
                val suspended = p40.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        y30.S(result)
                        val scope = `$this` as g62
                        val changes = c40.a0(ng(1, flow))
                        val state = `$question` as xi1
                        val collector = og(scope, flow, state, 0)
                        label = 1
                        if (changes.b(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> y30.S(result)
                    else -> {
                        f.r("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                }
                return u33.a
            }

            // First passes 500L to c40.t at label 1. At label 2 it runs a tm2 command for the
            // index returned by tiles.g through xn2.Q0. The xi1 flag is true while the command
            // step is in progress and false afterwards.
            6 -> {
                var value: Any? = result
                val context = `$this` as Context
                val tiles = `$question` as u02
                val running = `$gender` as xi1
                val suspended = p40.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        y30.S(result)
                        label = 1
                        if (c40.t(500L, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> y30.S(result)
                    // Label 2 resumes inside the try below, so a failure delivered on resume gets
                    // the same message and flag handling as a direct failure.
                    2 -> {}
                    else -> {
                        f.r("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                }
                try {
                    try {
                        if (label == 2) {
                            y30.S(result)
                        } else {
                            // Raised only on the first pass. A resume at label 2 skips this
                            // branch, because the flag was already set before suspending.
                            oq.d(running, true)
                            val index = tiles.g()
                            label = 2
                            value = xn2.Q0(null, tm2(index, null), this)
                            if (value === suspended) {
                                return suspended
                            }
                        }
                        // tiles.g is called again whether the command succeeded or failed. Only
                        // the false branch also shows the failure message.
                        if (value as Boolean) {
                            tiles.g()
                        } else {
                            val message = context.getString(R.string.adb_command_failed)
                            h6.c(context, message, null, 12)
                            tiles.g()
                        }
                    } catch (e: Exception) {
                        // Cancellation escapes the inner catch so that it reaches the outer
                        // handler, which clears the flag and rethrows.
                        if (e is CancellationException) {
                            throw e
                        }
                        val message = context.getString(R.string.adb_command_failed)
                        h6.c(context, message, null, 12)
                    }
                } catch (e: Throwable) {
                    oq.d(running, false)
                    throw e
                }
                oq.d(running, false)
                return u33.a
            }

            // Builds an lr request for the layout and bounds and completes at once if the request
            // has no target or if m20.T0 returns true. Otherwise it queues a j20 entry on the
            // scroller and awaits the continuation that the entry holds.
            7 -> {
                val unit = u33.a
                val owner = `$this` as mr
                val suspended = p40.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        y30.S(result)
                        val scroller = owner.s
                        val layout = `$gender` as gm1
                        val bounds = `$question` as d6
                        val request = lr(owner, layout, bounds)
                        // label is set before the suspending section, so a resume always lands in
                        // the label-1 branch, which only finishes with unit.
                        label = 1
                        val target = request.b() as v82?
                        val outcome: Any?
                        if (target != null && !m20.T0(scroller, target, 0L, 0L, 3)) {
                            // st is created with i40.D(this), and u is called on it before it is
                            // queued, so the queue and the awaiting code share the same
                            // continuation.
                            val continuation = st(1, i40.D(this))
                            continuation.u()
                            val pending = j20(request, continuation)
                            val queue = scroller.x
                            val requests = queue.a
                            val current = request.b() as v82?
                            if (current == null) {
                                continuation.g(unit)
                            } else {
                                // Registers an l0 built from the queue and the pending entry on
                                // the continuation through w before the entry is inserted.
                                continuation.w(l0(9, queue, pending))
                                // The scan runs backwards, from range.f_2 down to range.e, over
                                // the current queue. It stops at the first entry where
                                // current.f(other) equals current, and inserts the new entry right
                                // after that entry.
                                val range = w30.V(0, requests.g)
                                val first = range.e
                                var index = range.f_2
                                var inserted = false
                                if (first <= index) {
                                    while (true) {
                                        val other = ((requests.e[index] as j20).a.b()) as v82?
                                        if (other != null) {
                                            // Entries whose request has no target are skipped
                                            // without comparison.
                                            val overlap = current.f(other)
                                            if (overlap == current) {
                                                requests.a(index + 1, pending)
                                                inserted = true
                                                break
                                            }
                                            if (overlap != other) {
                                                val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                var cancelIndex = requests.g - 1
                                                if (cancelIndex <= index) {
                                                    while (true) {
                                                        (requests.e[index] as j20).b.o(cause)
                                                        if (cancelIndex == index) {
                                                            break
                                                        }
                                                        cancelIndex++
                                                    }
                                                }
                                            }
                                        }
                                        if (index == first) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                // If no earlier entry matched, including when the queue is empty,
                                // the new entry goes to position 0.
                                if (!inserted) {
                                    requests.a(0, pending)
                                }
                                // scroller.U0(0L) is called only when scroller.A is false.
                                if (!scroller.A) {
                                    scroller.U0(0L)
                                }
                            }
                            val awaited = continuation.t()
                            // Any non-suspended result of t is replaced by unit, so this body
                            // never passes a callee's value on.
                            outcome = if (awaited !== suspended) unit else awaited
                        } else {
                            outcome = unit
                        }
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> y30.S(result)
                    else -> {
                        f.r("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                }
                return unit
            }

            // Launches an h62 producer on a channel configured from the gt source, in the scope
            // combined with the source's context, and hands it to i40.v with the zi0 collector.
            // The body ends when that call returns.
            8 -> {
                val defaultCapacity = -2
                val unit = u33.a
                val suspended = p40.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        y30.S(result)
                        val scope = `$this` as n40
                        val collector = `$gender` as zi0
                        val source = `$question` as gt
                        val context = source.e
                        val capacity = source.f_2
                        // A capacity of -3 is replaced by -2 and any other value is used as is.
                        // For example, a source capacity of -3 gives a channel size of -2, while
                        // 64 stays 64.
                        val bufferSize = if (capacity != -3) capacity else defaultCapacity
                        val overflow = source.g
                        val start = r40.ATOMIC
                        val block = m0(source, null, 13)
                        val channel = zv.h(bufferSize, 4, overflow)
                        val combined = c40.O(scope, context)
                        val producer = h62(combined, channel)
                        // The producer is started with ATOMIC start and the m0 block before the
                        // collection begins. Both use the same producer object.
                        producer.n0(start, producer, block)
                        label = 1
                        val collected = i40.v(collector, producer, true, this)
                        // The collection result is first normalized to unit unless it is the
                        // suspension marker, so only suspension leaves early.
                        if ((if (collected !== suspended) unit else collected) === suspended) {
                            return suspended
                        }
                    }
                    1 -> y30.S(result)
                    else -> {
                        f.r("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                }
                return unit
            }

            9 -> {
                when (label) {
                    0 -> {
                        y30.S(result)
                        `$this` = `$gender` as r21
                        label = 1
                        f.r("Not implemented")
                    }
                    1 -> {
                        // On resume, the stored r21 passes the raw result to e.i and the body
                        // reports unit.
                        val future = `$this` as r21
                        y30.S(result)
                        future.e.i(result)
                        output = u33.a
                    }
                    else -> f.r("call to 'resume' before 'invoke' with coroutine")
                }
                return output
            }

            // Runs the in0 block on the ef2 receiver while the owner's d flag is true. The flag is
            // cleared on success, on a failure while starting, and on a failure delivered on
            // resume.
            10 -> {
                // Read before the label dispatch because every exit path, including the catch
                // blocks, needs the flag.
                val loading = (`$gender` as a80).d
                val suspended = p40.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        y30.S(result)
                        val scope = `$this` as ef2
                        // Set before the try so the flag is already true while the block runs,
                        // including across its suspension.
                        loading.value = true
                        try {
                            val block = `$question` as in0
                            label = 1
                            if (block.h(scope, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            loading.value = false
                            throw e
                        }
                    }
                    1 -> {
                        // The resume step is wrapped in its own catch, so a failure delivered
                        // after suspension also resets the flag before propagating.
                        try {
                            y30.S(result)
                        } catch (e: Throwable) {
                            loading.value = false
                            throw e
                        }
                    }
                    else -> {
                        f.r("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                }
                loading.value = false
                return u33.a
            }

            // Wraps the block in a variant-10 task tied to the same a80 owner, then runs it
            // through hj1 with the owner's c and b fields and the cj1 key, via o40.t. The block
            // therefore always runs with the owner's loading flag managed by case 10.
            11 -> {
                val suspended = p40.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        y30.S(result)
                        val owner = `$this` as a80
                        val mutex = owner.c
                        val priority = owner.b
                        val key = `$gender` as cj1
                        val block = `$question` as in0
                        // The two-capture constructor puts the owner in `$gender` and the block in
                        // `$question`. The ef2 receiver reaches `$this` later through m.
                        val task = SuspendTask(owner, block, null, 10)
                        label = 1
                        if (o40.t(hj1(key, mutex, task, priority, null), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> y30.S(result)
                    else -> {
                        f.r("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                }
                return u33.a
            }

            12 -> {
                val suspended = p40.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        y30.S(result)
                        val source = `$this` as yh1
                        val target = `$gender` as rj0
                        label = 1
                        if (source.a(target, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> y30.S(result)
                    else -> {
                        f.r("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                }
                val handle = `$question` as db0?
                handle?.a()
                return u33.a
            }

            // Builds an lo0 check for the service. When the Intent carries a true
            // "user_requested_check" extra, the check runs through xa.z with the application
            // context and a title at label 1. Otherwise it runs directly on the scope at label 2.
            13 -> {
                val service = `$question` as FunctionGuardianService
                val scope = `$this` as n40?
                val suspended = p40.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        y30.S(result)
                        val check = lo0(service, null, 4)
                        // A missing extra reads as false, so plain starts take the direct path.
                        if ((`$gender` as Intent).getBooleanExtra("user_requested_check", false)) {
                            val applicationContext = service.applicationContext
                            // The scope was already read into a local, so `$this` is cleared
                            // before suspending and no longer holds it while the check runs.
                            `$this` = null
                            label = 1
                            if (xa.z(applicationContext, "\u529f\u80fd\u5b88\u62a4\u68c0\u67e5", check, this) === suspended) {
                                return suspended
                            }
                        } else {
                            `$this` = null
                            label = 2
                            if (check.h(scope, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    // Both paths finish the same way, so one resume branch serves labels 1 and 2.
                    1, 2 -> y30.S(result)
                    else -> {
                        f.r("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                }
                return u33.a
            }

            // Iterates the gs channel with a ds iterator. For each element it clears the wq0.b
            // flag, and under the sp2.c lock it checks whether sp2.j.h is set and its h returns
            // true; if so it calls sp2.a. When iteration ends, c(null) is called on the channel.
            14 -> {
                val suspended = p40.COROUTINE_SUSPENDED
                val channel: gu
                var resumedValues: ds? = null
                when (label) {
                    0 -> {
                        y30.S(result)
                        channel = `$question` as gs
                    }
                    1 -> {
                        // On resume the iterator and the channel come back from the slots saved
                        // before each suspension, because the locals do not survive.
                        resumedValues = `$gender` as ds
                        channel = `$this` as gu
                    }
                    else -> {
                        f.r("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                }
                try {
                    var hasNext: Any? = result
                    val values: ds
                    // A non-null saved iterator means this is a resume of b, so the resumed result
                    // is the hasNext answer. Otherwise the iterator is created and b is called for
                    // the first time.
                    if (resumedValues != null) {
                        values = resumedValues
                        y30.S(result)
                    } else {
                        values = ds(channel as gs)
                        // The channel and iterator are stored before label is set, so whatever
                        // point of the loop suspends, label 1 can continue it.
                        `$this` = channel
                        `$gender` = values
                        label = 1
                        hasNext = values.b(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                    while (hasNext as Boolean) {
                        // The element is only read and cast to the unit type. Each element just
                        // triggers the bookkeeping below.
                        values.c() as u33
                        wq0.b.set(false)
                        // The check is done while holding sp2.c, but sp2.a runs after the lock is
                        // released.
                        val pending = synchronized(sp2.c) {
                            val state = sp2.j.h
                            state != null && state.h()
                        }
                        if (pending) {
                            sp2.a()
                        }
                        `$this` = channel
                        `$gender` = values
                        label = 1
                        hasNext = values.b(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // Cancel the channel with the consumer's failure before rethrowing it
                    val cause = e as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(e) }
                    // Any failure during iteration, including cancellation, cancels the channel
                    // with a CancellationException before it propagates.
                    channel.c(cause)
                    throw e
                }
                // Normal completion passes null, which marks the end without a failure cause.
                channel.c(null)
                return u33.a
            }

            // Calls e(0.0f) on the qf animation only when the xi1 flag is false and t02.g returns
            // exactly 0.0f. In every other case it returns unit at once without suspending.
            15 -> {
                val suspended = p40.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        y30.S(result)
                        if (!((`$gender` as xi1).value as Boolean) && (`$question` as t02).g() == 0.0f) {
                            val animation = `$this` as qf
                            label = 1
                            if (animation.e(0.0f, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> y30.S(result)
                    else -> {
                        f.r("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                }
                return u33.a
            }

            // Calls owner.f with the scope, the target and this continuation, ignores its return
            // value, and always reports suspension. The body only completes when this continuation
            // is resumed at label 1, which yields unit.
            16 -> {
                val suspended = p40.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        y30.S(result)
                        val scope = `$this` as n40
                        val owner = `$gender` as o82
                        val target = `$question` as ne
                        label = 1
                        owner.f(scope, target, this)
                        output = suspended
                    }
                    1 -> {
                        y30.S(result)
                        output = u33.a
                    }
                    else -> f.r("call to 'resume' before 'invoke' with coroutine")
                }
                return output
            }

            // Collects the vc0 source through h with a ku1 collector built from the wf2 scope and
            // the xf2 owner, and finishes when that returns.
            17 -> {
                val suspended = p40.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        y30.S(result)
                        val scope = `$this` as wf2
                        val source = `$gender` as vc0
                        val owner = `$question` as xf2
                        val collector = ku1(8, scope, owner)
                        label = 1
                        if (source.h(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> y30.S(result)
                    else -> {
                        f.r("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                }
                return u33.a
            }

            // Stores the ef2 scope in owner.k before the in0 block runs on owner.l, so the
            // assignment has already happened by the time the block starts.
            18 -> {
                val suspended = p40.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        y30.S(result)
                        val scope = `$this` as ef2
                        val owner = `$gender` as xf2
                        owner.k = scope
                        val block = `$question` as in0
                        val target = owner.l
                        label = 1
                        if (block.h(target, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> y30.S(result)
                    else -> {
                        f.r("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                }
                return u33.a
            }

            // Same shape as case 5: builds a flow from po1(source, 2) through c40.a0 and collects
            // it with an hb0 collector holding the animation and the scope.
            19 -> {
                val suspended = p40.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        y30.S(result)
                        val scope = `$this` as n40
                        val source = `$gender` as ur2
                        val changes = c40.a0(po1(source, 2))
                        val animation = `$question` as qf
                        val collector = hb0(3, animation, scope)
                        label = 1
                        if (changes.b(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> y30.S(result)
                    else -> {
                        f.r("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                }
                return u33.a
            }

            // If r11.m(context, gf0.e) is true, the flow is collected directly with a bq2
            // collector at label 1. Otherwise an sh1 block built from the flow and the scope runs
            // through xa.l0 on that context at label 2.
            20 -> {
                val flow = `$question` as yi0
                val context = `$gender` as b40
                val suspended = p40.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        y30.S(result)
                        val scope = `$this` as g62
                        if (r11.m(context, gf0.e)) {
                            val collector = bq2(scope, 0)
                            label = 1
                            if (flow.b(collector, this) === suspended) {
                                return suspended
                            }
                        } else {
                            val block = sh1(flow, scope, null, 12)
                            label = 2
                            if (xa.l0(context, block, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    // Both paths end identically, so labels 1 and 2 share one resume branch.
                    1, 2 -> y30.S(result)
                    else -> {
                        f.r("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                }
                return u33.a
            }

            // Creates a new zx2 step that reuses the parent's l, m and n fields and uses this task
            // as its continuation. It sets the step's j and k fields to the change and the offset,
            // then drives it by calling its q directly.
            21 -> {
                val unit = u33.a
                val suspended = p40.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        y30.S(result)
                        val parent = `$this` as zx2
                        val change = `$gender` as r52
                        // Only the c field of the o42 capture is passed on, as the step's k.
                        val offset = (`$question` as o42).c
                        label = 1
                        val scope = parent.l
                        val state = parent.m
                        val handler = parent.n
                        val step = zx2(scope, state, handler, this)
                        step.j = change
                        step.k = offset
                        // Calling q on the step runs it in place. If it suspends, it later resumes
                        // this task at label 1.
                        if (step.q(unit) === suspended) {
                            return suspended
                        }
                    }
                    1 -> y30.S(result)
                    else -> {
                        f.r("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                }
                return unit
            }

            // Calls Y on the o21 job first. After that, it runs the in0 block on the captured
            // scope at label 2. The scope is kept in `$this` only while the Y call is pending.
            22 -> {
                val suspended = p40.COROUTINE_SUSPENDED
                val scope: n40
                when (label) {
                    0 -> {
                        y30.S(result)
                        scope = `$this` as n40
                        val job = `$gender` as o21
                        `$this` = scope
                        label = 1
                        if (job.Y(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        scope = `$this` as n40
                        y30.S(result)
                    }
                    // Label 2 is the resume after the block, so the body ends here without running
                    // the block again.
                    2 -> {
                        y30.S(result)
                        return u33.a
                    }
                    else -> {
                        f.r("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                }
                val block = `$question` as in0
                // Cleared before the block suspends, because the scope is already held in a local
                // for this call.
                `$this` = null
                label = 2
                if (block.h(scope, this) === suspended) {
                    return suspended
                }
                return u33.a
            }

            // Runs the jx2 action between optional hooks from the px2 host. The v hook runs first,
            // and the w hook runs after the action whether it succeeds or fails, like a finally
            // block. Labels 1 and 2 resume inside the try, label 3 is the success hook, and label
            // 4 is the failure hook.
            23 -> {
                val host = `$gender` as px2
                val suspended = p40.COROUTINE_SUSPENDED
                when (label) {
                    0, 1, 2 -> {}
                    3 -> {
                        y30.S(result)
                        return u33.a
                    }
                    // The error saved before the failure hook suspended is rethrown once the hook
                    // has resumed, so the hook's own result is dropped.
                    4 -> {
                        val error = `$this` as Throwable
                        y30.S(result)
                        throw error
                    }
                    else -> {
                        f.r("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                }
                // Only label 0 resumes here. Labels 1 and 2 resume inside the try, so a failure
                // from the hook or the action still reaches the catch.
                if (label == 0) {
                    y30.S(result)
                }
                try {
                    if (label == 2) {
                        y30.S(result)
                    } else {
                        if (label == 1) {
                            y30.S(result)
                        } else {
                            // The v hook is only run on the first pass and is skipped when it is
                            // null. A resume at label 1 continues straight to the action.
                            val before = host.v
                            if (before != null) {
                                label = 1
                                if (before.invoke(this) === suspended) {
                                    return suspended
                                }
                            }
                        }
                        val action = `$question` as jx2
                        label = 2
                        if (action.a(host, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // If w is null the error is rethrown at once. Otherwise it is stored in
                    // `$this` and rethrown only after the hook has run.
                    val after = host.w
                    if (after != null) {
                        `$this` = e
                        label = 4
                        if (after.invoke(this) === suspended) {
                            return suspended
                        }
                    }
                    throw e
                }
                // Success path: the same w hook runs at label 3, and the body then ends with unit.
                val after = host.w
                if (after != null) {
                    label = 3
                    if (after.invoke(this) === suspended) {
                        return suspended
                    }
                }
                return u33.a
            }

            // Runs the command through xn2.z0 with a t9 callback that shares a c92 holder. The
            // result comes from the holder's e field rather than from the call's return value.
            24 -> {
                val command = `$gender` as String?
                val suspended = p40.COROUTINE_SUSPENDED
                val holder: c92
                when (label) {
                    0 -> {
                        y30.S(result)
                        holder = c92()
                        val runner = xn2.a
                        val context = `$question` as Context
                        val callback = t9(holder, 5)
                        // The command was already read into a local, so `$gender` is cleared and
                        // only the holder is kept in `$this` for the resume.
                        `$gender` = null
                        `$this` = holder
                        label = 1
                        if (xn2.z0(runner, command, context, null, callback, this, 4) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        holder = `$this` as c92
                        y30.S(result)
                    }
                    else -> {
                        f.r("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                }
                // When the holder never received a result, an ix is built with an empty string and
                // "command_failed" and returned in its place, so the body does not return null on
                // this path.
                output = holder.e as ix?
                if (output == null) {
                    output = ix(null, null, "", null, "command_failed", 8)
                }
                return output
            }

            else -> {
                // Default body. It keeps the registry entries whose b accepts the key and turns
                // each one into a gt flow with gf0.e, -2 and SUSPEND. It merges those flows
                // through h40.w and collects the merged flow with an hb0 collector for the cq1
                // target.
                val key = `$gender` as kc3
                val suspended = p40.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        y30.S(result)
                        val registry = `$this` as q42
                        val entries = registry.f_2 as List<*>
                        val matching = ArrayList<Any?>()
                        // The filter preserves registry order. For example, with three entries of
                        // which the first and third accept the key, two flows are built in that
                        // order.
                        for (entry in entries) {
                            if ((entry as m10).b(key)) {
                                matching.add(entry)
                            }
                        }
                        // The list is pre-sized from the matching list through zv.v, and each
                        // matching entry adds exactly one flow.
                        val flows = ArrayList<Any?>(zv.v(matching))
                        val size = matching.size
                        var index = 0
                        while (index < size) {
                            val entry = matching[index] as m10
                            index++
                            val block = m0(entry, null, 16)
                            flows.add(gt(block, gf0.e, -2, cs.SUSPEND))
                        }
                        // The flows are converted to an array for xc2. With no matching entry the
                        // array is empty, and the merged flow is still collected.
                        val flowArray = (yv.Q0(flows) as Collection<yi0>).toTypedArray()
                        val merged = h40.w(xc2(1, flowArray))
                        val target = `$question` as cq1
                        val collector = hb0(4, target, key)
                        label = 1
                        if (merged.b(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> y30.S(result)
                    else -> {
                        f.r("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                }
                return u33.a
            }
        }
    }
}
