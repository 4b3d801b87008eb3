/*
 * Exposes a ConnectionStateFlow only through its collect-style b method and getValue. Both calls
 * are forwarded, and no state is added.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Read-only view of a {@link ConnectionStateFlow}.
 */
public final class StateFlowDelegate implements vr2, yi0 {

    public final ConnectionStateFlow delegate;

    public StateFlowDelegate(ConnectionStateFlow stateFlow) {
        delegate = stateFlow;
    }

    @Override
    public final Object b(FlowCollector3 collector, Continuation continuation) {
        delegate.b(collector, continuation);
        // Returns the suspension marker whatever the delegate returned, so callers treat
        // collection as suspended.
        return p40.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object getValue() {
        return delegate.getValue();
    }
}
