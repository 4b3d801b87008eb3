/*
 * Provides one coroutine context element, keyed by FeatureGuardian.instance, whose runSuspended
 * suspends the caller with a callback in one of three ways chosen by mode. Mode 0 waits on an
 * Android Choreographer frame, using a FrameDispatcher's shared callback queue when both use the
 * same Choreographer. Mode 1 subscribes to a KeyedFloatSource for a ViewRefreshTask. Mode 2 waits
 * on a ContextChain gate and then delegates to a wrapped MultiModeElement. fold, get, plus and
 * minusKey behave the same in every mode.
 */
package unnamed

import android.view.Choreographer
import kotlin.coroutines.Continuation

/**
 * payload and state are read per mode: Choreographer and FrameDispatcher for 0, ViewRefreshTask
 * and KeyedFloatSource for 1, the wrapped element and a ContextChain for 2.
 */
class MultiModeElement private constructor(
    val mode: Int,
    val payload: Any?,
    val state: Any?
) : ContextElement {
    constructor(owner: ViewRefreshTask) : this(1, owner, KeyedFloatSource(0))
    constructor(owner: Choreographer, dispatcher: FrameDispatcher) : this(0, owner, dispatcher)
    /**
     * The chain starts with ready set and empty waiter lists, so calls go straight to the wrapped
     * element while ready stays true.
     */
    constructor(executor: MultiModeElement) : this(
        2,
        executor,
        ContextChain().also { chain ->
            chain.lock = Any()
            chain.waiters = ArrayList<Any?>()
            chain.spareWaiters = ArrayList<Any?>()
            chain.ready = true
        }
    )

    override fun fold(initial: Any?, operation: BinaryFunction): Any? {
        return when (mode) {
            0 -> operation.invoke(initial, this)
            1 -> operation.invoke(initial, this)
            else -> operation.invoke(initial, this)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun runSuspended(callback: UnaryFunction?, continuation: Continuation<Any?>): Any? {
        return when (mode) {
            0 -> {
                // 在下一帧回调; 与 FrameDispatcher 使用同一 Choreographer 时排入其队列
                val dispatcher = state as FrameDispatcher
                val cont = EventEmitter(1, CoroutineBlock.intercepted(continuation))
                cont.initCancellability()
                val cancellableRef = FrameCallbackEntry(cont, this, callback)
                // Matching choreographers let one shared dispatcher callback serve this request;
                // the posted flag, checked under the dispatcher lock, keeps that callback from
                // being posted again until the flag is cleared.
                if (ComposeUtils.areEqual(dispatcher.choreographer, payload as Choreographer)) {
                    synchronized(dispatcher.lock) {
                        dispatcher.activeCallbacks.add(cancellableRef)
                        if (!dispatcher.isFrameCallbackPosted) {
                            dispatcher.isFrameCallbackPosted = true
                            dispatcher.choreographer.postFrameCallback(dispatcher.frameCallback)
                        }
                    }
                    // Each branch registers a cancellation handler for the entry, built from the
                    // dispatcher in the shared case and from this element otherwise.
                    cont.invokeOnCancellation(CompletionRunnable(1, dispatcher, cancellableRef))
                } else {
                    (payload as Choreographer).postFrameCallback(cancellableRef)
                    cont.invokeOnCancellation(CompletionRunnable(2, this, cancellableRef))
                }
                cont.getResult()
            }
            1 -> {
                // 通过 KeyedFloatSource 订阅回调, 取消时释放订阅
                val cont = EventEmitter(1, CoroutineBlock.intercepted(continuation))
                cont.initCancellability()
                val srcId = state as KeyedFloatSource
                // The handle passed to the source carries both the emitter and the callback.
                val handle = ResumableCallback()
                handle.continuation = cont
                handle.callback = callback
                val disposable = srcId.subscribe(handle, payload as ViewRefreshTask)
                cont.invokeOnCancellation(CancelHandler(2, disposable))
                cont.getResult()
            }
            else -> {
                // 等待 ContextChain 就绪后, 交给下一个元素执行
                var reused: ChainedFrameContinuation? = null
                // The sign bit of label marks a resumption of this call; it is cleared before the
                // frame is reused.
                if (continuation is ChainedFrameContinuation) {
                    val label = continuation.label
                    if (label and Int.MIN_VALUE != 0) {
                        continuation.label = label - Int.MIN_VALUE
                        reused = continuation
                    }
                }
                val cont = reused ?: ChainedFrameContinuation(this, continuation)
                var result = cont.result
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                var onFrame = callback
                // label 0 is the first entry, 1 a resumption after waiting on the chain, 2 a
                // resumption after the wrapped element suspended.
                when (cont.label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val latch = state as ContextChain
                        // The callback is saved in the frame before any suspension, because the
                        // local is lost when this method returns and label 1 reads it back.
                        cont.savedCallback = onFrame
                        cont.label = 1
                        var flag = false
                        // ready is read under the chain's lock; when it is false, a cancellable
                        // waiter is added to waiters under the same lock, with a cancellation
                        // handler built from the chain and that waiter.
                        synchronized(latch.lock) {
                            flag = latch.ready
                        }
                        var awaitResult: Any?
                        if (flag) {
                            awaitResult = UnitObject.INSTANCE
                        } else {
                            val cont2 = EventEmitter(1, CoroutineBlock.intercepted(cont))
                            cont2.initCancellability()
                            synchronized(latch.lock) {
                                (latch.waiters as ArrayList<Any?>).add(cont2)
                            }
                            cont2.invokeOnCancellation(CompletionRunnable(7, latch, cont2))
                            awaitResult = cont2.getResult()
                            // Any result other than the suspended marker counts as Unit, so only a
                            // real suspension makes this method return early.
                            if (awaitResult !== suspended) {
                                awaitResult = UnitObject.INSTANCE
                            }
                        }
                        if (awaitResult === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        onFrame = cont.savedCallback
                        CoroutineHelpers.throwOnFailure(result)
                    }
                    2 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val next = payload as MultiModeElement
                // The saved callback is cleared before delegating, and label 2 makes a later
                // resumption return the wrapped element's result unchanged.
                cont.savedCallback = null
                cont.label = 2
                result = next.runSuspended(onFrame, cont)
                if (result !== suspended) {
                    return result
                }
                suspended
            }
        }
    }

    override operator fun get(key: ContextKey): ContextElement? {
        return when (mode) {
            0 -> CoroutineHelpers.get(this, key)
            1 -> CoroutineHelpers.get(this, key)
            else -> CoroutineHelpers.get(this, key)
        }
    }

    override val key: ContextKey
        get() = FeatureGuardian.instance

    override fun plus(context: ContextGroup): ContextGroup {
        return when (mode) {
            0 -> CoroutineHelpers.plus(this, context)
            1 -> CoroutineHelpers.plus(this, context)
            else -> CoroutineHelpers.plus(this, context)
        }
    }

    override fun minusKey(key: ContextKey): ContextGroup {
        return when (mode) {
            0 -> CoroutineHelpers.minusKey(this, key)
            1 -> CoroutineHelpers.minusKey(this, key)
            else -> CoroutineHelpers.minusKey(this, key)
        }
    }
}
