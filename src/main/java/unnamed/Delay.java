package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.TextView;

import com.lorvevia.app.R;
import com.lorvevia.app.common.PreferencesManager;

/**
 * App helpers that R8 merged under this name: the beta-verified flag that a failed environment
 * check clears, and the floating settings guide shown over the system settings until the user
 * comes back to MainActivity.
 */
public final class Delay {
    // The guide text on screen and the window manager it was added to; both null when none shows
    public static TextView overlayView;
    public static ViewManager overlayParent;

    /** Writes the beta-verified flag ("advanced_settings" / "beta_verified"). */
    public static void setBlocked(Context context, boolean verified) {
        PreferencesManager.INSTANCE.setBetaVerified(context, verified);
    }

    /**
     * Shows text in an overlay window at the top of the screen, over whatever app is in front. A
     * guide already on screen is replaced. Needs the overlay permission; without it addView throws.
     */
    public static void showSettingsGuide(Context context, String text) {
        Context appContext = context.getApplicationContext();
        WindowManager windowManager = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        if (overlayView != null && overlayParent != null) {
            overlayParent.removeView(overlayView);
            overlayView = null;
            overlayParent = null;
        }
        TextView textView = (TextView) LayoutInflater.from(appContext).inflate(R.layout.floating_window, null);
        textView.setText(text);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.TRANSLUCENT;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        params.y = 100;
        windowManager.addView(textView, params);
        overlayView = textView;
        overlayParent = windowManager;
    }
}
