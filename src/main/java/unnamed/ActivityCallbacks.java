/*
 * Relays Android component and window callbacks to a ClipboardOwner: configuration changes are
 * forwarded, memory pressure empties the owner's two caches, and window focus changes are
 * published to its focused state value.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class ActivityCallbacks implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {
    public final ClipboardOwner owner;

    public ActivityCallbacks(ClipboardOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        this.owner.updateConfiguration(configuration);
    }

    @Override
    public final void onLowMemory() {
        ClipboardOwner owner = this.owner;
        owner.resourceCache.entries.clear();
        CacheHolder holder = owner.cacheHolder;
        // Eviction runs inside the holder's monitor, so it cannot interleave with other code that
        // synchronizes on the same holder.
        synchronized (holder) {
            holder.cache.evictAll();
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        ClipboardOwner owner = this.owner;
        // The level argument is ignored; every trim level, however mild, gets the same full purge
        // as onLowMemory.
        owner.resourceCache.entries.clear();
        CacheHolder holder = owner.cacheHolder;
        synchronized (holder) {
            holder.cache.evictAll();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        this.owner.windowInfo.focused.setValue(Boolean.valueOf(hasFocus));
    }
}
