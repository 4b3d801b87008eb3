/*
 * Runs queued frame callbacks on vsync and unschedules itself when idle. doFrame cancels the
 * pending Runnable posted on owner.h. Under owner.i it swaps the two callback lists and clears the
 * scheduled flag n, then runs the captured list outside the lock. run unregisters the
 * choreographer callback and clears n when nothing is queued.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class VsyncFrameCallback implements Choreographer.FrameCallback, Runnable {
    public final le owner;

    public VsyncFrameCallback(le dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public final void doFrame(long j) {
        // A frame arrived, so the fallback Runnable posted on the handler is no longer needed.
        this.owner.h.removeCallbacks(this);
        le.g0(this.owner);
        le dispatcher = this.owner;
        int i;
        ArrayList callbacks;
        // swap the callback lists under the lock, then run them outside it
        synchronized (dispatcher.i) {
            // If n was already cleared, no frame work was requested, and no callback runs.
            if (!dispatcher.n) {
                return;
            }
            i = 0;
            dispatcher.n = false;
            callbacks = dispatcher.k;
            // After the swap, callbacks added during this frame go into the other list, so the
            // list being run is not modified while it is iterated.
            dispatcher.k = dispatcher.l;
            dispatcher.l = callbacks;
        }
        int size = callbacks.size();
        // Every queued callback receives the same frame time j.
        for (; i < size; i++) {
            ((Choreographer.FrameCallback) callbacks.get(i)).doFrame(j);
        }
        // The list is cleared after use, so it is empty when the next swap brings it back as the
        // add target.
        callbacks.clear();
    }

    @Override
    public final void run() {
        le.g0(this.owner);
        le dispatcher = this.owner;
        synchronized (dispatcher.i) {
            // Removal happens only while k is empty, so callbacks already queued still get a
            // frame.
            if (dispatcher.k.isEmpty()) {
                dispatcher.g.removeFrameCallback(this);
                dispatcher.n = false;
            }
        }
    }
}
