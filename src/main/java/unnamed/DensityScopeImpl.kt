/*
 * Runs a pointer-input handler as a continuation bound to a PointerInputNode, forwarding every
 * density and sp/dp conversion to that node. awaitPriorityChange suspends on an emitter kept in
 * pendingAwait together with the requested pass. runWithTimeout races a block against a timer job
 * launched in the node's scope and can fail that pending wait early, and runWithTimeoutOrNull
 * turns its TimeoutException into null. When the handler completes, resumeWith removes this object
 * from the node's handler list and passes the result on to completion.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * DensityScope 实现, 在指针输入节点上执行挂起的事件处理, 密度换算委托给节点.
 */
class DensityScopeImpl(val node: PointerInputNode, val completion: EventEmitter) : DensityScope, Continuation<Any?> {
    /**
     * Divides by the node's current density; with density 2.0, 30 px becomes 15 dp.
     */
    override fun toDp(value: Float): Float {
        return value / densityDelegate.getDensity()
    }

    override fun toPx(value: Float): Float {
        return densityDelegate.getDensity() * value
    }

    fun sizeToDpSize(value: Long): Long {
        return densityDelegate.sizeToDpSize(value)
    }

    fun dpSizeToSize(value: Long): Long {
        return densityDelegate.dpSizeToSize(value)
    }

    override fun spToPx(value: Long): Float {
        return densityDelegate.spToPx(value)
    }

    override fun dpToSp(value: Float): Long {
        return densityDelegate.dpToSp(value)
    }

    override fun pxToSp(value: Float): Long {
        return densityDelegate.pxToSp(value)
    }

    override fun getFontScale(): Float {
        return densityDelegate.getFontScale()
    }

    override fun intToDp(value: Int): Float {
        return densityDelegate.intToDp(value)
    }

    fun spToDp(value: Long): Float {
        return densityDelegate.spToDp(value)
    }

    override fun roundToPx(value: Float): Int {
        return densityDelegate.roundToPx(value)
    }

    override fun getDensity(): Float {
        return densityDelegate.getDensity()
    }

    val screenMetrics: TouchConfig
        get() = NodeUtilities.requireOwner(node).viewConfiguration

    // 最小触控区域超出节点尺寸部分的一半, 高 32 位为宽, 低 32 位为高
    val calculateCenterOffset: Long
        get() {
            // The target size arrives as packed float bits and the node size as packed ints.
            // Example: a 48x48 px target on a 40x30 px node gives (48-40)/2 = 4 and (48-30)/2 = 9;
            // an axis where the node is already larger gives 0 because of the max.
            val offsets = node.dpSizeToSize(NodeUtilities.requireOwner(node).viewConfiguration.minimumTouchTargetSize())
            val surfaceSize = node.boundsSize
            val halfWidth = Math.max(0.0f, java.lang.Float.intBitsToFloat((offsets shr 32).toInt()) - (surfaceSize shr 32).toInt()) / 2.0f
            val halfHeight = Math.max(0.0f, java.lang.Float.intBitsToFloat((offsets and 0xffffffffL).toInt()) - (surfaceSize and 0xffffffffL).toInt()) / 2.0f
            return (java.lang.Float.floatToRawIntBits(halfWidth).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(halfHeight).toLong() and 0xffffffffL)
        }

    /**
     * The node itself is the density source, so conversions follow whatever density it reports at
     * call time.
     */
    val densityDelegate: PointerInputNode = node
    /**
     * Pass recorded for the pending event wait; it starts at Options.Main and each
     * awaitPriorityChange overwrites it.
     */
    var awaitPass: Options = Options.Main
    val emptyContext: TimeoutHolder = TimeoutHolder.empty
    /**
     * Set by awaitPriorityChange; runWithTimeout fails it with a TimeoutException when called with
     * a non-positive time.
     */
    var pendingAwait: EventEmitter? = null

    /**
     * The pass and emitter are stored before getResult, so they are already in place once the
     * caller is suspended.
     */
    fun awaitPriorityChange(pass: Options, frame: ContinuationFrame): Any? {
        val cont = EventEmitter(1, CoroutineBlock.intercepted(frame))
        cont.initCancellability()
        this.awaitPass = pass
        this.pendingAwait = cont
        return cont.getResult()
    }

    fun runWithTimeout(
        timeMillis: Long,
        block: BinaryFunction,
        frame: CallFrame
    ): Any? {
        var reused: TimeoutContinuation? = null
        // A frame of this type with the sign bit of label set is a resumption of this call: the
        // bit is cleared and the frame reused; otherwise a new frame wraps the caller's.
        if (frame is TimeoutContinuation) {
            val label = frame.label
            if (label and Int.MIN_VALUE != 0) {
                frame.label = label - Int.MIN_VALUE
                reused = frame
            }
        }
        val lu = reused ?: TimeoutContinuation(this, frame)
        var result = lu.result
        val job: CoroutineJob
        if (lu.label != 0) {
            if (lu.label != 1) {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            job = lu.job
            try {
                CoroutineHelpers.throwOnFailure(result)
            } catch (e2: Throwable) {
                job.cancel(CancellationMarker.TIMEOUT)
                throw e2
            }
        } else {
            CoroutineHelpers.throwOnFailure(result)
            // A zero or negative time fails any pending event wait at once, before the timer job
            // is launched.
            if (timeMillis <= 0L) {
                val pending = this.pendingAwait
                if (pending != null) {
                    val timeout = TimeoutException(timeMillis)
                    pending.resumeWith(FailureResult(timeout))
                }
            }
            // The timer job is stored in the frame before block runs, so both the resumed branch
            // and the error paths can cancel it.
            job = CoroutineLauncher.launch(this.node.coroutineScope(), null, DelayedLambda(timeMillis, this, null, 2), 3)
            try {
                lu.job = job
                lu.label = 1
                result = block.invoke(this, lu)
            } catch (e2: Throwable) {
                job.cancel(CancellationMarker.TIMEOUT)
                throw e2
            }
            if (result === CoroutineState.COROUTINE_SUSPENDED) {
                return CoroutineState.COROUTINE_SUSPENDED
            }
        }
        // Reached when block returned directly or resumed successfully; the timer is then
        // cancelled with the TIMEOUT marker.
        job.cancel(CancellationMarker.TIMEOUT)
        return result
    }

    fun runWithTimeoutOrNull(
        timeMillis: Long,
        block: BinaryFunction,
        frame: CallFrame
    ): Any? {
        var reused: TimeoutOrNullContinuation? = null
        if (frame is TimeoutOrNullContinuation) {
            val label = frame.label
            if (label and Int.MIN_VALUE != 0) {
                frame.label = label - Int.MIN_VALUE
                reused = frame
            }
        }
        val mu = reused ?: TimeoutOrNullContinuation(this, frame)
        val result = mu.result
        val label = mu.label
        if (label == 0) {
            CoroutineHelpers.throwOnFailure(result)
            val outcome: Any?
            try {
                mu.label = 1
                // Running with its own frame at label 1 means a TimeoutException maps to null
                // whether it is thrown here or arrives in the resumed result; other failures
                // propagate.
                outcome = runWithTimeout(timeMillis, block, mu)
            } catch (j2: TimeoutException) {
                return null
            }
            if (outcome === CoroutineState.COROUTINE_SUSPENDED) {
                return CoroutineState.COROUTINE_SUSPENDED
            }
            return outcome
        }
        if (label != 1) {
            CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            CoroutineHelpers.throwOnFailure(result)
            return result
        } catch (j2: TimeoutException) {
            // 超时时返回 null
        }
        return null
    }

    override fun getContext(): ContextGroup {
        return emptyContext
    }

    /**
     * The handler leaves pointerHandlers before completion resumes, so code run by completion no
     * longer finds it there.
     */
    override fun resumeWith(o: Any?) {
        val owner = this.node
        synchronized(owner.pointerHandlersLock) {
            owner.pointerHandlers.remove(this)
        }
        completion.resumeWith(o)
    }
}
