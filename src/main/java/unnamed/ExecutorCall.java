/*
 * Pairs a retrofit Call with a callback executor. b wraps its callback in a MultiRoleHolder bound
 * to this call before passing it to the delegate, and the other methods forward directly to the
 * delegate.
 */
package unnamed;

import java.util.concurrent.Executor;

import retrofit2.Call;

public final class ExecutorCall implements Call {
    public final Executor callbackExecutor;
    public final Call delegate;

    public ExecutorCall(Executor callbackExecutor, Call delegate) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = delegate;
    }

    @Override
    public final void b(CallCallback callback) {
        MultiRoleHolder wrapped = new MultiRoleHolder(11, this, callback, false);
        this.delegate.b(wrapped);
    }

    @Override
    public final HttpRequest c() {
        return this.delegate.c();
    }

    @Override
    public final void cancel() {
        this.delegate.cancel();
    }

    @Override
    public final Call clone() {
        Call delegateClone = this.delegate.clone();
        // Pairs the delegate's clone with the same executor.
        return new ExecutorCall(this.callbackExecutor, delegateClone);
    }

    @Override
    public final boolean h() {
        return this.delegate.h();
    }
}
