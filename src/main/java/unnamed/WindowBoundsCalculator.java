/*
 * Reads the current window bounds from WindowManager. For an Activity it returns the bounds alone,
 * and for a Context it returns them together with the display density. DEFAULT and FALLBACK are
 * separate instances of this class, which has no fields, so they behave alike.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

/**
 * Computes window bounds and metrics from the current WindowManager metrics.
 */
public final class WindowBoundsCalculator implements BoundsProvider, MetricsSource {

  public static final WindowBoundsCalculator DEFAULT = new WindowBoundsCalculator();

  public static final WindowBoundsCalculator FALLBACK = new WindowBoundsCalculator();

  @Override
  public WindowSize computeWindowMetrics(
      Context context, MetricsOptions windowMetricsProvider) {
    WindowManager windowManager = context.getSystemService(WindowManager.class);

    float density = context.getResources().getDisplayMetrics().density;

    // getCurrentWindowMetrics is available from API level 30. The density comes from the context's
    // resources, not from the window metrics.
    return new WindowSize(
            Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()),
        density);
  }

  @Override
  public Rect computeCurrentBounds(Activity activity) {
    WindowManager windowManager = activity.getSystemService(WindowManager.class);

    return
        windowManager
            .getCurrentWindowMetrics()
            .getBounds();
  }
}
