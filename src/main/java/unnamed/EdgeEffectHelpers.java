/*
 * Static one-call wrappers around Android platform APIs. They read raw pointer coordinates from a
 * MotionEvent, create and size a RenderNode, create a WindowInsets.Builder, and turn off status
 * bar and navigation bar contrast enforcement on a Window. None of them keeps state.
 */
package unnamed;

import android.graphics.RenderNode;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowInsets;

public abstract class EdgeEffectHelpers {
    /**
     * Reads pointer index 1, so the event must carry a second pointer; the Primary variants read
     * index 0.
     */
    public static float getSecondaryRawX(MotionEvent motionEvent) {
        return motionEvent.getRawX(1);
    }

    public static float getPrimaryRawY(MotionEvent motionEvent) {
        return motionEvent.getRawY(0);
    }

    public static RenderNode createRenderNode() {
        // The string is the debug name given to the new node.
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static WindowInsets.Builder createInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static void setPivotY(RenderNode renderNode, float f) {
        renderNode.setPivotY(f);
    }

    public static void setSize(RenderNode renderNode, int i, int i2) {
        // Puts the node's top-left corner at 0,0, so i and i2 become its width and height; for
        // example, 300 and 200 give bounds from 0,0 to 300,200.
        renderNode.setPosition(0, 0, i, i2);
    }

    public static void disableNavBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }

    public static float getSecondaryRawY(MotionEvent motionEvent) {
        return motionEvent.getRawY(1);
    }

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static float getPrimaryRawX(MotionEvent motionEvent) {
        return motionEvent.getRawX(0);
    }
}
