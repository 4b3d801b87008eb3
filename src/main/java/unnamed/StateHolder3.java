/*
 * A process-wide atomic slot held in a static field, starting at EmptyMarker.INSTANCE.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class StateHolder3 {
    public static final AtomicReference currentState = new AtomicReference(EmptyMarker.INSTANCE);
}
