/*
 * Coroutine job that can be awaited: awaitResult passes the continuation to the inherited
 * awaitValue and returns whatever that yields.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public class ContinuationAction extends CoroutineJob implements Awaitable {
    public ContinuationAction(ContextChain parentContext, boolean resultOptional) {
        super(parentContext, resultOptional);
    }

    @Override
    public final Object awaitResult(Continuation continuation) {
        return awaitValue(continuation);
    }
}
