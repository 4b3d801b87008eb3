/*
 * In mode 0, asks Android to move focus into the view resolved from the host when that view
 * neither has focus nor contains a focused descendant. The call passes a direction and the
 * currently focused node's bounds as a rectangle. Any other mode only resolves the view. The
 * argument is a ValueHolder whose value supplies the direction and whose changed flag is set when
 * the focus request fails.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class FocusSearchLambda implements Function1 {
    public final int mode;
    public final FocusSearchHost host;

    public FocusSearchLambda(FocusSearchHost host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        UnitObject unitObject = UnitObject.INSTANCE;
        FocusSearchHost host = this.host;
        ValueHolder valueHolder = (ValueHolder) obj;
        switch (mode) {
            case 0:
                View view = NodeViews.resolveView(host);
                if (!view.isFocused() && !view.hasFocus()) {
                    FocusController focusOwner = ((DebuggableView) NodeUtilities.hostOf(host)).getFocusOwner();
                    View ancestorView = ViewUtils.findAncestorView(host);
                    Integer direction = FocusUtils.toIndex(valueHolder.value);
                    int[] ancestorLocation = new int[2];
                    ancestorView.getLocationOnScreen(ancestorLocation);
                    int[] viewLocation = new int[2];
                    view.getLocationOnScreen(viewLocation);
                    KeyInputNode focusedNode = AppListLoader.keyInputOf(((FocusOwnerHolder) focusOwner).node);
                    // Example: bounds.left 100 with the ancestor at screen x 20 and the view at
                    // screen x 50 gives a rectangle left of 70. The float bounds are truncated by
                    // the int cast before the shift.
                    Rect rect = null;
                    // Bounds stay null when no focused key-input node exists, and then a null
                    // rectangle is passed.
                    FloatRect bounds = focusedNode != null ? AppListLoader.boundsOf(focusedNode) : null;
                    // bounds are translated from the ancestor's screen position into the view's
                    if (!FocusUtils.requestViewFocus(view, direction, bounds != null ? new Rect(((int) bounds.left) + ancestorLocation[0] - viewLocation[0], ((int) bounds.top) + ancestorLocation[1] - viewLocation[1], ((int) bounds.right) + ancestorLocation[0] - viewLocation[0], ((int) bounds.bottom) + ancestorLocation[1] - viewLocation[1]) : rect)) {
                        // changed is set only when requestViewFocus returns false.
                        valueHolder.changed = true;
                    }
                }
                return unitObject;
            default:
                NodeViews.resolveView(host);
                return unitObject;
        }
    }
}
