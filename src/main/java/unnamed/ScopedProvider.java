/*
 * Memoizing wrapper for an InstanceProvider. The first get calls the delegate once under a lock,
 * caches the result and drops the delegate; later calls return the cached value without locking.
 */
package unnamed;

public final class ScopedProvider implements InstanceProvider {
    public static final Object UNINITIALIZED = new Object();
    public volatile InstanceProvider provider;
    public volatile Object value;

    public static InstanceProvider of(InstanceProvider delegate) {
        // An existing ScopedProvider is returned as it is, so caches are never nested.
        if (delegate instanceof ScopedProvider) {
            return delegate;
        }
        ScopedProvider scoped = new ScopedProvider();
        scoped.value = UNINITIALIZED;
        scoped.provider = delegate;
        return scoped;
    }

    @Override // unnamed.InstanceProvider
    public final Object get() {
        Object obj = this.value;
        Object obj2 = UNINITIALIZED;
        if (obj == obj2) {
            // Double-checked: value is volatile, so the unlocked read sees either the sentinel or
            // a fully stored result.
            synchronized (this) {
                obj = this.value;
                if (obj == obj2) {
                    obj = this.provider.get();
                    Object obj3 = this.value;
                    // If the delegate re-entered get on this thread and a different object was
                    // stored, the cycle is reported rather than keeping two instances.
                    if (obj3 != obj2 && obj3 != obj) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj3 + " & " + obj + ". This is likely due to a circular dependency.");
                    }
                    this.value = obj;
                    // Clearing the delegate after caching lets it be collected; it is never called
                    // again.
                    this.provider = null;
                }
            }
        }
        return obj;
    }
}
