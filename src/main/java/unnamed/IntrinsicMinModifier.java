/*
 * Supplies a node set to the Min intrinsic mode with enforcement on: getNode creates one, and
 * setNode resets an existing node to the same two settings.
 */
package unnamed;

final class IntrinsicMinModifier extends NodeBinding {
    @Override
    public final HeadTag getNode() {
        IntrinsicSizeNode intrinsicSizeNode = new IntrinsicSizeNode(0);
        intrinsicSizeNode.mode = IntrinsicMode.Min;
        intrinsicSizeNode.enforced = true;
        return intrinsicSizeNode;
    }
    public final void setNode(HeadTag node) {
        // The cast is unchecked, so a node of any other type throws ClassCastException.
        IntrinsicSizeNode intrinsicSizeNode = (IntrinsicSizeNode) node;
        intrinsicSizeNode.mode = IntrinsicMode.Min;
        intrinsicSizeNode.enforced = true;
    }

    @Override
    public final boolean equals(Object other) {
        // Instances carry no state, so any two are equal, and hashCode is built only from the
        // fixed mode and flag.
        if (this == other) return true;
        IntrinsicMinModifier other2 = (other instanceof IntrinsicMinModifier) ? (IntrinsicMinModifier) other : null;
        if (other2 == null) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int i = IntrinsicMode.Min.hashCode() * 31;
        return Boolean.hashCode(true) + i;
    }
}
