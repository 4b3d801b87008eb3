/*
 * Runs one of several suspend blocks as a two-argument suspend lambda, where variant picks the
 * block. invoke builds a fresh copy through create and then starts it through invokeSuspend.
 * create copies the captured values from the five slots into the constructor for that variant, and
 * for some variants stores the invoke argument in the slot that block reads. Each block in
 * invokeSuspend is a state machine on label: it saves what it needs into the slots before
 * suspending and reads them back when resumed. Loading and busy flags that a block sets are
 * cleared on its normal exit and again in its catch blocks before rethrowing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.View
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Several suspend blocks merged into one class: [variant] selects the block that runs,
 * [first] to [fifth] hold the values it captured and [label] is its resume point.
 */
@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
internal class FrameRateSettingCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running block. It is 0 on first entry and then the number set just
     * before each suspension; any value the active branch does not handle throws
     * IllegalStateException.
     */
    var label = 0
    /**
     * Read by invoke, create and invokeSuspend. create passes the same number to the copy, except
     * that any value outside 0 to 11 becomes 12.
     */
    val variant: Int
    /**
     * Besides captures, holds the invoke argument for variants 6 and 11, and the saved scope or
     * changes while suspended.
     */
    var second: Any? = null
    /**
     * Besides captures, holds the invoke argument for variants 1, 10 and 12, and state saved
     * across suspension, such as variant 2's animatable or variant 8's requested route.
     */
    var first: Any? = null
    /**
     * Variant 9 keeps its last emitted value here between suspensions.
     */
    var third: Any? = null
    /**
     * Variant 9 stores its collector here, taken from the invoke argument in create.
     */
    var fourth: Any? = null
    /**
     * The only slot fixed at construction; every branch of create reads it once as last.
     */
    val fifth: Any?

    constructor(
        context: Context?,
        state: xi1?,
        source: u02?,
        otherSource: u02?,
        otherState: xi1?,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        // Context goes to second and state to first, the slots variant 7's branch reads. create
        // for variant 7 passes them back in the same order, so a copy keeps this layout.
        variant = 7
        second = context
        first = state
        third = source
        fourth = otherSource
        fifth = otherState
    }

    /**
     * Only the source is captured. create then puts the collector into fourth, and first to third
     * stay null until the first suspension.
     */
    constructor(source: tm0?, continuation: Continuation<Any?>?) : super(2, continuation) {
        variant = 9
        fifth = source
    }

    /**
     * Keeps target in third and context in second, so a copy made by create has the same slot
     * layout as the original.
     */
    constructor(
        target: Any?,
        context: Context?,
        state: xi1?,
        otherState: xi1?,
        continuation: Continuation<Any?>?,
        variant: Int
    ) : super(2, continuation) {
        this.variant = variant
        third = target
        second = context
        fourth = state
        fifth = otherState
    }

    /**
     * Stores all five captures in matching slots; variants 0, 4 and 5 use this form, since only
     * they pass five values plus a variant.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        continuation: Continuation<Any?>?,
        variant: Int
    ) : super(2, continuation) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Leaves first null, so create can fill it afterwards with the invoke argument for the
     * variants that read it.
     */
    constructor(
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        continuation: Continuation<Any?>?,
        variant: Int
    ) : super(2, continuation) {
        this.variant = variant
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Leaves first and second null; create puts the invoke argument into second right after
     * construction for variants 6 and 11.
     */
    constructor(
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        continuation: Continuation<Any?>?,
        variant: Int
    ) : super(2, continuation) {
        this.variant = variant
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    // Drag handling of variant 11: feeds pointer positions to the velocity trackers until the gesture ends.
    private fun processDragEvents(result: Result<Any?>): Any? {
        // Captured values are re-read from the slots on every entry. Only scope and the change
        // holder are saved across suspension, in second and first.
        val converter = fourth as xf2
        val changeRef = fifth as c92
        val dragState = third as m13
        val state = label
        val scope: wf2
        var targetRef: c92
        var awaited: Any?
        val suspended = COROUTINE_SUSPENDED
        // Label 1 means the call resumed after awaiting the next event, and the result carries
        // that event.
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // targetRef and changeRef point to the same holder here, because first was set to
            // changeRef before suspending.
            targetRef = first as c92
            scope = second as wf2
            result.getOrThrow()
            awaited = result.getOrThrow()
        } else {
            result.getOrThrow()
            scope = second as wf2
            // The first entry applies the change already in the holder before awaiting anything.
            // The position goes through converter.f and converter.j, and the resulting delta is
            // passed through the mapper and scope.a(1, …).
            val delta = converter.j(converter.f((changeRef.e as k13).a))
            val mapper = dragState.a
            mapper.h(mapper.f(scope.a(1, mapper.i(mapper.e(delta)))))
            // When the current change has c set, the block finishes with Unit and no further event
            // is awaited.
            if ((changeRef.e as k13).c) {
                return Unit
            }
            val events = dragState.f
            // Scope and holder are saved before label becomes 1, so a later resume can rebuild
            // them from the slots.
            second = scope
            first = changeRef
            label = 1
            // o40.t runs with this continuation. COROUTINE_SUSPENDED means the event will arrive
            // through resume; any other return value is the event itself, and the loop handles it
            // at once.
            awaited = o40.t(sh1(events, null, 2), this)
            if (awaited === suspended) {
                return suspended
            }
            targetRef = changeRef
        }
        // Each pass stores the received event in the holder, feeds its time and position to both
        // trackers, and may merge one extra pending change. It then applies the delta, stops if c
        // is set, and otherwise awaits the next event.
        while (true) {
            targetRef.e = awaited
            val change = changeRef.e as k13
            val trackers = dragState.e
            val time = change.b
            // position packs two floats into one long. The high 32 bits go to tracker f and the
            // low 32 bits to tracker g, each rebuilt with Float.fromBits; for example,
            // 0x3F800000_40000000 gives 1.0f and 2.0f.
            val position = change.a
            (trackers.f as o63).a(Float.fromBits((position shr 32).toInt()), time)
            (trackers.g as o63).a(Float.fromBits((position and 0xffffffffL).toInt()), time)
            // m13.e(dragState.f) may return a further change. When it does, that change is also
            // fed to both trackers and merged into the holder through k13.a, so one pass can
            // consume two events.
            val pending = m13.e(dragState.f)
            if (pending != null) {
                val pendingTrackers = dragState.e
                val pendingTime = pending.b
                val pendingPosition = pending.a
                (pendingTrackers.f as o63).a(Float.fromBits((pendingPosition shr 32).toInt()), pendingTime)
                (pendingTrackers.g as o63).a(Float.fromBits((pendingPosition and 0xffffffffL).toInt()), pendingTime)
                // The merged change replaces the holder value, so the delta and the c check below
                // use it rather than the awaited event.
                changeRef.e = (changeRef.e as k13).a(pending)
            }
            val delta = converter.j(converter.f((changeRef.e as k13).a))
            val mapper = dragState.a
            mapper.h(mapper.f(scope.a(1, mapper.i(mapper.e(delta)))))
            if ((changeRef.e as k13).c) {
                return Unit
            }
            val events = dragState.f
            second = scope
            first = changeRef
            label = 1
            awaited = o40.t(sh1(events, null, 2), this)
            if (awaited === suspended) {
                // Breaking out returns COROUTINE_SUSPENDED; the resumed call re-enters at label 1
                // with first and second already saved.
                break
            }
            targetRef = changeRef
        }
        return suspended
    }

    /**
     * Every call works on a new copy from create, so captured slots of this instance are never
     * advanced by a run.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        return when (variant) {
            // For variant 1 the value returned by invokeSuspend is dropped and COROUTINE_SUSPENDED
            // is returned even if the block finished at once.
            1 -> {
                (create(p1 as n40, p2 as Continuation<*>) as FrameRateSettingCoroutine)
                    .invokeSuspend(Result.success(unit))
                suspended
            }
            // Variant 9 likewise always reports COROUTINE_SUSPENDED to the caller.
            9 -> {
                (create(p1 as zi0, p2 as Continuation<*>) as FrameRateSettingCoroutine)
                    .invokeSuspend(Result.success(unit))
                suspended
            }
            // The argument is cast to wf2, the type processDragEvents later reads from second.
            11 -> (create(p1 as wf2, p2 as Continuation<*>) as FrameRateSettingCoroutine)
                .invokeSuspend(Result.success(unit))
            else -> (create(p1 as n40, p2 as Continuation<*>) as FrameRateSettingCoroutine)
                .invokeSuspend(Result.success(unit))
        }
    }

    /**
     * For the current variant, passes the captured slots to the matching constructor, then stores
     * value where that block reads it: first for 1, 10 and 12, second for 6 and 11, and fourth for
     * 9.
     */
    public override fun create(`value`: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val last = fifth
        val created: FrameRateSettingCoroutine = when (variant) {
            0 -> FrameRateSettingCoroutine(
                first as Int?, second as Context?, third as t8?, fourth as tz0?, last as t8?, continuation, 0
            )
            1 -> {
                val coroutine = FrameRateSettingCoroutine(
                    second as yc?, third as en0?, fourth as gc?, last as w81?, continuation, 1
                )
                coroutine.first = `value`
                coroutine
            }
            2 -> FrameRateSettingCoroutine(
                third as n40?, second as Context?, fourth as xi1?, last as xi1?, continuation, 2
            )
            3 -> FrameRateSettingCoroutine(
                second as Context?, third as String?, fourth as xi1?, last as xi1?, continuation, 3
            )
            4 -> FrameRateSettingCoroutine(
                first as b91?, second as xi1?, third as vy2?, fourth as ly2?, last as yx0?, continuation, 4
            )
            5 -> FrameRateSettingCoroutine(
                first as jr?, second as ry2?, third as b91?, fourth as dz2?, last as nk1?, continuation, 5
            )
            6 -> {
                val coroutine = FrameRateSettingCoroutine(third as p82?, fourth as o82?, last as ne?, continuation, 6)
                coroutine.second = `value`
                coroutine
            }
            // No variant number is passed; this resolves to the variant-7 constructor, which sets
            // the number itself.
            7 -> FrameRateSettingCoroutine(
                second as Context?, first as xi1?, third as u02?, fourth as u02?, last as xi1?, continuation
            )
            8 -> FrameRateSettingCoroutine(
                second as Context?, third as ExecRoute?, fourth as en0?, last as String?, continuation, 8
            )
            9 -> {
                val coroutine = FrameRateSettingCoroutine(last as tm0?, continuation)
                coroutine.fourth = `value`
                coroutine
            }
            10 -> {
                val coroutine = FrameRateSettingCoroutine(
                    second as t42?, third as zx2?, fourth as y3?, last as r52?, continuation, 10
                )
                coroutine.first = `value`
                coroutine
            }
            11 -> {
                val coroutine = FrameRateSettingCoroutine(third as m13?, fourth as xf2?, last as c92?, continuation, 11)
                coroutine.second = `value`
                coroutine
            }
            else -> {
                // Any variant above 11 arrives here and becomes 12. third is passed as target so
                // it lands in third again, next to the other slots.
                val coroutine = FrameRateSettingCoroutine(
                    third as xi1?, second as Context?, fourth as xi1?, last as xi1?, continuation, 12
                )
                coroutine.first = `value`
                coroutine
            }
        }
        return created as Continuation<Unit>
    }

    protected override fun invokeSuspend(
        `$result`: Result<Any?>
    ): Any? {
        // Each branch calls getOrThrow on the incoming result to surface a failure from the
        // previous step. It then either suspends after saving locals into slots or returns its
        // result.
        when (variant) {
            // Turns frame interpolation on when a refresh rate is given and off when it is null.
            // The task runs through xa.l0 with q70.g, and a busy label is shown for the whole run.
            0 -> {
                val enabledDelegate = fourth as tz0
                val busyDelegate = third as t8
                val refreshRate = first as Int?
                val context = second as Context
                val suspended = COROUTINE_SUSPENDED
                var enableResult: Any? = null
                var disableResult: Any? = null
                var enabling = false
                when (label) {
                    0 -> {
                        `$result`.getOrThrow()
                        // The busy label is set before any work and cleared on each exit below,
                        // including every catch block, so a failing task does not leave it set.
                        FrameInterpolationState.setBusyLabel(busyDelegate, "\u5168\u5c40\u63d2\u5e27")
                        try {
                            // A null rate takes the disable path with label 2, and any rate takes
                            // the enable path with label 1. The resumed call learns from label
                            // which result it holds.
                            if (refreshRate == null) {
                                label = 2
                                disableResult = xa.l0(q70.g, InterpolationDisableTask(2, null, 1), this)
                                if (disableResult === suspended) {
                                    return suspended
                                }
                            } else {
                                label = 1
                                enableResult = xa.l0(q70.g, InterpolationEnableTask(refreshRate, null, 0), this)
                                if (enableResult === suspended) {
                                    return suspended
                                }
                                // enabling marks enableResult as the value to check; on the
                                // disable path it stays false.
                                enabling = true
                            }
                        } catch (e: Throwable) {
                            FrameInterpolationState.setBusyLabel(busyDelegate, null)
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            enableResult = `$result`.getOrThrow()
                        } catch (e: Throwable) {
                            FrameInterpolationState.setBusyLabel(busyDelegate, null)
                            throw e
                        }
                        // Label 1 is only reached from the non-null-rate path, so enabling here
                        // means refreshRate is not null.
                        enabling = true
                    }
                    2 -> {
                        try {
                            disableResult = `$result`.getOrThrow()
                        } catch (e: Throwable) {
                            FrameInterpolationState.setBusyLabel(busyDelegate, null)
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (enabling) {
                        // A false result from the task shows AccessNotice and leaves the stored
                        // state unchanged.
                        if (!(enableResult as Boolean)) {
                            AccessNotice.show(context)
                        } else {
                            // On success, property index 0 becomes true and index 1 the rate, and
                            // os.G receives true. The rate is also saved as
                            // frame_interpolation_refresh_rate in the advanced_features
                            // preferences.
                            val properties = FrameInterpolationState.delegatedProperties
                            enabledDelegate.i(properties[0], true)
                            val rateDelegate = fifth as t8
                            rateDelegate.i(properties[1], refreshRate)
                            os.G(context, true)
                            // Safe to unwrap because enabling is only true on paths where the rate
                            // was non-null.
                            val intValue: Int = refreshRate!!
                            try {
                                val sharedPreferences: SharedPreferences =
                                    context.getSharedPreferences("advanced_features", 0)
                                // A failing preference write is ignored; the delegated properties
                                // are already updated by then.
                                sharedPreferences.edit()
                                    .putInt("frame_interpolation_refresh_rate", intValue).apply()
                            } catch (e: Exception) {
                            }
                        }
                    } else if (disableResult as Boolean) {
                        // Disabling only resets index 0 and calls os.G with false. Index 1 and the
                        // saved preference keep the last rate.
                        enabledDelegate.i(FrameInterpolationState.delegatedProperties[0], false)
                        os.G(context, false)
                    } else {
                        AccessNotice.show(context)
                    }
                } catch (e: Throwable) {
                    FrameInterpolationState.setBusyLabel(busyDelegate, null)
                    throw e
                }
                FrameInterpolationState.setBusyLabel(busyDelegate, null)
                return Unit
            }
            // Builds a session from host.e, a tz0 tracker and an ec callback around fifth,
            // publishes it in holder.c and then awaits host.a. holder.c is reset to null whenever
            // the block ends with an exception.
            1 -> {
                val holder = fourth as gc
                val host = second as yc
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        `$result`.getOrThrow()
                        val scope = first as n40
                        val trackedView: View = host.e
                        val tracker = tz0(trackedView)
                        val anchorView: View = host.e
                        val listener = fifth as w81
                        val callback = ec(listener)
                        val session = c91(anchorView, callback, tracker)
                        // When jt2.a is true, a job built from holder and tracker is started in
                        // the scope through xa.S before the session is handed over.
                        if (jt2.a) {
                            xa.S(scope, null, m0(holder, tracker, null, 6), 3)
                        }
                        // The optional callback in third receives the session before it is stored
                        // in holder.c.
                        val onCreated = third as en0?
                        onCreated?.invoke(session)
                        holder.c = session
                        try {
                            label = 1
                            // host.a gets this continuation, and COROUTINE_SUSPENDED is returned
                            // whatever it returns.
                            host.a(session, this)
                            return suspended
                        } catch (e: Throwable) {
                            holder.c = null
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            `$result`.getOrThrow()
                            // A resume at label 1 never completes normally: a value is turned into
                            // the exception vx(), and in every case holder.c is cleared before
                            // rethrowing.
                            throw vx()
                        } catch (e: Throwable) {
                            holder.c = null
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Replaces the restore job kept in fourth with a new one started through xa.T, then
            // animates speedState from its current value to 1.0 using me1.e0(250, 2, ie0.a). The
            // final value is written back.
            2 -> {
                val speedState = fifth as xi1
                val suspended = COROUTINE_SUSPENDED
                val animatable: qf
                when (label) {
                    0 -> {
                        `$result`.getOrThrow()
                        try {
                            val scope = third as n40
                            val context = second as Context
                            val jobState = fourth as xi1
                            // A job already in fourth gets c(null) before its replacement is
                            // stored, so only the newest job stays tracked.
                            val previousJob = jobState.value as o21?
                            previousJob?.c(null)
                            jobState.value = xa.T(
                                scope, context, "\u6062\u590d\u52a8\u753b\u901f\u5ea6",
                                AnimationSpeedRestoreTask(context, null, 0)
                            )
                            // The animatable starts at the value r11.c reads from speedState. It
                            // is saved in first because the resumed call needs it to read the
                            // final value.
                            animatable = oq.a(r11.c(speedState))
                            val target = 1.0f
                            val spec = me1.e0(250, 2, ie0.a)
                            first = animatable
                            label = 1
                            if (qf.b(animatable, target, spec, null, this, 12) === suspended) {
                                return suspended
                            }
                        } catch (e: Exception) {
                            // Any Exception on this path sets the speed straight to 1.0 and ends
                            // the block instead of propagating.
                            speedState.value = 1.0f
                            return Unit
                        }
                    }
                    1 -> {
                        animatable = first as qf
                        try {
                            `$result`.getOrThrow()
                        } catch (e: Exception) {
                            speedState.value = 1.0f
                            return Unit
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    // Reads the animatable's value after the animation returns; if that fails, the
                    // speed falls back to 1.0.
                    speedState.value = (animatable.d() as Number).toFloat()
                } catch (e: Exception) {
                    speedState.value = 1.0f
                }
                return Unit
            }
            // Parses the string in third with zv.L and loads entries through EntryLoadTask via
            // xa.l0 with q70.g. The EntryLoadResult goes into fifth, and loadingState is true only
            // while this runs.
            3 -> {
                val loadingState = fourth as xi1
                val suspended = COROUTINE_SUSPENDED
                val resultState: xi1
                val loaded: Any?
                when (label) {
                    0 -> {
                        `$result`.getOrThrow()
                        loadingState.value = true
                        try {
                            resultState = fifth as xi1
                            val context = second as Context
                            val list: List<*> = zv.L(third as String)
                            val callback = EntryLoadCallback(9, 0.toByte())
                            // resultState is saved in first because the resumed call cannot take
                            // it from a local.
                            first = resultState
                            label = 1
                            loaded = xa.l0(q70.g, EntryLoadTask(list, callback, context, null), this)
                            if (loaded === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            loadingState.value = false
                            throw e
                        }
                    }
                    1 -> {
                        resultState = first as xi1
                        try {
                            loaded = `$result`.getOrThrow()
                        } catch (e: Throwable) {
                            loadingState.value = false
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    // A result of another type throws ClassCastException here, and the catch still
                    // clears the loading flag.
                    resultState.value = loaded as EntryLoadResult
                } catch (e: Throwable) {
                    loadingState.value = false
                    throw e
                }
                loadingState.value = false
                return Unit
            }
            // Collects a flow built by c40.a0 from r7(17, state) into a ju collector. r30.z(owner)
            // runs once collection ends, whether it returns or throws.
            4 -> {
                val owner = first as b91
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        `$result`.getOrThrow()
                        try {
                            val state = second as xi1
                            // Building the flow is inside the try, so a failure here also reaches
                            // r30.z(owner).
                            val flow = c40.a0(r7(17, state))
                            val value = third as vy2
                            val layout = fourth as ly2
                            val scope = fifth as yx0
                            val collector = ju(owner, value, layout, scope, 1)
                            label = 1
                            if (flow.b(collector, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            r30.z(owner)
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            `$result`.getOrThrow()
                        } catch (e: Throwable) {
                            r30.z(owner)
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                r30.z(owner)
                return Unit
            }
            // Sends the offset from lz2.e(selection.b) to offsetSink, then passes requester a
            // rectangle for that offset. The block finishes with Unit.
            5 -> {
                val unit = Unit
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        `$result`.getOrThrow()
                        val requester = first as jr
                        val selection = second as ry2
                        val textState = (third as b91).a
                        val layout = (fourth as dz2).a
                        val offsetSink = fifth as nk1
                        // label is set before the calls, so a suspension inside requester.a
                        // resumes at label 1.
                        label = 1
                        val offset = lz2.e(selection.b)
                        offsetSink.a(offset)
                        val rect: v82
                        // An offset inside the text uses its own rectangle, and an offset at the
                        // end uses the previous one. For example, with length 5, offset 2 uses
                        // layout.b(2) and offset 5 uses layout.b(4). Offset 0 with empty text gets
                        // a 1-wide rectangle at the origin.
                        if (offset < layout.a.a.f.length) {
                            rect = layout.b(offset)
                        } else if (offset != 0) {
                            rect = layout.b(offset - 1)
                        } else {
                            // Only the low 32 bits of the packed ux2.a result are used, converted
                            // as an integer rather than with Float.fromBits.
                            val height = (ux2.a(textState.c as tz2, textState.d as f90, textState.e as wk0) and 0xffffffffL)
                                .toInt().toFloat()
                            rect = v82(0.0f, 0.0f, 1.0f, height)
                        }
                        val requested = requester.a(rect, this)
                        // Any non-suspended result is replaced by Unit, so the block ends with
                        // Unit either way.
                        if ((if (requested !== suspended) unit else requested) === suspended) {
                            return suspended
                        }
                    }
                    1 -> `$result`.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Binds the recomposer to the job from the scope's context, adds an observer to sp2.h
            // and links the recomposer into the shared set p82.z before running an o0 block. On
            // every exit it calls registration.b(), clears the job binding if it is still this
            // job, and calls zd1.i.
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                val job: o21
                val registration: v4
                when (label) {
                    0 -> {
                        `$result`.getOrThrow()
                        job = d50.O((second as n40).l())
                        val recomposer = third as p82
                        // Under recomposer.c the start fails if a close cause is stored, if the
                        // state compares at or below ShuttingDown, or if a job is already set.
                        // Only after these checks is d set to this job.
                        synchronized(recomposer.c) {
                            val closeCause = recomposer.e
                            if (closeCause != null) {
                                throw closeCause
                            }
                            if ((recomposer.u.value as l82).compareTo(l82.ShuttingDown) <= 0) {
                                throw IllegalStateException("Recomposer shut down")
                            }
                            if (recomposer.d != null) {
                                throw IllegalStateException("Recomposer already running")
                            }
                            recomposer.d = job
                            if (recomposer.y() != null) {
                                tz.a("called outside of runRecomposeAndApplyChanges")
                            }
                        }
                        val observedRecomposer = third as p82
                        val observer = x0(24, observedRecomposer)
                        // The observer is added to sp2.h under sp2.c. v4 wraps it, and its b() is
                        // called on every exit path.
                        sp2.e(sp2.a)
                        synchronized(sp2.c) {
                            sp2.h = yv.J0(sp2.h, observer)
                        }
                        registration = v4(observer)
                        val info = (third as p82).y
                        var current: s22
                        var updated: s22
                        // Adds this recomposer to the shared running set.
                        do {
                            // Compare-and-set loop on p82.z, where links maps each entry to
                            // va1(previous, next) with os.h0 as end marker. For example, set {A}
                            // with A→(end, end) plus B gives A→(end, B), B→(A, end) and s22(A, B,
                            // …). A present key leaves the set unchanged, and a failed h retries
                            // on the newer value.
                            val running = p82.z
                            current = running.value as s22
                            val endMarker = os.h0
                            val links = current.g
                            if (links.containsKey(info)) {
                                updated = current
                            } else if (current.isEmpty()) {
                                val newLinks = links.c(info, va1(endMarker, endMarker))
                                updated = s22(info, info, newLinks)
                            } else {
                                val last = current.f
                                val previous = (links.get(last) as va1).a
                                val newLinks = links.c(last, va1(previous, info)).c(info, va1(last, endMarker))
                                updated = s22(current.e, info, newLinks)
                            }
                        } while (current !== updated && !running.h(current, updated))
                        var awaited: Any? = null
                        try {
                            // Before the block runs, the composition of each i82 slot in every
                            // composition from D() gets s(scope, null).
                            val knownRecomposer = third as p82
                            val compositions: List<*>
                            synchronized(knownRecomposer.c) {
                                compositions = knownRecomposer.D()
                            }
                            val size = compositions.size
                            for (index in 0 until size) {
                                for (slot in (compositions[index] as a00).j.g) {
                                    val scope: i82? = if (slot is i82) slot else null
                                    if (scope != null) {
                                        val composition = scope.a
                                        composition?.s(scope, null)
                                    }
                                }
                            }
                            val effect = fourth as o82
                            val frameClock = fifth as ne
                            val block = o0(effect, frameClock, null, 16)
                            // Job and registration are saved in second and first so a resume at
                            // label 1 can undo them.
                            second = job
                            first = registration
                            label = 1
                            awaited = o40.t(block, this)
                        } catch (e: Throwable) {
                            // A failure before suspending undoes the same steps as a normal exit
                            // and then rethrows.
                            registration.b()
                            val stoppingRecomposer = third as p82
                            synchronized(stoppingRecomposer.c) {
                                if (stoppingRecomposer.d === job) {
                                    stoppingRecomposer.d = null
                                }
                                if (stoppingRecomposer.y() != null) {
                                    tz.a("called outside of runRecomposeAndApplyChanges")
                                }
                            }
                            zd1.i((third as p82).y)
                            throw e
                        }
                        if (awaited === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        registration = first as v4
                        job = second as o21
                        try {
                            `$result`.getOrThrow()
                        } catch (e: Throwable) {
                            registration.b()
                            val stoppingRecomposer = third as p82
                            synchronized(stoppingRecomposer.c) {
                                if (stoppingRecomposer.d === job) {
                                    stoppingRecomposer.d = null
                                }
                                if (stoppingRecomposer.y() != null) {
                                    tz.a("called outside of runRecomposeAndApplyChanges")
                                }
                            }
                            zd1.i((third as p82).y)
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Normal exit: the job binding is cleared only if d still holds this job, so a
                // later run's job is left alone.
                registration.b()
                val stoppingRecomposer = third as p82
                synchronized(stoppingRecomposer.c) {
                    if (stoppingRecomposer.d === job) {
                        stoppingRecomposer.d = null
                    }
                    if (stoppingRecomposer.y() != null) {
                        tz.a("called outside of runRecomposeAndApplyChanges")
                    }
                }
                zd1.i((third as p82).y)
                return Unit
            }
            // Runs ScreenLockTimeoutTask through xa.z with the context and a fixed label string,
            // and finishes with Unit once it returns.
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        `$result`.getOrThrow()
                        val context = second as Context
                        val state = first as xi1
                        val source = third as u02
                        val otherSource = fourth as u02
                        val otherState = fifth as xi1
                        val task = ScreenLockTimeoutTask(context, state, source, otherSource, otherState, null)
                        label = 1
                        if (xa.z(context, "\u8bfb\u53d6\u5c4f\u5e55\u9501\u5b9a\u65f6\u95f4", task, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> `$result`.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Runs the command in fifth and returns its output or null. The route comes from
            // third, or else a RouteOverride in the coroutine context, or else
            // CommandRouter.availableRoute(). When nothing is set or available, root is probed
            // once.
            8 -> {
                val shizukuRoute = ExecRoute.SHIZUKU
                val command = fifth as String
                val callContext = context
                val callerContext = second as Context?
                val suspended = COROUTINE_SUSPENDED
                var route: ExecRoute?
                var requested: ExecRoute?
                when (label) {
                    // Labels 2 and 3 resume after the command ran and return its output as a
                    // String.
                    3 -> return `$result`.getOrThrow() as String
                    2 -> return `$result`.getOrThrow() as String
                    1 -> {
                        requested = first as ExecRoute?
                        `$result`.getOrThrow()
                        route = CommandRouter.availableRoute()
                    }
                    0 -> {
                        `$result`.getOrThrow()
                        if (callerContext != null) {
                            // A non-null caller context replaces CommandRouter.appContext with its
                            // application context before ShizukuShell.prepare().
                            CommandRouter.appContext = callerContext.applicationContext
                        }
                        ShizukuShell.prepare()
                        val applicationContext = callerContext?.applicationContext ?: CommandRouter.appContext
                        requested = third as ExecRoute?
                        if (requested == null) {
                            val override = callContext[RouteOverride.Key]
                            requested = override?.route
                        }
                        // A requested route is kept only when usable: SHIZUKU needs
                        // ShizukuShell.state.ready to be true, and any other route needs
                        // RootShell.isGranted(). For example, SHIZUKU while ready is false gives
                        // null and ends with route_unavailable, with no fallback to another route.
                        if (requested != null) {
                            val booleanValue = ShizukuShell.state.ready.value as Boolean
                            val rootGranted = RootShell.isGranted()
                            route = if (requested == ExecRoute.SHIZUKU) {
                                if (!booleanValue) null else requested
                            } else {
                                if (!rootGranted) null else requested
                            }
                        } else {
                            route = CommandRouter.availableRoute()
                        }
                        // The probe runs only when no route was requested, none is available and
                        // an application context exists; route is then re-read.
                        if (requested == null && route == null && applicationContext != null) {
                            // requested is saved in first for the resume at label 1; it is always
                            // null on this path.
                            first = requested
                            label = 1
                            if (RootShell.probe(6, this, applicationContext) === suspended) {
                                return suspended
                            }
                            route = CommandRouter.availableRoute()
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // With an ExecTracer in the context, the callback from fourth is wrapped in
                // TimedTraceCallback together with the command and the start time from nanoTime.
                val tracer = callContext[ExecTracer.Key]
                val nanoTime = System.nanoTime()
                val callback: en0? = if (tracer == null) {
                    fourth as en0?
                } else {
                    TimedTraceCallback(tracer, fifth as String, nanoTime, fourth as en0?, 2)
                }
                // With no route, the callback gets an ExecTrace with failure route_unavailable,
                // and the result is null.
                if (route == null) {
                    callback?.invoke(ExecTrace(route = null, exitCode = null, output = "", failure = "route_unavailable"))
                    return null
                }
                // Any route other than SHIZUKU goes through CommandRouter.runPrivileged, with
                // automatic true only when no route was requested.
                if (route != ExecRoute.SHIZUKU) {
                    val automatic = requested == null
                    first = null
                    label = 3
                    val output = CommandRouter.runPrivileged(command, automatic, callback, this)
                    if (output === suspended) {
                        return suspended
                    }
                    return output as String
                }
                first = null
                label = 2
                val output: String?
                try {
                    // SHIZUKU runs ShizukuShell.exec directly, and the callback sees exit code,
                    // output and error. The output is returned only when success is set, and null
                    // otherwise.
                    val shellResult = ShizukuShell.exec(command)
                    callback?.invoke(
                        ExecTrace(
                            route = shizukuRoute,
                            exitCode = shellResult.exitCode,
                            output = shellResult.output,
                            error = shellResult.error
                        )
                    )
                    output = if (shellResult.success) shellResult.output else null
                } catch (e: Exception) {
                    // Cancellation is rethrown. Any other exception is reported with its simple
                    // class name as failure and gives null.
                    if (e is CancellationException) {
                        throw e
                    }
                    callback?.invoke(
                        ExecTrace(route = shizukuRoute, exitCode = null, output = "", failure = e.javaClass.simpleName)
                    )
                    return null
                }
                if (output === suspended) {
                    return suspended
                }
                return output
            }
            // Sends the value manager.t reads from source to the collector, then waits on changes
            // and re-reads after each one. A value is sent only when r11.m does not match it with
            // the last one. On any exception the manager's observer is removed and disposed.
            9 -> {
                val source = fifth as tm0
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val manager: q42
                val changes: gu
                var lastValue: Any? = null
                val collector: zi0
                when (state) {
                    0 -> {
                        `$result`.getOrThrow()
                        collector = fourth as zi0
                        // The first entry creates the manager with a fresh io2 in f and the
                        // changes object from zv.h(1, 6, null).
                        manager = q42(7, false)
                        manager.f = io2()
                        changes = zv.h(1, 6, null)
                    }
                    // Labels 1 to 3 restore manager, changes, last value and collector from the
                    // slots saved before suspending.
                    1, 2, 3 -> {
                        lastValue = third
                        changes = second as gu
                        manager = first as q42
                        collector = fourth as zi0
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    // Only state 0 emits the initial value, at label 1.
                    if (state == 0) {
                        lastValue = manager.t(changes, source)
                        fourth = collector
                        first = manager
                        second = changes
                        third = lastValue
                        label = 1
                        if (collector.a(lastValue, this) === suspended) {
                            return suspended
                        }
                    } else {
                        `$result`.getOrThrow()
                    }
                    // After labels 1 and 3 the block waits on changes.f before re-reading. After
                    // label 2 that wait has already finished, so it goes straight to the re-read.
                    if (state != 2) {
                        fourth = collector
                        first = manager
                        second = changes
                        third = lastValue
                        label = 2
                        if (changes.f(this) === suspended) {
                            return suspended
                        }
                    }
                    // Re-reads the value after every change and emits it when it differs.
                    do {
                        val value = manager.t(changes, source)
                        // Example: with last value 5, a re-read of 5 sends nothing and waits
                        // again, while 6 is sent and becomes the new last value, as long as r11.m
                        // matches only equal values.
                        if (!r11.m(value, lastValue)) {
                            fourth = collector
                            first = manager
                            second = changes
                            // third holds the new value before it is sent, so a resume at label 3
                            // treats it as the last value.
                            third = value
                            label = 3
                            if (collector.a(value, this) === suspended) {
                                break
                            }
                            lastValue = value
                        }
                        fourth = collector
                        first = manager
                        second = changes
                        third = lastValue
                        label = 2
                    } while (changes.f(this) !== suspended)
                    return suspended
                } catch (e: Throwable) {
                    // Cleanup: the observer in f gets n(changes), then h() is called and f is set
                    // to null. f52.b is called first when f is already null.
                    val observer = manager.f as i0?
                    observer?.n(changes)
                    val disposed = manager.f as i0?
                    if (disposed == null) {
                        f52.b("Called dispose on a manager that has been disposed of")
                    }
                    disposed!!.h()
                    manager.f = null
                    throw e
                }
            }
            // Passes input to y30.o with an mc0 block built from the scope, gesture state, handler
            // and config, and finishes with Unit when it returns.
            10 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        `$result`.getOrThrow()
                        val scope = first as n40
                        val input = second as t42
                        val gestureState = third as zx2
                        val handler = fourth as y3
                        val config = fifth as r52
                        val block = mc0(scope, gestureState, handler, config, null)
                        label = 1
                        if (y30.o(input, block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> `$result`.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Drag handling lives in processDragEvents, which reads and sets label itself.
            11 -> return processDragEvents(`$result`)
            else -> {
                // Extracts the wallpaper through WallpaperExtractTask and publishes its message to
                // third and its output to fifth. loadingState stays true during the run.
                val loadingState = fourth as xi1
                val unit = Unit
                val context = second as Context
                val messageState = third as xi1
                val suspended = COROUTINE_SUSPENDED
                val extracted: Any?
                when (label) {
                    0 -> {
                        `$result`.getOrThrow()
                        // On API 30 and above without all-files access, a message is set and the
                        // all-files access settings screen for this package is opened. The block
                        // then ends without starting any extraction.
                        if (Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager()) {
                            messageState.value = "\u8bf7\u5148\u5f00\u542f\u201c\u6240\u6709\u6587\u4ef6\u8bbf\u95ee\u6743\u9650\u201d\uff0c\u8fd4\u56de\u540e\u518d\u6b21\u70b9\u51fb\u58c1\u7eb8\u63d0\u53d6\u3002"
                            try {
                                val uri = Uri.parse("package:" + context.packageName)
                                // A failure to start the settings screen is ignored; the message
                                // in messageState still tells what to do.
                                context.startActivity(
                                    Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", uri)
                                )
                            } catch (e: Throwable) {
                            }
                            return unit
                        }
                        // The loading flag is only raised once permission is known to be present,
                        // so the early return above never leaves it set.
                        loadingState.value = true
                        try {
                            val task = WallpaperExtractTask(context, null, 7)
                            first = null
                            label = 1
                            extracted = xa.l0(q70.g, task, this)
                            if (extracted === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            loadingState.value = false
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            extracted = `$result`.getOrThrow()
                        } catch (e: Throwable) {
                            loadingState.value = false
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A result of another type throws here after loadingState was already true.
                val extractResult = extracted as WallpaperExtractResult
                messageState.value = extractResult.message
                (fifth as xi1).value = extractResult.output
                // Cleared last, after message and output are published.
                loadingState.value = false
                return unit
            }
        }
    }
}
