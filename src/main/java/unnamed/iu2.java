package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Adapter: R8's name for kotlin's SuspendLambda, whose create and invokeSuspend the decompiled
 * lambdas implement as m and q.
 */
public abstract class iu2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    protected iu2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation m(Object value, Continuation completion);

    public abstract Object q(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return m(value, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return q(result);
    }
}
