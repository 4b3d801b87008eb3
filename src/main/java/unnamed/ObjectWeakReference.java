/*
 * A WeakReference to any Object that adds nothing to the platform class.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class ObjectWeakReference extends WeakReference<Object> {
    public ObjectWeakReference(Object referent) {
        super(referent);
    }
}
