/*
 * Equality compares keys by reference while hashCode delegates to the key, so two equal elements
 * always hash alike. An update reaches the layout only when the node is attached.
 */
package unnamed;

// Element that creates a ScopeNode and rebinds its key on update.
final class ScopeNodeElement extends NodeBinding {
    public final Callback key;


    public ScopeNodeElement(Callback key) {
        super();
        this.key = key;
    }

    @Override
    public final UiNode getNode() {
        return new ScopeNode(key);
    }

    @Override
    public final void setNode(UiNode node) {
        ScopeNode n = (ScopeNode) node;
        Callback boundKey = n.boundKey = key;
        // A detached node just keeps the new key. For an attached node, the wrapped link of the
        // coordinator is updated at once when that link is present.
        if (n.node.isAttached) {
            LayoutLink link = NodeTraversal.requireCoordinator(n, 2).wrapped;
            if (link != null) {
                link.updateKey(boundKey, true);
            }
        }
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScopeNodeElement)) return false;
        ScopeNodeElement o = (ScopeNodeElement) other;
        return key == o.key;
    }
}
