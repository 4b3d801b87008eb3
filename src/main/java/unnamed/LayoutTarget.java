/*
 * Contract for a measurable layout element that exposes its child count, parent, snapshot and
 * node, and accepts invalidation, remeasure and layout requests.
 */
package unnamed;

public interface LayoutTarget extends Measurable {
    int getChildCount();

    LayoutTarget getParentTarget();

    void invalidate();

    void remeasure();

    void requestLayout();

    void setLayoutCallback(EntryLoader nodeLayoutCallback);

    NodeHandle getLayoutNode();

    Snapshot getSnapshot();
}
