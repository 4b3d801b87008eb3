/*
 * Thin static wrappers that forward to newer Android framework APIs: async Handler creation,
 * DisplayCutout bounds and safe insets, Icon fields and notification action semantics. Each method
 * makes exactly one platform call and adds no logic of its own.
 */
package unnamed;

import android.app.Notification;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.DisplayCutout;

import java.util.List;

public abstract class CompatUtils {
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static List getBoundingRects(DisplayCutout displayCutout) {
        return displayCutout.getBoundingRects();
    }

    /**
     * The icon parameter is typed Object and cast to Icon, so any other argument throws
     * ClassCastException; the other icon getters follow the same rule.
     */
    public static Uri getIconUri(Object icon) {
        return ((Icon) icon).getUri();
    }

    public static int getIconType(Object icon) {
        return ((Icon) icon).getType();
    }

    /**
     * Always sets semantic action 0, which is the platform's value for no semantic action.
     */
    public static void setSemanticAction(Notification.Action.Builder builder) {
        builder.setSemanticAction(0);
    }

    public static int getIconResId(Object icon) {
        return ((Icon) icon).getResId();
    }

    public static String getIconResPackage(Object icon) {
        return ((Icon) icon).getResPackage();
    }

    public static Handler createMainHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static int getSafeInsetLeft(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static int getSafeInsetTop(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }

    public static int getSafeInsetRight(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }

    public static int getSafeInsetBottom(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }
}
