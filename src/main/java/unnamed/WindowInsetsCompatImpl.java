/*
 * WindowInsetsCompatBase subclass with two constructors: one takes platform WindowInsets and the
 * other an existing instance, and both pass their arguments to the base.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsCompatImpl extends WindowInsetsCompatBase {
    public WindowInsetsCompatImpl(WrapperParams windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    public WindowInsetsCompatImpl(WrapperParams windowInsetsCompat, WindowInsetsCompatImpl oldInsets) {
        super(windowInsetsCompat, oldInsets);
    }
}
