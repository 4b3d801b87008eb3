/*
 * Lookahead-pass counterpart of a NodeCoordinator that holds the position and measure result
 * computed during lookahead. It forwards density, font scale, layout direction and parent data to
 * its coordinator. setMeasureResult records the packed measured size and mirrors the result's
 * alignment lines, notifying the lookahead pass when they change. placeAt goes through
 * setPosition, which notifies the pass delegate and the coordinator of moves, and then places
 * children through measureDelegate unless placing is shallow. Parent and child delegates are
 * reached through the coordinator's wrappedBy and wrapped links.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LookaheadDelegate extends IntrinsicMeasureScope implements Measurable {
    public final NodeCoordinator coordinator;
    public long position;
    public final LookaheadCoordinates coordinates;
    /**
     * Stays null until a result arrives whose alignment lines differ from the stored ones, and
     * then holds a copy of those lines.
     */
    public LinkedHashMap alignmentLinesMap;
    public MeasureResult measureResult;
    public final NodeKindCache cache;

    public LookaheadDelegate(NodeCoordinator coordinator) {
        this.coordinator = coordinator;
        this.position = 0L;
        this.coordinates = new LookaheadCoordinates(this);
        this.cache = new NodeKindCache();
    }

    public static final void setMeasureResult(LookaheadDelegate lookaheadDelegate, MeasureResult value) {
        if (value != null) {
            int width = value.getWidth();
            // Width goes in the high 32 bits and height in the low 32; for width 100 and height 50
            // this gives (100 << 32) | 50. Masking the height stops its sign bits from overwriting
            // the width.
            lookaheadDelegate.setMeasuredSize((value.getHeight() & 4294967295L) | (((long) width) << 32));
        } else {
            lookaheadDelegate.setMeasuredSize(0L);
        }
        if (!ComposeUtils.objectsEqual(lookaheadDelegate.measureResult, value) && value != null) {
            Map map = lookaheadDelegate.alignmentLinesMap;
            // When both the old and the new line sets are empty, or the maps are equal, there is
            // nothing to report and only the result is replaced.
            if (((map == null || map.isEmpty()) && value.getAlignmentLines().isEmpty()) || ComposeUtils.objectsEqual(value.getAlignmentLines(), lookaheadDelegate.alignmentLinesMap)) {
                lookaheadDelegate.measureResult = value;
                return;
            }
            MeasurePass measurePass = lookaheadDelegate.coordinator.layoutNode.layoutDelegate.lookaheadPassDelegate;
            measurePass.getClass();
            // A changed alignment set requires a non-null lookahead pass delegate, because
            // getClass throws on null; it is notified before the stored copy is refreshed.
            measurePass.alignmentLines.onAlignmentsChanged();
            LinkedHashMap linkedHashMap = lookaheadDelegate.alignmentLinesMap;
            if (linkedHashMap == null) {
                linkedHashMap = new LinkedHashMap();
                lookaheadDelegate.alignmentLinesMap = linkedHashMap;
            }
            // The map is cleared and refilled with the result's entries, so later changes to this
            // map do not alter the result's own alignment-line map.
            linkedHashMap.clear();
            linkedHashMap.putAll(value.getAlignmentLines());
        }
        lookaheadDelegate.measureResult = value;
    }

    @Override
    public final LayoutNode getLayoutNode() {
        return this.coordinator.layoutNode;
    }

    @Override
    public final MeasureResult getMeasureResult() {
        MeasureResult result = this.measureResult;
        if (result != null) {
            return result;
        }
        // Reading the result before setMeasureResult has stored a non-null value throws an
        // IllegalStateException.
        throw MessageBuilder.illegalState("LookaheadDelegate has not been measured yet when measureResult is requested.");
    }

    @Override
    public final IntrinsicMeasureScope getParent() {
        NodeCoordinator wrappedBy = this.coordinator.wrappedBy;
        if (wrappedBy == null) {
            return null;
        }
        return wrappedBy.getLookaheadDelegate();
    }

    @Override
    public final long getPosition() {
        return this.position;
    }

    @Override
    public final void replace() {
        // Places again at the current position with zero z-index and no layer block, which runs
        // setPosition and, unless placing is shallow, measureDelegate.
        placeAt(this.position, 0.0f, null);
    }

    public void measureDelegate() {
        getMeasureResult().placeChildren();
    }

    public final void setPosition(long position) {
        // Notifications fire only on an actual move, but the measure result is applied on every
        // call unless placing for alignment, even at the same position.
        if (!IntOffset.isEqual(this.position, position)) {
            this.position = position;
            NodeCoordinator coordinator = this.coordinator;
            LayoutNodeLayoutDelegate layoutNodeLayoutDelegate = coordinator.layoutNode.layoutDelegate;
            MeasurePass pass = layoutNodeLayoutDelegate.lookaheadPassDelegate;
            if (pass != null) {
                pass.notifyPositionChanged();
            }
            IntrinsicMeasureScope.onCoordinatorMoved(coordinator);
        }
        if (!this.placingForAlignment) {
            applyMeasureResult(getMeasureResult());
        }
    }

    /**
     * Adds up positions while walking up wrappedBy links, stopping at ancestor without adding its
     * offset; for a child at (10,0) under a parent at (5,5) directly under ancestor, the sum is
     * (15,5). ancestor must lie on this chain, otherwise a null link makes getClass throw. With
     * excludeMotionFrame true, the offsets of delegates placed under a motion frame are skipped.
     */
    public final long sumPositionTo(LookaheadDelegate ancestor, boolean excludeMotionFrame) {
        LookaheadDelegate current = this;
        long sum = 0;
        while (!current.equals(ancestor)) {
            if (!current.placedUnderMotionFrame || !excludeMotionFrame) {
                sum = IntOffset.plus(sum, current.position);
            }
            NodeCoordinator wrappedBy = current.coordinator.wrappedBy;
            wrappedBy.getClass();
            current = wrappedBy.getLookaheadDelegate();
            current.getClass();
        }
        return sum;
    }

    @Override
    public final float getDensity() {
        return this.coordinator.getDensity();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.coordinator.layoutNode.layoutDirection;
    }

    @Override
    public final void placeAt(long position, float zIndex, SuspendFunction layerBlock) {
        setPosition(position);
        // Shallow placing only records the position and does not place children.
        if (this.shallowPlacing) {
            return;
        }
        measureDelegate();
    }

    @Override
    public final Object getParentData() {
        return this.coordinator.getParentData();
    }

    @Override
    public final float getFontScale() {
        return this.coordinator.getFontScale();
    }

    @Override
    public final boolean isLookingAhead() {
        return true;
    }

    @Override
    public final IntrinsicMeasureScope getChild() {
        NodeCoordinator wrapped = this.coordinator.wrapped;
        if (wrapped == null) {
            return null;
        }
        return wrapped.getLookaheadDelegate();
    }

    @Override
    public final LayoutCoordinates getCoordinates() {
        return this.coordinates;
    }

    @Override
    public final boolean hasMeasureResult() {
        return this.measureResult != null;
    }
}
