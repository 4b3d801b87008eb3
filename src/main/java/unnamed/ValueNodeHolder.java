/*
 * Binds one TargetHandle to a TargetNode. getNode builds a fresh node pointing at the handle, and
 * setNode swaps the handle on an existing node. Equality and hashing use the handle alone.
 */
package unnamed;

final class ValueNodeHolder extends NodeBinding {
    public final TargetHandle target;

    public ValueNodeHolder(TargetHandle target) {
        // Throws on a null target at construction.
        target.getClass();
        this.target = target;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueNodeHolder)) {
            return false;
        }
        TargetHandle own = this.target;
        TargetHandle other = ((ValueNodeHolder) obj).target;
        if (!ComposeUtils.objectsEqual(own, other)) {
            return false;
        }
        return true;
    }

    @Override
    public final HeadTag getNode() {
        TargetHandle handle = this.target;
        handle.getClass();
        TargetNode node = new TargetNode();
        node.target = handle;
        return node;
    }

    @Override
    public final void setNode(HeadTag headTag) {
        TargetNode node = (TargetNode) headTag;
        node.getClass();
        TargetHandle current = node.target;
        TargetHandle handle = this.target;
        // Only when the handle differs is the old one given attach(null) before the new one is
        // stored. The node is invalidated in both cases.
        if (!ComposeUtils.objectsEqual(current, handle)) {
            node.target.attach(null);
            handle.getClass();
            node.target = handle;
        }
        ComposeHelpers.invalidateNode(node);
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }
}
