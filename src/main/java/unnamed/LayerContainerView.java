/*
 * A ViewGroup that stays out of the normal layout pass. It measures to 0x0, reports zero children,
 * ignores layout requests and stops child invalidation here. drawLayerChild lets a caller draw a
 * child view onto a CanvasHolder.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class LayerContainerView extends ViewGroup {

    public final void drawLayerChild(CanvasHolder canvasHolder, View view, long j) {
        // The holder is converted to a native canvas so ViewGroup.drawChild can draw the view at
        // the given drawing time.
        super.drawChild(CanvasConverter.toNativeCanvas(canvasHolder), view, j);
    }

    @Override // android.view.View, android.view.ViewParent
    public final void forceLayout() {
    }

    @Override // android.view.ViewGroup
    public int getChildCount() {
        return 0;
    }

    @Override // android.view.ViewGroup, android.view.ViewParent
    public final ViewParent invalidateChildInParent(int[] iArr, Rect rect) {
        // Returning null ends the parent walk of an invalidation at this view.
        return null;
    }

    @Override // android.view.ViewGroup
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
    }

    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        // The container always measures to 0x0, whatever the measure specs.
        setMeasuredDimension(0, 0);
    }

    @Override // android.view.View, android.view.ViewParent
    public final void requestLayout() {
    }

    public LayerContainerView(Context context) {
        super(context);
    }
}
