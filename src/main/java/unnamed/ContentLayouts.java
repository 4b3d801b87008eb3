package unnamed;

import android.view.ViewGroup;

/**
 * Layout params of the Compose host that MainActivity sets as its content view, as activity-compose's
 * setContent uses them.
 */
public final class ContentLayouts {
    public static final ViewGroup.LayoutParams DEFAULT_PARAMS = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
