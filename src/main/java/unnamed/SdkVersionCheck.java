/*
 * A static initializer that sets MARKER to 0 and, when SDK_INT is 30 or higher, enables flags 30,
 * 31, 33 and 1000000 in FlagRegistry; below 30 it enables none of them.
 */
package unnamed;

import android.os.Build;

public abstract class SdkVersionCheck {
    public static final int MARKER;

    static {
        MARKER = 0;
        int i = Build.VERSION.SDK_INT;
        if (i >= 30) {
            FlagRegistry.enable(30);
        }
        if (i >= 30) {
            FlagRegistry.enable(31);
        }
        if (i >= 30) {
            FlagRegistry.enable(33);
        }
        if (i >= 30) {
            FlagRegistry.enable(1000000);
        }
    }
}
