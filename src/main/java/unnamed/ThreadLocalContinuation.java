/*
 * Wraps a continuation so that thread-context state is saved in a per-thread slot and restored
 * around resumption. The constructor may save state through saveThreadContext. t restores and
 * clears that slot, then resumes the completion inside an update and restore pair.
 * consumeThreadLocalState decides whether that final restore runs.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ThreadLocalContinuation extends BaseContinuation {
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal threadLocal = new ThreadLocal();

    public ThreadLocalContinuation(ContextChain coroutineContext, Continuation continuation) {
        // The context is passed unchanged when it already has a ContinuationKeys.g element;
        // otherwise the result of w(ContinuationKeys.g) is passed.
        super(coroutineContext.z(ContinuationKeys.g) == null ? coroutineContext.w(ContinuationKeys.g) : coroutineContext, continuation);
        if (continuation.getContext().z(NetworkHolder.Y) instanceof e40) {
            return;
        }
        // Updating and immediately restoring captures the state object, which is then saved so t
        // can restore it later. This is skipped when the completion's context holds an e40 under
        // NetworkHolder.Y.
        Object threadState = CollectionUtils.updateThreadContext(coroutineContext, null);
        CollectionUtils.restoreThreadContext(coroutineContext, threadState);
        saveThreadContext(coroutineContext, threadState);
    }

    public final boolean consumeThreadLocalState() {
        ThreadLocal threadLocal = this.threadLocal;
        boolean isSet = this.threadLocalIsSet;
        boolean cleared = false;
        // Returns false only when state was saved at some point but this thread's slot is now
        // empty. The slot is removed in every case, and the private flag, once set, stays true.
        if (isSet && threadLocal.get() == null) {
            cleared = true;
        }
        threadLocal.remove();
        return !cleared;
    }

    public final void saveThreadContext(ContextChain coroutineContext, Object obj) {
        this.threadLocalIsSet = true;
        this.threadLocal.set(new ThreadContextState(coroutineContext, obj));
    }

    @Override
    public final void t(Object arg1) {
        boolean isSet = this.threadLocalIsSet;
        ThreadLocal threadLocal = this.threadLocal;
        if (isSet) {
            ThreadContextState threadContextState = (ThreadContextState) threadLocal.get();
            if (threadContextState != null) {
                CollectionUtils.restoreThreadContext((ContextChain) threadContextState.context, threadContextState.value);
            }
            threadLocal.remove();
        }
        Object result = CloseHelper.toResult(arg1);
        Continuation continuation = this.completion;
        ContextChain context = continuation.getContext();
        ThreadLocalContinuation undispatched = null;
        Object oldState = CollectionUtils.updateThreadContext(context, null);
        if (oldState != CollectionUtils.NO_STATE) {
            undispatched = c40.f0(continuation, context, oldState);
        }
        try {
            this.completion.resumeWith(result);
        } finally {
            // The restore is skipped only when c40.f0 returned a ThreadLocalContinuation that
            // reports its slot as emptied. Otherwise oldState is put back, even if resumeWith
            // throws.
            if (undispatched == null || undispatched.consumeThreadLocalState()) {
                CollectionUtils.restoreThreadContext(context, oldState);
            }
        }
    }
}
