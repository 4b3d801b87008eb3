/*
 * Measure scope that forwards every density, layout-direction and layout call to the ScopeDelegate
 * taken from SubcomposeState. It implements subcompose by recording the slot id at the state's
 * approachIndex and returning the measurables of the approach node kept for that slot. A node
 * already among the root's children before currentIndex is returned as it is. Otherwise a node is
 * composed fresh, taken over from slotNodes, or recomposed when flagged. All bookkeeping lives in
 * the shared SubcomposeState, so the order of subcompose calls decides which approachIndex
 * position each slot id lands in.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class DelegatingMeasureScope implements SubcomposeScope, MeasureScope {
    public final SubcomposeState state;

    /**
     * Read from state once at construction, so it is not refreshed if state.scope later changes.
     */
    public final ScopeDelegate density;

    public DelegatingMeasureScope(SubcomposeState state) {
        this.state = state;
        this.density = state.scope;
    }

    @Override
    public final float toDp(float value) {
        // Divides by density: at density 2, 10 px gives 5 dp.
        return value / density.getDensity();
    }

    @Override
    public final List subcompose(Function2 content, Object slotId) {
        SubcomposeState subcomposeState = this.state;
        LayoutItem root = subcomposeState.root;
        ObjectMap slotNodes = subcomposeState.slotNodes;
        LayoutItem existing = (LayoutItem) slotNodes.get(slotId);
        // A slot whose node sits before currentIndex among the root's children is answered
        // straight from that node, skipping all approach bookkeeping below.
        if (existing != null && ((ListenerList) ((VectorList) root.getChildren()).items).indexOf(existing) < subcomposeState.currentIndex) {
            return existing.getMeasurables();
        }
        ObjectMap approachHandles = subcomposeState.approachHandles;
        ObjectMap approachNodes = subcomposeState.approachNodes;
        ListenerList approachSlotIds = subcomposeState.approachSlotIds;
        // A count overrun is only reported here, and execution continues.
        if (approachSlotIds.size < subcomposeState.approachIndex) {
            InvalidNodeLogger.report("Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
        }
        LayoutItem slotNode = (LayoutItem) slotNodes.get(slotId);
        int size = approachSlotIds.size;
        int approachIndex = subcomposeState.approachIndex;
        // At the end of the list the id is appended. Otherwise the entry at approachIndex is
        // overwritten. For example, with size 3 and index 1, position 1 gets slotId and the size
        // stays 3.
        if (size == approachIndex) {
            approachSlotIds.add(slotId);
        } else {
            Object[] slotIds = approachSlotIds.content;
            Object previous = slotIds[approachIndex];
            slotIds[approachIndex] = slotId;
        }
        // Advances after recording, so the next subcompose call writes to the following position.
        subcomposeState.approachIndex++;
        boolean composed = approachNodes.containsKey(slotId);
        int i = 0;
        // If there is neither an approach node nor a regular slot node, it composes a new approach
        // slot and registers a handle for it.
        if (!composed && slotNode == null) {
            subcomposeState.composeApproachSlot(slotId, content, false);
            approachHandles.put(slotId, subcomposeState.createHandle(slotId));
        } else {
            // If a regular slot node exists but has no approach node, it moves the node to the end
            // of the root's children, counts it as reused, and transfers it from slotNodes to
            // approachNodes.
            if (!composed && slotNode != null) {
                subcomposeState.moveNode(((ListenerList) ((VectorList) root.getChildren()).items).indexOf(slotNode), ((ListenerList) ((VectorList) root.getChildren()).items).size);
                subcomposeState.reusedCount++;
                slotNodes.remove(slotId);
                approachNodes.put(slotId, slotNode);
                approachHandles.put(slotId, subcomposeState.createHandle(slotId));
                // The state is marked dirty after the move only when the root reports it needs
                // relayout.
                if (root.needsRelayout()) {
                    subcomposeState.markDirty();
                }
            }
            LayoutItem approachNode = (LayoutItem) approachNodes.get(slotId);
            SlotComposition noComposition = null;
            NodeState nodeState;
            if (approachNode != null) {
                nodeState = (NodeState) subcomposeState.nodeStates.get(approachNode);
            } else {
                nodeState = null;
            }
            // A node whose state has forceRecompose set is recomposed with the new content.
            if (nodeState != null && nodeState.forceRecompose) {
                subcomposeState.subcomposeNode(approachNode, slotId, false, content);
            }
            // When the state holds no composition, or there is no state, releaseState is skipped.
            if ((nodeState != null ? nodeState.composition : noComposition) != null) {
                subcomposeState.releaseState(nodeState, true);
            }
        }
        // Looked up again because the branches above may have put a node for slotId into
        // approachNodes.
        LayoutItem composedNode = (LayoutItem) approachNodes.get(slotId);
        if (composedNode != null) {
            List measurables = composedNode.layoutDelegate.measurePassDelegate.getChildDelegates();
            VectorList list = (VectorList) measurables;
            int count = ((ListenerList) list.items).size;
            // Sets dirty on every returned child measurable's state before handing the list back.
            for (; i < count; i++) {
                ((ChildMeasurable) list.get(i)).state.dirty = true;
            }
            return measurables;
        }
        // With no approach node for the slot, an empty list is returned, never null.
        return EmptyList.INSTANCE;
    }

    @Override
    public final float toPx(long value) {
        return density.toPx(value);
    }

    @Override
    public final MeasureResult layout(int width, int height, Map alignmentLines, SuspendFunction rulers, SuspendFunction placement) {
        return density.layout(width, height, alignmentLines, rulers, placement);
    }

    @Override
    public final int roundToPx(float value) {
        return density.roundToPx(value);
    }

    @Override
    public final float getDensity() {
        return density.density;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return density.layoutDirection;
    }

    @Override
    public final long toSize(long value) {
        return density.toSize(value);
    }

    @Override
    public final float toDp(long value) {
        return density.toDp(value);
    }

    @Override
    public final float getFontScale() {
        return density.fontScale;
    }

    @Override
    public final MeasureResult layout(int width, int height, Map alignmentLines, SuspendFunction placement) {
        // Passes null for rulers to the five-argument layout.
        return density.layout(width, height, alignmentLines, null, placement);
    }

    @Override
    public final boolean isLookingAhead() {
        return density.isLookingAhead();
    }

    @Override
    public final long toSp(float value) {
        return density.toSp(value);
    }

    @Override
    public final long dpToSp(float value) {
        return density.dpToSp(value);
    }

    @Override
    public final long toDpSize(long value) {
        return density.toDpSize(value);
    }

    @Override
    public final float toDp(int value) {
        return density.toDp(value);
    }

    @Override
    public final float toPx(float value) {
        // The inverse of toDp(float): 5 dp at density 2 gives 10 px.
        return density.getDensity() * value;
    }
}
