/*
 * Window insets wrapper backed by a platform WindowInsets that computes stable insets lazily and
 * caches them in a field. The copy constructor carries the cached value over. The consume methods
 * wrap the platform's consumed insets in a new WrapperParams and leave this object unchanged.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsCompatApi21 extends WindowInsetsCompatBase {
    public Insets stableInsets = null;

    public WindowInsetsCompatApi21(WrapperParams wrapperParams, WindowInsets windowInsets) {
        super(wrapperParams, windowInsets);
    }

    public WindowInsetsCompatApi21(WrapperParams wrapperParams, WindowInsetsCompatApi21 windowInsetsCompatApi21) {
        super(wrapperParams, windowInsetsCompatApi21);
        this.stableInsets = windowInsetsCompatApi21.stableInsets;
    }

    /**
     * On the first call, builds Insets from the four platform stable insets. A value already set
     * through setStableInsets is returned as is.
     */
    @Override // unnamed.WindowInsetsCompatBase
    public final Insets getStableInsets() {
        if (this.stableInsets == null) {
            WindowInsets windowInsets = this.platformInsets;
            this.stableInsets = Insets.of(windowInsets.getStableInsetLeft(), windowInsets.getStableInsetTop(), windowInsets.getStableInsetRight(), windowInsets.getStableInsetBottom());
        }
        return this.stableInsets;
    }

    @Override // unnamed.WindowInsetsCompatBase
    public boolean isConsumed() {
        return this.platformInsets.isConsumed();
    }

    /**
     * Replaces the cached value; passing null makes the next getStableInsets read the platform
     * values again.
     */
    @Override // unnamed.WindowInsetsCompatBase
    public void setStableInsets(Insets insets) {
        this.stableInsets = insets;
    }

    @Override // unnamed.WindowInsetsCompatBase
    public WrapperParams consumeStableInsets() {
        return WrapperParams.wrap(this.platformInsets.consumeStableInsets(), null);
    }

    @Override // unnamed.WindowInsetsCompatBase
    public WrapperParams consumeSystemWindowInsets() {
        return WrapperParams.wrap(this.platformInsets.consumeSystemWindowInsets(), null);
    }
}
