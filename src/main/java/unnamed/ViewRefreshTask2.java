/*
 * Runnable whose mode picks one of two jobs. Any nonzero mode removes the overlay text view kept
 * in Delay's static fields. Mode 0 refreshes the layout-bounds display on every view in
 * DebuggableView.ACTIVE_VIEWS.
 */
package unnamed;

import android.os.Build;
import android.view.ViewManager;
import android.widget.TextView;

public final class ViewRefreshTask2 implements Runnable {
    public final int mode;

    public ViewRefreshTask2(int i) {
        this.mode = i;
    }

    /**
     * Removes the view only when both the view and its manager are set. The fields are cleared
     * after removeView returns, so if it throws they stay set and run discards the exception.
     */
    private void removeOverlay() {
        TextView textView = Delay.overlayView;
        if (textView != null) {
            ViewManager viewManager = Delay.overlayManager;
            if (viewManager != null) {
                viewManager.removeView(textView);
                Delay.overlayView = null;
                Delay.overlayManager = null;
            }
        }
    }

    @Override
    public final void run() {
        int i = this.mode;
        if (i != 0) {
            try {
                removeOverlay();
            } catch (Exception unused) {
            }
        } else {
            ChangeBuffer changeBuffer = DebuggableView.ACTIVE_VIEWS;
            // The walk reads items and size while holding the buffer's lock.
            synchronized (changeBuffer) {
                int i2 = Build.VERSION.SDK_INT;
                Object[] objArr = changeBuffer.items;
                int i3 = changeBuffer.size;
                int i4 = 0;
                // On API 30 and above every view gets a kind-3 PostRunnable. Below that, each
                // view's flag is read again and a kind-2 PostRunnable is posted only to views
                // whose value changed.
                if (i2 >= 30) {
                    while (i4 < i3) {
                        DebuggableView debuggableView = (DebuggableView) objArr[i4];
                        debuggableView.post(new PostRunnable(debuggableView, 3));
                        i4++;
                    }
                } else {
                    while (i4 < i3) {
                        DebuggableView debuggableView2 = (DebuggableView) objArr[i4];
                        boolean showLayoutBounds = debuggableView2.getShowLayoutBounds();
                        Class propertiesClass = DebuggableView.PROPERTIES_CLASS;
                        debuggableView2.setShowLayoutBounds(AnimationSpecs.layoutBoundsEnabled());
                        if (showLayoutBounds != debuggableView2.getShowLayoutBounds()) {
                            debuggableView2.post(new PostRunnable(debuggableView2, 2));
                        }
                        i4++;
                    }
                }
            }
        }
    }
}
