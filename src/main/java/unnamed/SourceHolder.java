/*
 * Pairs a fixed listener with an atomic reference that starts as null and holds a pending value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SourceHolder {

    public final Listener source;
    public final AtomicReference pending;

    public SourceHolder(Listener source) {
        this.source = source;
        this.pending = new AtomicReference((Object) null);
    }
}
