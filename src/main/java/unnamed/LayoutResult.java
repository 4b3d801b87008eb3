/*
 * An immutable measure result that holds a size, alignment lines and two callbacks. placeChildren
 * passes the scope's current nodeMeasure to placeAction. placementBlock is only handed out through
 * getPlacementBlock.
 */
package unnamed;

import java.util.Map;

public final class LayoutResult implements LayoutMeasureResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final SuspendFunction placementBlock;
    /**
     * Invoked with scope.nodeMeasure on each placeChildren call; its return value is discarded.
     */
    public final SuspendFunction placeAction;
    public final MeasureScopeHolder scope;

    public LayoutResult(int i, int i2, Map map, SuspendFunction suspendFunction, SuspendFunction suspendFunction2, MeasureScopeHolder measureScopeHolder) {
        this.width = i;
        this.height = i2;
        this.alignmentLines = map;
        this.placementBlock = suspendFunction;
        this.placeAction = suspendFunction2;
        this.scope = measureScopeHolder;
    }

    @Override // unnamed.LayoutMeasureResult
    public final Map getAlignmentLines() {
        return this.alignmentLines;
    }

    @Override // unnamed.LayoutMeasureResult
    public final void placeChildren() {
        // The node is read from scope when placement runs, not when the result is built, so the
        // node the holder contains at that moment is used.
        NodeMeasure nodeMeasure = this.scope.nodeMeasure;
        this.placeAction.invoke(nodeMeasure);
    }

    @Override // unnamed.LayoutMeasureResult
    public final int getHeight() {
        return this.height;
    }

    @Override // unnamed.LayoutMeasureResult
    public final SuspendFunction getPlacementBlock() {
        return this.placementBlock;
    }

    @Override // unnamed.LayoutMeasureResult
    public final int getWidth() {
        return this.width;
    }
}
