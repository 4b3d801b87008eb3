package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Adapter: the suspend calls R8 inlined into the decompiled coroutine bodies, under the holder's name
 * the Kotlin files use: withContext, delay and the result check of a resumed step.
 */
public final class CoroutineSupport {
    private CoroutineSupport() {
    }

    /** withContext; the caller resumes on its own dispatcher, as an intercepted SuspendLambda would. */
    public static Object runOn(CoroutineContext context, Function2 block, Continuation continuation) {
        ContinuationInterceptor interceptor = continuation.getContext().get(ContinuationInterceptor.Key);
        Continuation resumed = interceptor != null ? interceptor.interceptContinuation(continuation) : continuation;
        return kotlinx.coroutines.BuildersKt.withContext(context, block, resumed);
    }

    public static Object delay(long millis, Continuation continuation) {
        return kotlinx.coroutines.DelayKt.delay(millis, continuation);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
