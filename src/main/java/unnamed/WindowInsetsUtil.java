/*
 * Builds a WrapperParams from a view's root window insets and runs its snapshot through set,
 * apply, detach and reset against the root view. Returns null when the view has no root insets,
 * for example when it is not attached to a window.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsUtil {
    public static WrapperParams applyRootInsets(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return null;
        }
        WrapperParams wrapperParams = WrapperParams.fromInsets(rootWindowInsets, null);
        InsetsSnapshot snapshot = wrapperParams.impl;
        // All four steps act on the same snapshot.
        snapshot.setRootInsets(wrapperParams);
        View rootView = view.getRootView();
        snapshot.applyToView(rootView);
        snapshot.detachFromView(rootView);
        snapshot.reset();
        return wrapperParams;
    }
}
