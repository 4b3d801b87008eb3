/*
 * Abstract Android View that also implements LayoutCallbacks and passes its Context to View;
 * DEFAULT_VALUE is 0.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class ObfuscatedView extends View implements LayoutCallbacks {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new Counter(3);
    }

    public ObfuscatedView(Context context) {
        super(context);
    }
}
