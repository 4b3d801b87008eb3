/*
 * Produces a value on demand by running a stored function against the LocalValueMap passed in at
 * read time, so each read recomputes rather than caching.
 */
package unnamed;

/**
 * A ValueProducer that simply invokes what's passed into the constructor.
 */
public final class ComputedValueHolder implements ValueProducer {

    public final Invokable compute;

    public ComputedValueHolder(Invokable compute) {
        this.compute = compute;
    }

    @Override
    public final Object readValue(LocalValueMap map) {
        return compute.invoke(map);
    }

    /**
     * Two holders are equal exactly when their functions are equal, and hashCode delegates to the
     * same function so the two stay consistent.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ComputedValueHolder)) {
            return false;
        }
        ComputedValueHolder other = (ComputedValueHolder) o;
        if (!ComposeUtils.objectsEqual(compute, other.compute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return compute.hashCode();
    }

    @Override
    public final String toString() {
        return "ComputedValueHolder(compute=" + compute + ")";
    }
}
