/*
 * Layout node that pads its child by insets taken from the hosting View. On attach it gets the
 * view's ViewInsetsHolder and derives a RectProvider from it through valueProvider; a changed
 * value triggers an insets update and relayout. On detach it releases the holder, and the last
 * user removes the view's insets and animation listeners. measure shrinks the constraints by the
 * unconsumed insets, measures the child and grows the result back, clamped to the constraints.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewLayoutNode extends InsetsConsumerNode implements IntrinsicMeasurePolicy {
    public en0 valueProvider;
    public RectProvider currentValue;
    public ViewInsetsHolder listener;

    @Override
    public final void onAttach() {
        View v = NodeViews.requireView(this);
        WeakHashMap holders = ViewInsetsHolder.viewHolders;
        ViewInsetsHolder proxy = InsetsHolderLookup.current(v);
        proxy.attach(v);
        RectProvider newValue = (RectProvider) valueProvider.invoke(proxy);
        // Only a changed value triggers onInsetsChanged, so reattaching with an equal value does
        // not force a relayout.
        if (!ComposeUtils.objectsEqual(newValue, currentValue)) {
            currentValue = newValue;
            onInsetsChanged();
        }
        // Kept so that onDetach releases the same holder that onAttach used.
        listener = proxy;
        super.onAttach();
    }

    @Override
    public final void onDetach() {
        View v = NodeViews.requireView(this);
        ViewInsetsHolder proxy = listener;
        if (proxy != null) {
            // accessCount lives on the holder shared by every node that gets it for this view;
            // only the decrement reaching zero clears the listeners.
            int refCount = --proxy.accessCount;
            // the last user removes the listeners from the view
            if (refCount == 0) {
                int id = ViewCompatHelper.counter;
                ViewInsetsApi.setInsetsListener(v, null);
                ViewCompatHelper.setAnimationCallback(v, null);
                v.removeOnAttachStateChangeListener(proxy.attachListener);
            }
        }
        super.onDetach();
    }

    @Override
    public final RectProvider combineInsets(RectProvider value) {
        // Wraps the incoming insets together with this node's current value in a CombinedInsets.
        return new CombinedInsets(value, currentValue);
    }

    @Override
    public final void onInsetsChanged() {
        super.onInsetsChanged();
        // Layout is invalidated after the base handling, so measure runs again with the new
        // insets.
        NodeUtilities.invalidateLayout(this);
    }

    @Override
    public final ve1 measure(we1 $this$measure, pe1 measurable, long constraints) {
        // Each side's padding is the full inset minus the consumed inset for that side; left and
        // right also depend on layout direction.
        int L = insets.getLeft($this$measure, $this$measure.getLayoutDirection()) - consumedInsets.getLeft($this$measure, $this$measure.getLayoutDirection());
        int T = insets.getTop($this$measure) - consumedInsets.getTop($this$measure);
        int R = insets.getRight($this$measure, $this$measure.getLayoutDirection()) - consumedInsets.getRight($this$measure, $this$measure.getLayoutDirection());
        int B = insets.getBottom($this$measure) - consumedInsets.getBottom($this$measure);
        int horizontal = L + R;
        int vertical = T + B;
        // Example: a maximum width of 400 with L = 10 and R = 20 measures the child with at most
        // 370. A 370-wide child then gives 400 after the 30 is added back.
        SpanSpec placeable = measurable.e(ConstraintsUtils.offset(-horizontal, -vertical, constraints));
        int width = ConstraintsUtils.constrainWidth(placeable.width + horizontal, constraints);
        int height = ConstraintsUtils.constrainHeight(placeable.height + vertical, constraints);
        // The placeable goes to the placement function together with L and T.
        return $this$measure.n0(width, height, EmptyLinesMap.INSTANCE, new SelectionPathFunction(placeable, L, T, 0));
    }
}
