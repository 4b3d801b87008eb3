/*
 * Static wrappers around Android graphics, view and service calls, each forwarding its arguments
 * unchanged to one platform constructor or method. They build a blend-mode color filter and
 * linear, radial and sweep gradients, turn off force-dark on a view, and move the guardian service
 * into the foreground. Every platform overload used here exists only from API level 29, so callers
 * must check the SDK level before reaching them.
 */
package unnamed;

import android.app.Notification;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.view.View;

import com.lorvevia.app.service.FunctionGuardianService;

public abstract class GraphicsCompat {
    public static BlendModeColorFilter createBlendFilter(final int value0, final BlendMode type) {
        return new BlendModeColorFilter(value0, type);
    }

    /**
     * Colors are packed long color values rather than int ARGB, and positions may be null to space
     * the colors evenly.
     */
    public static LinearGradient linearGradient(final float x0, final float y0, final float x1, final float y1, final long[] colors, final float[] positions, final Shader.TileMode tileMode) {
        final LinearGradient gradient = new LinearGradient(x0, y0, x1, y1, colors, positions, tileMode);
        return gradient;
    }

    public static RadialGradient radialGradient(final float x, final float y, final float radius, final long[] colors, final float[] positions, final Shader.TileMode tileMode) {
        final RadialGradient gradient = new RadialGradient(x, y, radius, colors, positions, tileMode);
        return gradient;
    }

    public static SweepGradient sweepGradient(final float cx, final float cy, final long[] colors, final float[] positions) {
        final SweepGradient gradient = new SweepGradient(cx, cy, colors, positions);
        return gradient;
    }

    public static
    void noop() {
    }

    public static
    void disableForceDark(final View view) {
        view.setForceDarkAllowed(false);
    }

    /**
     * The notification id is fixed, so every call posts the foreground notification under the same
     * id.
     */
    public static
    void startForegroundNotification(final FunctionGuardianService service, final Notification notification) {
        // 1073741824 = foreground service type "special use"
        service.startForeground(20002, notification, 1073741824);
    }
}
