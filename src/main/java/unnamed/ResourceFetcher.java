package unnamed;

/**
 * Base for value providers that turn a {@link ResourceRequest} into a {@link ValueProducer}.
 */
public abstract class ResourceFetcher {
    public final ResourceCache cache;

    public ResourceFetcher(Action effectSpec) {
        this.cache = new ResourceCache(effectSpec);
    }

    /**
     * Build a request for the given value.
     */
    public abstract ResourceRequest buildRequest(Object value);

    /**
     * The producer used when no request supplies a value.
     */
    public ValueProducer getState() {
        return cache;
    }

    /**
     * Create a request whose value is computed by the given function.
     */
    public final ResourceRequest createRequest(ActionCallback initialize) {
        return new ResourceRequest(this, null, false, null, initialize, false);
    }

    /**
     * Reuse the existing producer when it still fits the request, otherwise create a new one.
     */
    public final ValueProducer resolveState(ResourceRequest request,
                                            ValueProducer existing) {
        // Reuse rules: a MutableProducer is reused only for a lazy request and takes the request's
        // value. A StaticProducer is reused only for a non-lazy request that is cached or has an
        // initial value, and only if that value is equal. An i00 is reused only for the same
        // factory reference.
        ValueProducer state = null;

        if (existing instanceof MutableProducer) {
            MutableProducer mutable = (MutableProducer) existing;
            if (request.lazy) {
                mutable.state.setValue(request.getValue());
                state = mutable;
            }
        } else if (existing instanceof StaticProducer) {
            StaticProducer stat = (StaticProducer) existing;
            if ((request.cached || request.initial != null) && !request.lazy &&
                    ComposeUtils.objectsEqual(request.getValue(), stat.value)) {
                state = stat;
            }
        } else if (existing instanceof i00) {
            i00 prevState = (i00) existing;
            if (request.factory == prevState.a) {
                state = prevState;
            }
        }

        if (state == null) {
            // When nothing is reused, a lazy request gets a new mutable holder, using structural
            // equality if no guardian is set. Otherwise a factory takes precedence over a plain
            // value.
            if (request.lazy) {
                Object current = request.initial;
                FeatureGuardian equalityChecker = request.guardian;
                if (equalityChecker == null) {
                    equalityChecker = FeatureGuardian.STRUCTURAL_EQUALITY;
                }
                x02 animatable = new x02(current, equalityChecker);
                state = new MutableProducer(animatable);
            } else if (request.factory != null) {
                state = new i00(request.factory);
            } else {
                state = new StaticProducer(request.getValue());
            }
        }

        return state;
    }
}
