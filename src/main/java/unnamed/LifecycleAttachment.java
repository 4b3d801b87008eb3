/*
 * Connects a keyed provider to a registry while a lifecycle is alive. attach registers this object
 * with the lifecycle and adds the holder's provider under the key. The destroy event resets the
 * attached flag and unregisters the observer, so attach can be called again afterwards.
 */
package unnamed;

public final class LifecycleAttachment implements o91, AutoCloseable {
    public final String key;
    public final jd2 holder;
    public boolean attached;

    public LifecycleAttachment(String key, jd2 holder) {
        this.key = key;
        this.holder = holder;
    }

    @Override
    public final void close() {
    }

    public final void attach(t91 lifecycle, jq1 registry) {
        registry.getClass();
        lifecycle.getClass();
        // A second attach before destruction goes to f.r with the message "Already attached to
        // lifecycleOwner" and registers nothing.
        if (!this.attached) {
            this.attached = true;
            // The observer is added before the provider is published, so a later destroy event can
            // still clear the flag.
            lifecycle.a(this);
            ay provider = (ay) this.holder.b.e;
            registry.y(this.key, provider);
            return;
        }
        f.r("Already attached to lifecycleOwner");
    }

    @Override
    public final void onStateChanged(q91 source, h91 event) {
        // All events except ON_DESTROY are ignored.
        if (event == h91.ON_DESTROY) {
            this.attached = false;
            source.g().f(this);
        }
    }
}
