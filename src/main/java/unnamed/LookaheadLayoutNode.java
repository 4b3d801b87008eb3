/*
 * Lookahead measuring delegate for a layout node that answers alignment-line and intrinsic-size
 * queries and runs the lookahead measure pass, reading state from the wrapped node's lookahead
 * MeasurePass. Alignment queries force a child layout under a temporary flag and then read the
 * collected line; intrinsic queries defer to the node's measure policy; measure resets every
 * child's usage before applying the lookahead policy's result.
 */
package unnamed;

public final class LookaheadLayoutNode extends LookaheadDelegateBase {
    public LookaheadLayoutNode(Wrapper wrapper) {
        super(wrapper);
    }

    @Override
    public final int getAlignmentLine(AlignmentLineKey line) {
        int value;
        MeasurePass measurePass = this.wrapped.layoutNode.nodeState.lookaheadPass;
        measurePass.getClass();
        LayoutDelegate layoutDelegate = measurePass.layoutDelegate;
        MeasureOwner measureOwner = layoutDelegate.stage;
        MeasureState measureState = measurePass.alignmentState;
        // A query during lookahead measuring marks the alignment as used by measure and, if
        // alignments are already dirty, requests layout of this node and its children; any other
        // stage marks it as used by layout.
        if (measureOwner == MeasureOwner.LookaheadMeasuring) {
            measureState.usedDuringMeasure = true;
            if (measureState.dirty) {
                layoutDelegate.layoutPending = true;
                layoutDelegate.childLayoutPending = true;
            }
        } else {
            measureState.usedDuringLayout = true;
        }
        LookaheadScopeNode lookaheadNode = measurePass.innerNode().lookaheadNode;
        // Saves the previous placingForAlignment flag, or null when there is no lookahead node, so
        // it can be restored after the forced child layout.
        Boolean boolValueOf = lookaheadNode != null ? Boolean.valueOf(lookaheadNode.placingForAlignment) : null;
        LookaheadScopeNode lookaheadNode2 = measurePass.innerNode().lookaheadNode;
        if (lookaheadNode2 != null) {
            lookaheadNode2.placingForAlignment = true;
        }
        measurePass.layoutChildren();
        LookaheadScopeNode lookaheadNode3 = measurePass.innerNode().lookaheadNode;
        if (lookaheadNode3 != null) {
            // Restores the saved flag; when nothing was saved but a lookahead node now exists,
            // false is written.
            lookaheadNode3.placingForAlignment = boolValueOf != null ? boolValueOf.booleanValue() : false;
        }
        Integer num = (Integer) measureState.lines.get(line);
        if (num != null) {
            value = num.intValue();
        } else {
            // Integer.MIN_VALUE stands for a line the children did not provide, and that sentinel
            // is still recorded in the cache.
            value = Integer.MIN_VALUE;
        }
        alignmentLineCache.record(value, line);
        return value;
    }

    @Override
    public final int getMaxIntrinsicHeight(int width) {
        // All four intrinsic queries follow this path: the holder supplies the measure policy and
        // the node, whose lookahead scope and child measurables go to the policy with the given
        // size.
        MultiRoleHolder holder = this.wrapped.layoutNode.measurePolicyHolder();
        LayoutPolicy policy = holder.policy();
        LayoutTreeNode layoutNode = (LayoutTreeNode) holder.primary;
        return policy.maxIntrinsicHeight(layoutNode.nodes.lookaheadScope, layoutNode.childMeasurables(), width);
    }

    @Override
    public final int getMaxIntrinsicWidth(int height) {
        MultiRoleHolder holder = this.wrapped.layoutNode.measurePolicyHolder();
        LayoutPolicy policy = holder.policy();
        LayoutTreeNode layoutNode = (LayoutTreeNode) holder.primary;
        return policy.maxIntrinsicWidth(layoutNode.nodes.lookaheadScope, layoutNode.childMeasurables(), height);
    }

    @Override
    public final int getMinIntrinsicHeight(int width) {
        MultiRoleHolder holder = this.wrapped.layoutNode.measurePolicyHolder();
        LayoutPolicy policy = holder.policy();
        LayoutTreeNode layoutNode = (LayoutTreeNode) holder.primary;
        return policy.minIntrinsicHeight(layoutNode.nodes.lookaheadScope, layoutNode.childMeasurables(), width);
    }

    @Override
    public final int getMinIntrinsicWidth(int height) {
        MultiRoleHolder holder = this.wrapped.layoutNode.measurePolicyHolder();
        LayoutPolicy policy = holder.policy();
        LayoutTreeNode layoutNode = (LayoutTreeNode) holder.primary;
        return policy.minIntrinsicWidth(layoutNode.nodes.lookaheadScope, layoutNode.childMeasurables(), height);
    }

    @Override
    public final PlacedResult measure(long t) {
        setMeasurementConstraints(t);
        Wrapper wrapper = this.wrapped;
        ListenerList children = wrapper.layoutNode.childrenVector();
        Object[] content = children.content;
        int size = children.size;
        // Every child's lookahead usage is reset to NotUsed before the lookahead policy measures
        // the children.
        for (int index = 0; index < size; index++) {
            MeasurePass measurePass = ((LayoutTreeNode) content[index]).nodeState.lookaheadPass;
            measurePass.getClass();
            UsageState usageState = UsageState.NotUsed;
            measurePass.usage = usageState;
        }
        LayoutTreeNode layoutNode = wrapper.layoutNode;
        // The delegate itself is returned as the placed result once the policy's measure result
        // has been applied to it.
        LookaheadDelegateBase.applyMeasureResult(this, layoutNode.lookaheadPolicy.measure(this, layoutNode.childMeasurables(), t));
        return this;
    }

    @Override
    public final void measureDelegate() {
        MeasurePass measurePass = this.wrapped.layoutNode.nodeState.lookaheadPass;
        measurePass.getClass();
        // Re-placement is handed to the node's lookahead pass.
        measurePass.placeAgain();
    }
}
