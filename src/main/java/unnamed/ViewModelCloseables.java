package unnamed;

import java.io.Closeable;
import java.util.Collection;
import java.util.Iterator;

/**
 * Holds {@link AutoCloseable} instances that are closed when this ViewModel is cleared.
 */
public abstract class ViewModelCloseables {

    private final CloseableRegistry impl = new CloseableRegistry();

    /**
     * @param autoCloseable instance to close when this ViewModel is cleared; it is closed
     *                      immediately if the ViewModel is already cleared.
     */
    public void addCloseable(AutoCloseable autoCloseable) {
        // getClass() throws NullPointerException on a null argument before anything is registered.
        autoCloseable.getClass();
        CloseableRegistry impl = this.impl;
        if (impl != null) {
            // After clear, the instance is closed at once instead of stored, because no later
            // clear would reach it.
            if (impl.isCleared) {
                CloseableRegistry.close(autoCloseable);
                return;
            }
            synchronized (impl.lock) {
                impl.closeables.add(autoCloseable);
            }
        }
    }

    /**
     * @param key            the key for this closeable
     * @param closeable      a closeable.
     *                       A closeable previously added with the same key is replaced and closed.
     *                       If the ViewModel is already cleared, the new closeable is closed
     *                       immediately.
     */
    public final void addCloseable(
            String key,
            AutoCloseable closeable) {
        key.getClass();
        closeable.getClass();
        CloseableRegistry impl = this.impl;
        if (impl != null) {
            if (impl.isCleared) {
                CloseableRegistry.close(closeable);
                return;
            }
            AutoCloseable previous;
            synchronized (impl.lock) {
                previous = (AutoCloseable) impl.keyedCloseables.put(key, closeable);
            }
            // The replaced closeable is closed outside the lock, so its close() can't hold up
            // other users of the lock. When the key is new, close receives null.
            CloseableRegistry.close(previous);
        }
    }

    /**
     * Clear internal storage and notify ViewModel that it is no longer used.
     */
    public final void clear$lifecycle_viewmodel() {
        CloseableRegistry impl = this.impl;
        if (impl != null && !impl.isCleared) {
            // The flag is set before taking the lock, so an add that sees it closes its own
            // instance rather than registering it.
            impl.isCleared = true;
            synchronized (impl.lock) {
                // Keyed closeables are closed before unkeyed ones. Only the unkeyed list is
                // emptied afterwards.
                for (AutoCloseable closeable : (Collection<AutoCloseable>) impl.keyedCloseables.values()) {
                    CloseableRegistry.close(closeable);
                }
                Iterator iterator = impl.closeables.iterator();
                while (iterator.hasNext()) {
                    CloseableRegistry.close((AutoCloseable) iterator.next());
                }
                impl.closeables.clear();
            }
        }
        // onCleared runs on every call, including repeat calls after the first clear.
        onCleared();
    }

    /**
     * Returns the closeable that was previously added via {@link #addCloseable(String,
     * AutoCloseable)}
     *
     * @param key the key for the closeable
     * @param <T> The type of the closeable
     * @return the previously added closeable, or null if no closeable exists with the specified key.
     */
    @SuppressWarnings({"unchecked", "WeakerAccess"})
    public final <T extends AutoCloseable> T getCloseable(String key) {
        key.getClass();
        CloseableRegistry impl = this.impl;
        if (impl != null) {
            AutoCloseable closeable;
            synchronized (impl.lock) {
                closeable = (AutoCloseable) impl.keyedCloseables.get(key);
            }
            // Unchecked cast: a wrong T fails where the caller uses the value, not here.
            return (T) closeable;
        }
        return null;
    }

    /**
     * This method will be called when this ViewModel is no longer used and will be destroyed.
     */
    public void onCleared() {
    }

    @LegacyOverload
    public void addCloseable(Closeable closeable) {
        closeable.getClass();
        CloseableRegistry impl = this.impl;
        if (impl != null) {
            if (impl.isCleared) {
                CloseableRegistry.close(closeable);
                return;
            }
            synchronized (impl.lock) {
                impl.closeables.add(closeable);
            }
        }
    }
}
