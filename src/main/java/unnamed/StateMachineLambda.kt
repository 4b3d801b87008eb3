/*
 * Runs seventeen different coroutine bodies, indexed 0 to 16, from one suspend-lambda class that
 * picks the body by methodIndex in each of h, m and q; m maps every index it does not list to 16.
 * A call enters through h, which casts its arguments, asks m for a fresh instance with label 0
 * carrying the captured values in thiz, target, arg2 and arg3, and starts it by calling q with
 * u33.a. q runs the chosen body as a state machine: label records the suspension point reached,
 * and when a call returns p40.COROUTINE_SUSPENDED q returns that same value and is later
 * re-entered with the call's result. Values that must outlive a suspension are parked in the
 * mutable fields thiz, target and arg2 before the call and read back on resume. Body 6 builds an
 * index-5 instance and body 12 an index-11 instance, so those pairs run one another.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import com.lorvevia.app.ui.update.UpdateViewModel
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.Continuation

/**
 * Suspend lambda shared by several coroutine bodies; [methodIndex] selects the body that runs.
 */
@Suppress("UNCHECKED_CAST")
class StateMachineLambda private constructor(
    @JvmField val methodIndex: Int,
    @JvmField var thiz: Any?,
    @JvmField var target: Any?,
    @JvmField var arg2: Any?,
    @JvmField val arg3: Any?,
    completion: Continuation<Any?>?
) : iu2(2, completion), in0 {

    /** Resume point of the running body. */
    @JvmField
    var label: Int = 0

    /**
     * Index-14 constructor: onEnd goes to target, owner to arg2 and block to arg3, which is where
     * body 14 reads them; m rebuilds index 14 through this constructor with the same three slots,
     * so each value keeps its place.
     */
    constructor(owner: t42?, block: jn0?, onEnd: en0?, completion: Continuation<Any?>?) :
        this(14, null, onEnd, owner, block, completion)

    /**
     * Index-15 constructor: only arg3 is filled, with the loop that body 15 reads back from arg3.
     */
    constructor(loop: m13?, completion: Continuation<Any?>?) :
        this(15, null, null, null, loop, completion)

    /**
     * The three general constructors fill the slots from the right and leave the leading ones
     * null, so a caller must pass values in the slots the chosen body reads; the five-argument
     * form puts its first value in target, the four-argument form in arg2.
     */
    constructor(thiz: Any?, target: Any?, arg2: Any?, arg3: Any?, completion: Continuation<Any?>?, methodIndex: Int) :
        this(methodIndex, thiz, target, arg2, arg3, completion)

    constructor(target: Any?, arg2: Any?, arg3: Any?, completion: Continuation<Any?>?, methodIndex: Int) :
        this(methodIndex, null, target, arg2, arg3, completion)

    constructor(arg2: Any?, arg3: Any?, completion: Continuation<Any?>?, methodIndex: Int) :
        this(methodIndex, null, null, arg2, arg3, completion)

    /**
     * Entry for a two-argument invocation: builds the running instance through m and starts it
     * with q. For 3, 5 and the else group, which casts the first argument to n40, the result of q
     * is passed on, so a body that ends without suspending returns its value at once; for 0, 7 and
     * 8 the result of q is discarded and p40.COROUTINE_SUSPENDED is returned in every case.
     */
    override fun h(p1: Any?, p2: Any?): Any? {
        val suspended: Any? = p40.COROUTINE_SUSPENDED
        val unit: Any? = u33.a
        when (methodIndex) {
            0 -> {
                (m(p1 as yc?, p2 as Continuation<*>) as StateMachineLambda).q(unit)
                return suspended
            }
            3 -> return (m(p1 as f70?, p2 as Continuation<*>) as StateMachineLambda).q(unit)
            5 -> return (m(p1 as gk2?, p2 as Continuation<*>) as StateMachineLambda).q(unit)
            7, 8 -> {
                (m(p1 as n40?, p2 as Continuation<*>) as StateMachineLambda).q(unit)
                return suspended
            }
            else -> return (m(p1 as n40?, p2 as Continuation<*>) as StateMachineLambda).q(unit)
        }
    }

    /**
     * Creates the instance that does the work and leaves this instance's fields unchanged. For
     * indices 0, 3, 4, 5, 7, 13, 14 and 15 the invoked value is stored into the new instance's
     * thiz; for 1, 2, 6, 8, 9, 12 and 16 the captured thiz is copied and value is ignored, and for
     * 10 and 11 thiz starts null.
     */
    override fun m(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        val completion = continuation as Continuation<Any?>
        when (methodIndex) {
            0 -> {
                val lambda = StateMachineLambda(target as en0?, arg2 as gc?, arg3 as w81?, completion, 0)
                lambda.thiz = value
                return lambda
            }
            1 -> return StateMachineLambda(thiz, target as qf?, arg2 as xi1?, arg3 as xi1?, completion, 1)
            2 -> return StateMachineLambda(
                thiz as hz?, target as ScrollCaptureSession?, arg2 as Rect?, arg3 as Consumer<*>?, completion, 2
            )
            3 -> {
                val lambda = StateMachineLambda(target as vc0?, arg2 as dd0?, arg3 as os1?, completion, 3)
                lambda.thiz = value
                return lambda
            }
            4 -> {
                val lambda = StateMachineLambda(target as dd0?, arg2 as ec0?, arg3 as os1?, completion, 4)
                lambda.thiz = value
                return lambda
            }
            5 -> {
                val lambda = StateMachineLambda(target as yi0?, arg2 as xr2?, arg3 as Float?, completion, 5)
                lambda.thiz = value
                return lambda
            }
            6 -> return StateMachineLambda(thiz as tr2?, target as yi0?, arg2 as xr2?, arg3 as Float?, completion, 6)
            7 -> {
                // Index 7 is built with the arg2/arg3 form, so target starts null; body 7 later
                // uses target to park its z82 holder.
                val lambda = StateMachineLambda(arg2 as xi1?, arg3 as ez0?, completion, 7)
                lambda.thiz = value
                return lambda
            }
            8 -> return StateMachineLambda(
                thiz as UpdateViewModel?, target as Context?, arg2 as xi1?, arg3 as xi1?, completion, 8
            )
            9 -> return StateMachineLambda(thiz as ur2?, target as ms0?, arg2 as u02?, arg3 as xi1?, completion, 9)
            // Index 10 uses the form without thiz, which body 10 later uses to park the icon
            // holder across the load.
            10 -> return StateMachineLambda(target as xi1?, arg2 as Context?, arg3 as String?, completion, 10)
            // Index 11 leaves thiz and target null; body 11 parks its mutex and owner there.
            11 -> return StateMachineLambda(arg2 as y32?, arg3 as in0?, completion, 11)
            12 -> return StateMachineLambda(thiz as nh2?, target as c92?, arg2 as c92?, arg3 as b92?, completion, 12)
            13 -> {
                val lambda = StateMachineLambda(
                    target as en0?, arg2 as AtomicReference<*>?, arg3 as in0?, completion, 13
                )
                lambda.thiz = value
                return lambda
            }
            14 -> {
                // Goes through the index-14 constructor, which puts arg2, arg3 and target back
                // into the same slots.
                val lambda = StateMachineLambda(arg2 as t42?, arg3 as jn0?, target as en0?, completion)
                lambda.thiz = value
                return lambda
            }
            15 -> {
                val lambda = StateMachineLambda(arg3 as m13?, completion)
                lambda.thiz = value
                return lambda
            }
            else -> return StateMachineLambda(thiz as c92?, target as p82?, arg2 as q91?, arg3 as ia3?, completion, 16)
        }
    }

    /**
     * Starts or resumes the body chosen by methodIndex. Each body begins at label 0, sets label to
     * the next state before each suspending call, and on re-entry uses it to skip work already
     * done. A label the body never sets leads to f.r with the message shown and a null result;
     * result is passed to y30.S before it is used.
     */
    override fun q(result: Any?): Any? {
        val unit: Any? = u33.a
        val suspended: Any? = p40.COROUTINE_SUSPENDED
        when (methodIndex) {
            // Body 0 builds an e8 block from the four captured values and runs it through o40.t;
            // once that returns or resumes, f.d() is called and null returned.
            0 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        f.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    y30.S(result)
                } else {
                    y30.S(result)
                    val body = e8(thiz as yc?, target as en0?, arg2 as gc?, arg3 as w81?, null, 1)
                    // label is set to 1 before the call so that, if o40.t suspends, re-entry goes
                    // to the state-1 branch instead of building a second block.
                    label = 1
                    if (o40.t(body, this) === suspended) {
                        return suspended
                    }
                }
                f.d()
                return null
            }
            // Body 1 skips all work when thiz already matches holder.e.value under r11.m;
            // otherwise it passes thiz and the current arg2 value to qf.b and, after that
            // completes, reports holder.d() to the callback held in arg3.
            1 -> {
                val holder = target as qf
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        f.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    y30.S(result)
                } else {
                    y30.S(result)
                    if (r11.m(thiz, holder.e.value)) {
                        return unit
                    }
                    val current = (arg2 as xi1).value as ch?
                    label = 1
                    if (qf.b(target as qf?, thiz, current, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                // The callback is read from arg3 only after qf.b has finished, so whatever value
                // arg3 holds at that moment is used; a null value skips the report.
                val callback = (arg3 as xi1).value as en0?
                callback?.invoke(holder.d())
                return unit
            }
            // Body 2 turns the Rect into a y01 and hands it with the session to hz.a; the captured
            // value, taken from the direct return or from result on resume, is converted by i40.S
            // and delivered to the Consumer in arg3.
            2 -> {
                val state = label
                val captured: Any?
                if (state != 0) {
                    if (state != 1) {
                        f.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    y30.S(result)
                    captured = result
                } else {
                    y30.S(result)
                    val capture = thiz as hz?
                    val session = target as ScrollCaptureSession?
                    val rect = arg2 as Rect
                    // The edges are passed in left, top, right, bottom order, so Rect(0, 10, 100,
                    // 50) becomes y01(0, 10, 100, 50).
                    val bounds = y01(rect.left, rect.top, rect.right, rect.bottom)
                    label = 1
                    captured = hz.a(capture, session, bounds, this)
                    if (captured === suspended) {
                        return suspended
                    }
                }
                (arg3 as Consumer<Any?>).accept(i40.S(captured as y01?))
                return unit
            }
            // Body 3 wraps scope, arg2 and arg3 into an l0 collector and hands it to source.h;
            // whether that returns directly or after a resume, the body ends with u33.a.
            3 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        f.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    y30.S(result)
                    return unit
                }
                y30.S(result)
                val scope = thiz as f70?
                val source = target as vc0
                val collector = l0(scope, arg2 as dd0?, arg3 as os1?)
                label = 1
                return if (source.h(collector, this) === suspended) suspended else unit
            }
            // Body 4 computes one amount from arg2 and arg3 and passes it with the scope to
            // handler.f, taken from target's P, ending with u33.a.
            4 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        f.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    y30.S(result)
                    return unit
                }
                y30.S(result)
                val scope = thiz as n40?
                val handler = (target as dd0).P
                // The amount comes from arg2's a through m63.f with 1.0f, then m63.c of that for
                // os1.Vertical and m63.b for any other orientation, null included.
                val size = m63.f(1.0f, (arg2 as ec0).a)
                val orientation = arg3 as os1?
                val amount = if (orientation === os1.Vertical) m63.c(size) else m63.b(size)
                label = 1
                return if (handler.f(scope, amount, this) === suspended) suspended else unit
            }
            // Body 5 acts on one command, the gk2 that m stored in thiz: ordinal 0 forwards
            // upstream into flow with upstream.b, ordinal 1 does nothing, ordinal 2 writes the
            // Float from arg3 through flow.j(null, initial), and any other ordinal calls sj1.k()
            // and returns null.
            5 -> {
                val flow = arg2 as xr2
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        y30.S(result)
                        return unit
                    }
                    // Unlike most bodies, this branch does not return right after f.r; it reaches
                    // the shared return null below.
                    f.r("call to 'resume' before 'invoke' with coroutine")
                } else {
                    y30.S(result)
                    val ordinal = (thiz as gk2).ordinal
                    if (ordinal == 0) {
                        val upstream = target as yi0
                        label = 1
                        return if (upstream.b(flow, this) === suspended) suspended else unit
                    }
                    if (ordinal == 1) {
                        return unit
                    }
                    // Before ordinal 2 writes, a value identical to me1.q is refused with
                    // UnsupportedOperationException.
                    if (ordinal == 2) {
                        val initial = arg3 as Float?
                        if ((initial as Any?) === me1.q) {
                            throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                        }
                        flow.j(null, initial)
                        return unit
                    }
                    sj1.k()
                }
                return null
            }
            // Body 6 decides how the upstream in target is shared into flow, based on the tr2 in
            // thiz: hk2.a forwards at once, hk2.b waits on flow's subscription count first, and
            // any other value drives forwarding from a stream of commands built from that count.
            6 -> {
                val upstream = target as yi0
                val flow = arg2 as xr2
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        y30.S(result)
                        return unit
                    }
                    // States 3 and 4 end the hk2.b and command paths, so a resume there only
                    // finishes with u33.a.
                    if (state != 2) {
                        if (state != 3 && state != 4) {
                            f.r("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        y30.S(result)
                        return unit
                    }
                    y30.S(result)
                } else {
                    y30.S(result)
                    val started = thiz as tr2?
                    if (started === hk2.a) {
                        label = 1
                        return if (upstream.b(flow, this) === suspended) suspended else unit
                    }
                    // Command path: commands made from sr2(started) and the subscription count are
                    // combined, filtered with m82 and passed twice through h40.w, then fed to an
                    // index-5 lambda so each command switches the forwarding by its ordinal.
                    if (started !== hk2.b) {
                        val subscriptionCount = flow.g()
                        val command = sr2(started, null)
                        val context = gf0.e
                        var overflow = cs.SUSPEND
                        val commands = gt(command, subscriptionCount, context, -2, overflow)
                        val filter = m82(2, null, 1)
                        val distinctCommands = h40.w(h40.w(cj0(commands, filter)))
                        // Built with the five-argument constructor, so upstream lands in target,
                        // flow in arg2 and the Float in arg3, matching body 5; it has no
                        // completion of its own, and when invoked through h, m creates the running
                        // copy with the incoming gk2 in thiz.
                        val collector = StateMachineLambda(upstream, flow, arg3 as Float?, null, 5)
                        // label is set to 4 before the operator chain is built, so a suspension in
                        // fused.b resumes in the branch that only returns u33.a.
                        label = 4
                        val latest = ej0(collector, null, 0)
                        var fused = gt(latest, distinctCommands, context, -2, overflow)
                        val fusedContext = fused.e
                        context.w(fusedContext)
                        val fusedOverflow = fused.g
                        val fusedCapacity = fused.f_2
                        // capacity starts at 0 and takes fusedCapacity only when that is neither
                        // -3 nor -2, clamped to Int.MAX_VALUE if negative. For example,
                        // fusedCapacity 64 gives 64 and, with the same overflow, no rebuild; -1
                        // becomes Int.MAX_VALUE; -2 leaves capacity 0, which differs and forces a
                        // rebuild.
                        var capacity = 0
                        if (overflow === cs.SUSPEND) {
                            if (fusedCapacity != -3 && fusedCapacity != -2) {
                                capacity = fusedCapacity + 0
                                if (capacity < 0) {
                                    capacity = Int.MAX_VALUE
                                }
                            }
                            overflow = fusedOverflow
                        }
                        // Rebuild the operator only when the fused parameters differ.
                        if (!r11.m(fusedContext, fusedContext) || capacity != fusedCapacity || overflow !== fusedOverflow) {
                            val block = fused.j
                            // fused.h selects the gt overload that rebuilds the operator: 0 uses
                            // fused.j as an in0 block, any other value uses it as a jn0 block
                            // together with the upstream in fused.i.
                            fused = when (fused.h) {
                                0 -> gt(block as in0?, fusedContext, capacity, overflow)
                                else -> gt(block as jn0?, fused.i as yi0?, fusedContext, capacity, overflow)
                            }
                        }
                        // The possibly rebuilt operator is collected with rm1.e; its direct result
                        // only decides between passing on the suspended marker and returning
                        // u33.a.
                        val collected = fused.b(rm1.e, this)
                        return if (collected === suspended) suspended else unit
                    }
                    // hk2.b path: waits in h40.y until the subscription count satisfies the c8
                    // predicate, then, in state 3, forwards upstream into flow as the hk2.a path
                    // does.
                    val subscriptionCount = flow.g()
                    val predicate = c8(2, null, 2)
                    label = 2
                    if (h40.y(subscriptionCount, predicate, this) === suspended) {
                        return suspended
                    }
                }
                label = 3
                return if (upstream.b(flow, this) === suspended) suspended else unit
            }
            // Body 7 loops until e().z(bk0.k) yields a value: each pass builds a gf block from
            // arg2, arg3, the shared z82 holder and the scope, runs it through w30.A(e()).a, and
            // whenever the block leaves holder.e at 0.0f, waits in h40.y on ticks made from e6(17,
            // scope) until the dz0 predicate is met.
            7 -> {
                val state = label
                val holder: z82
                val scope: n40
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            f.r("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        holder = target as z82
                        scope = thiz as n40
                        y30.S(result)
                    } else {
                        holder = target as z82
                        scope = thiz as n40
                        y30.S(result)
                        // Resuming after the block in state 1 repeats the same holder.e check the
                        // loop makes, so the wait is not skipped when the block suspended.
                        if (holder.e == 0.0f) {
                            val ticks = c40.a0(e6(17, scope))
                            val predicate = dz0(2, null)
                            thiz = scope
                            target = holder
                            label = 2
                            if (h40.y(ticks, predicate, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                } else {
                    y30.S(result)
                    scope = thiz as n40
                    // holder.e starts at 1.0f, so the first pass never waits before running the
                    // block.
                    holder = z82()
                    holder.e = 1.0f
                }
                while (true) {
                    val block = gf(arg2 as xi1?, arg3 as ez0?, holder, scope)
                    // scope and holder are parked in thiz and target so the state-1 and state-2
                    // branches can read them back after a suspension.
                    thiz = scope
                    target = holder
                    label = 1
                    // If e().z(bk0.k) yields a value, sj1.a() is called and the loop ends with
                    // null instead of running the block.
                    if (e().z(bk0.k) != null) {
                        sj1.a()
                        break
                    }
                    if (w30.A(e()).a(block, this) === suspended) {
                        return suspended
                    }
                    if (holder.e == 0.0f) {
                        val ticks = c40.a0(e6(17, scope))
                        val predicate = dz0(2, null)
                        thiz = scope
                        target = holder
                        label = 2
                        if (h40.y(ticks, predicate, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return null
            }
            // Body 8 collects UpdateViewModel.events with an og collector built from arg2, arg3
            // and the Context; once that collection returns or resumes, f.d() is called and null
            // returned, as in body 0.
            8 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        f.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    y30.S(result)
                } else {
                    y30.S(result)
                    val events = (thiz as UpdateViewModel).events
                    val context = target as Context?
                    val collector = og(arg2 as xi1?, arg3 as xi1?, context)
                    label = 1
                    if (events.b(collector, this) === suspended) {
                        return suspended
                    }
                }
                f.d()
                return null
            }
            // Body 9 collects the stream made from po1(thiz, 0) through c40.a0 and h40.w with an
            // og collector built from target, arg2, arg3 and 3, ending with u33.a.
            9 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        f.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    y30.S(result)
                    return unit
                }
                y30.S(result)
                val changes = h40.w(c40.a0(po1(thiz as ur2?, 0)))
                val collector = og(target as ms0?, arg2 as u02?, arg3 as xi1?, 3)
                label = 1
                return if (changes.b(collector, this) === suspended) suspended else unit
            }
            // Body 10 fills the Drawable holder in target only when it is empty, returning at once
            // otherwise; a load built by yo from the Context and String runs through xa.l0 on
            // q70.g, and its result is stored into the holder even when that result is null.
            10 -> {
                var icon = target as xi1
                val state = label
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        f.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the holder comes from thiz, where it was parked before the load.
                    icon = thiz as xi1
                    y30.S(result)
                    loaded = result
                } else {
                    y30.S(result)
                    if ((icon.value as Drawable?) != null) {
                        return unit
                    }
                    val dispatcher = q70.g
                    val loader = yo(arg2 as Context?, arg3 as String?, null)
                    thiz = icon
                    label = 1
                    loaded = xa.l0(dispatcher, loader, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                icon.value = loaded as Drawable?
                return unit
            }
            // Body 11 obtains a TextClassifier for the y32 in arg2 while holding owner.e, then
            // runs the in0 block from arg3 against it through is2.x with r30.Z(200L,
            // ee0.MILLISECONDS) and returns that call's result as its own.
            11 -> {
                val state = label
                val milliseconds = ee0.MILLISECONDS
                val mutex: lj1
                val classifier: TextClassifier?
                if (state == 2) {
                    mutex = thiz as lj1
                    classifier = try {
                        y30.S(result)
                        result as TextClassifier?
                    } catch (e: Throwable) {
                        mutex.f(null)
                        throw e
                    }
                } else {
                    val owner: y32
                    // State 0 parks the mutex in thiz and the owner in target before mutex.d, so
                    // state 1 can restore both.
                    if (state == 0) {
                        y30.S(result)
                        owner = arg2 as y32
                        mutex = owner.e
                        thiz = mutex
                        target = owner
                        label = 1
                        if (mutex.d(this) === suspended) {
                            return suspended
                        }
                    } else if (state == 1) {
                        owner = target as y32
                        mutex = thiz as lj1
                        y30.S(result)
                    } else if (state == 3) {
                        y30.S(result)
                        return result
                    } else {
                        f.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Between mutex.d and the release below, any throw calls mutex.f(null) before
                    // rethrowing, including a failure delivered into state 2.
                    classifier = try {
                        val current = owner.f_2
                        // A classifier already held in owner.f_2 is reused unless isDestroyed
                        // reports true; only then is a new one requested through i5 with
                        // r30.Z(300L, ee0.MILLISECONDS).
                        if (current != null && !current.isDestroyed) {
                            current
                        } else {
                            // Create a new classifier when none is usable.
                            val timeout = r30.Z(300L, milliseconds)
                            val create = i5(owner, null, 3)
                            // Only the mutex is kept, in thiz, and target is cleared, since state
                            // 2 needs nothing else.
                            thiz = mutex
                            target = null
                            label = 2
                            val created = is2.x(timeout, create, this)
                            if (created === suspended) {
                                return suspended
                            }
                            created as TextClassifier?
                        }
                    } catch (e: Throwable) {
                        mutex.f(null)
                        throw e
                    }
                }
                // mutex.f(null) is called before the block runs, so the second is2.x call happens
                // without owner.e being held.
                mutex.f(null)
                val timeout = r30.Z(200L, milliseconds)
                val block = sh1(classifier, arg3 as in0?, null, 7)
                thiz = null
                target = null
                label = 3
                // State 3 returns whatever the resumed call delivers; with thiz and target
                // cleared, nothing from the lookup is kept.
                return is2.x(timeout, block, this)
            }
            // Body 12 asks for a new range for the current selection and, when it differs from
            // selection.e, turns it into start and end anchors for the layout at position.e,
            // stores them in manager.k and reports them through owner.h.
            12 -> {
                val selection = arg2 as c92
                val text = target as c92
                val position = arg3 as b92
                val owner = thiz as nh2
                val manager = owner.e
                val state = label
                val range: lz2?
                if (state != 0) {
                    if (state != 1) {
                        f.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    y30.S(result)
                    range = result as lz2?
                } else {
                    y30.S(result)
                    val classifierHolder = owner.y
                    if (classifierHolder == null) {
                        range = null
                    } else {
                        val chars = text.e as CharSequence
                        val current = (selection.e as lz2).a
                        label = 1
                        // No request is made when the text in target is empty or lz2.c holds for
                        // the current range; computed is then null and range stays null, leaving
                        // the selection untouched. label is set to 1 either way, but only a
                        // suspended result uses it.
                        val computed: Any? = if (chars.length == 0 || lz2.c(current)) {
                            null
                        } else {
                            val request = x32(current, classifierHolder, chars, null)
                            // Uses the four-argument constructor, so classifierHolder lands in
                            // arg2 and request in arg3, the slots body 11 reads; it runs on
                            // classifierHolder.a via xa.l0.
                            xa.l0(classifierHolder.a, StateMachineLambda(classifierHolder, request, null, 11), this)
                        }
                        if (computed === suspended) {
                            return suspended
                        }
                        range = computed as lz2?
                    }
                }
                if (range != null) {
                    val packed = range.a
                    // A range equal to the present selection under lz2.a changes nothing.
                    if (!lz2.a(packed, selection.e)) {
                        // The update is applied only when a layout is registered for position.e,
                        // its e() is the same text object as target's e, and its coordinates are
                        // available.
                        val layout = manager.c.e(position.e) as lh1?
                        if (layout != null && layout.e() === text.e) {
                            val coordinates = layout.c.b() as cz2?
                            if (coordinates != null) {
                                // The packed range holds the start offset in the high and the end offset in the low 32 bits.
                                val start = (packed shr 32).toInt()
                                val startAnchor = mg2(y30.H(coordinates, start), start, position.e)
                                // For packed = (5L shl 32) or 9L, start above is 5 and end here is
                                // 9; both anchors carry position.e as their id.
                                val end = (packed and 0xffffffffL).toInt()
                                val endId = position.e
                                val endAnchor = mg2(y30.H(coordinates, end), end, endId)
                                val selectionResult = ng2(startAnchor, endAnchor, false)
                                // A fresh ci1 holding just this selection under endId replaces
                                // manager.k.value, then owner.h is told and owner.v cleared.
                                val selections = ci1()
                                selections.i(endId, selectionResult)
                                manager.k.value = selections
                                owner.h.invoke(selectionResult)
                                owner.v = null
                            }
                        }
                    }
                }
                return unit
            }
            // Body 13 keeps only the latest run in the AtomicReference from arg2: it creates an
            // ej2 from a child of the scope's l() and the value target produces for the scope,
            // swaps it in, waits for any earlier run, then runs the in0 block from arg3 on the
            // ej2's b and returns its result.
            13 -> {
                val current = arg2 as AtomicReference<Any?>
                val state = label
                val job: ej2
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            val running = thiz as ej2
                            val value = try {
                                y30.S(result)
                                result
                            } catch (e: Throwable) {
                                // On every exit, normal or thrown, the reference is cleared only
                                // if it still holds this run; compareAndSet is retried while get
                                // still returns it, and a newer run that has replaced it is left
                                // in place.
                                while (!current.compareAndSet(running, null) && current.get() === running) {
                                }
                                throw e
                            }
                            while (!current.compareAndSet(running, null) && current.get() === running) {
                            }
                            return value
                        }
                        f.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    job = thiz as ej2
                    y30.S(result)
                } else {
                    y30.S(result)
                    val scope = thiz as n40
                    val child = d50.O(scope.l())
                    val value = (target as en0).invoke(scope)
                    job = ej2(child, value)
                    // Cancel and wait for the previous run before starting this one.
                    val previous = current.getAndSet(job) as ej2?
                    if (previous != null) {
                        val previousJob = previous.a
                        // The new job is parked in thiz so state 1 can take it back after Y
                        // resumes.
                        thiz = job
                        label = 1
                        previousJob.c(null)
                        if (previousJob.Y(this) === suspended) {
                            return suspended
                        }
                    }
                }
                val value: Any?
                try {
                    val block = arg3 as in0
                    val argument = job.b
                    // Parking job in thiz lets state 2 find the run it must clear from the
                    // reference.
                    thiz = job
                    label = 2
                    value = block.h(argument, this)
                    if (value === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    while (!current.compareAndSet(job, null) && current.get() === job) {
                    }
                    throw e
                }
                while (!current.compareAndSet(job, null) && current.get() === job) {
                }
                return value
            }
            // Body 14 wraps the t42 owner in r52, builds an aw2 block from the scope, that node,
            // the jn0 in arg3 and the en0 in target, and runs it through y30.o on the owner,
            // ending with u33.a.
            14 -> {
                val owner = arg2 as t42
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        f.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    y30.S(result)
                    return unit
                }
                y30.S(result)
                val scope = thiz as n40?
                val node = r52(owner)
                val block = aw2(scope, node, arg3 as jn0?, target as en0?, null)
                label = 1
                return if (y30.o(owner, block, this) === suspended) suspended else unit
            }
            // Body 15 serves the m13 loop while d50.W(scope.l()) is true: each pass receives from
            // loop.f_2 and hands the request with key loop.a to m13.c, and leaving by the loop
            // condition or by any throw sets loop.g to null.
            15 -> {
                val loop = arg3 as m13
                val state = label
                val scope: n40
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            f.r("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scope = thiz as n40
                        try {
                            y30.S(result)
                        } catch (e: Throwable) {
                            loop.g = null
                            throw e
                        }
                    } else {
                        // Resuming after the receive in state 1 reads the key and loop back from
                        // arg2 and target, where they were parked, and goes on to m13.c before
                        // re-entering the loop.
                        scope = thiz as n40
                        try {
                            val key = arg2 as xf2?
                            val owner = target as m13?
                            y30.S(result)
                            val request = result as k13?
                            thiz = scope
                            target = null
                            arg2 = null
                            label = 2
                            if (m13.c(owner, key, request, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            loop.g = null
                            throw e
                        }
                    }
                } else {
                    y30.S(result)
                    scope = thiz as n40
                }
                try {
                    // Handle incoming requests while the scope is active.
                    while (d50.W(scope.l())) {
                        // The key is read before the receive, so the request is paired with the
                        // value loop.a had at that moment.
                        val key = loop.a
                        val channel = loop.f_2
                        thiz = scope
                        target = loop
                        arg2 = key
                        label = 1
                        val received = channel.f(this)
                        if (received === suspended) {
                            return suspended
                        }
                        val request = received as k13?
                        thiz = scope
                        // target and arg2 are cleared before m13.c, since state 2 needs only the
                        // scope.
                        target = null
                        arg2 = null
                        label = 2
                        if (m13.c(loop, key, request, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    loop.g = null
                    throw e
                }
                loop.g = null
                return unit
            }
            else -> {
                // Body 16 sets the lg1 held in thiz's e, if any, from session.x through o40.b,
                // then runs an e8 block built from the session, o82 and w30.A(this.f_2) through
                // xa.l0 on session.a; registry.g().f(callbacks) is called when that finishes, when
                // it resumes with a failure and when it throws.
                val callbacks = arg3 as ia3?
                val registry = arg2 as q91
                val session = target as p82
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        f.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        y30.S(result)
                    } catch (e: Throwable) {
                        registry.g().f(callbacks)
                        throw e
                    }
                } else {
                    y30.S(result)
                    val holder = (thiz as c92).e as lg1?
                    if (holder != null) {
                        holder.f_2 = o40.b(session.x)
                    }
                    try {
                        label = 1
                        val body = o82(session, null)
                        val handle = w30.A(this.f_2)
                        val done = xa.l0(session.a, e8(session, body, handle, null, 6), this)
                        if (done === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        registry.g().f(callbacks)
                        throw e
                    }
                }
                registry.g().f(callbacks)
                return unit
            }
        }
    }
}
