/*
 * Each time the platform reports a change, copies one bit of the controllable-insets mask into a
 * shared AtomicBoolean, which other threads can read without locking.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean visible;

    public InsetsVisibilityListener(AtomicBoolean atomicBoolean) {
        this.visible = atomicBoolean;
    }

    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int i) {
        // The result is true only when bit value 8 is set in the mask; for example, mask 9 gives
        // true and mask 7 gives false.
        this.visible.set((i & 8) != 0);
    }
}
