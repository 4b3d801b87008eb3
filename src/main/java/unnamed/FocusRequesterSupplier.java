/*
 * Supplies a value for the node: with kind 0 the stored value, otherwise the bounds of the focused
 * node, or null when it is detached, unfocused or has no active node.
 */
package unnamed;

public final class FocusRequesterSupplier implements Action {
    public final int kind;
    public final NullableArgsImpl node;

    public FocusRequesterSupplier(NullableArgsImpl nullableArgsImpl, int kind) {
        this.kind = kind;
        this.node = nullableArgsImpl;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            KeyInputNode focusNode = this.node.focusNode;
            if (!((HeadTag) focusNode).state.attached) {
                return null;
            }
            FocusState focusState = focusNode.getFocusState();
            if (!focusState.isFocused()) {
                return null;
            }
            // An active node measures itself; otherwise the focus owner's active node is measured
            // relative to this node's coordinates.
            if (focusState.isActive()) {
                return focusNode.computeBounds(null);
            }
            KeyInputNode activeNode = ((FocusOwnerHolder) ((DebuggableView) NodeUtilities.requireView(focusNode)).getFocusOwner()).getActiveNode();
            if (activeNode == null) {
                return null;
            }
            return activeNode.computeBounds(NodeUtilities.getCoordinates(focusNode));
        }
        return this.node.value;
    }
}
