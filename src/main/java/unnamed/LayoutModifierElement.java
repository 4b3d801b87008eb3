/*
 * Holds a key, a PendingRequestQueue and a direction, and copies them onto a ForceUpdateNode.
 * getNode builds a fresh node with the three values, and setNode overwrites them on an existing
 * node. equals and hashCode use the same three fields, so elements with equal values count as
 * equal.
 */
package unnamed;

/**
 * Modifier element that creates and updates a {@link ForceUpdateNode}.
 */
final class LayoutModifierElement extends NodeBinding {
    public final LayoutKey key;
    public final PendingRequestQueue group;
    public final os1 direction;

    public LayoutModifierElement(LayoutKey key,
                                 PendingRequestQueue layer,
                                 os1 direction) {
        this.key = key;
        this.group = layer;
        this.direction = direction;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LayoutModifierElement)) return false;

        LayoutModifierElement that = (LayoutModifierElement) other;
        return ComposeUtils.objectsEqual(key, that.key)
                && ComposeUtils.objectsEqual(group, that.group)
                && direction == that.direction;
    }

    @Override
    public final int hashCode() {
        int result = key.hashCode() * 31;
        // A constant false flag is mixed in between the group and the direction. key, group and
        // direction are dereferenced directly here, so none of them may be null.
        result = ResourceUtils.hashCombineBoolean((group.hashCode() + result) * 31, 31, false);
        return direction.hashCode() + result;
    }

    @Override
    public final HeadTag getNode() {
        ForceUpdateNode node = new ForceUpdateNode();
        node.key = key;
        node.group = group;
        node.direction = direction;
        return node;
    }

    @Override
    public final void setNode(HeadTag node) {
        // The node passed in must be a ForceUpdateNode such as getNode returns. Any other HeadTag
        // throws ClassCastException.
        ForceUpdateNode typed = (ForceUpdateNode) node;
        typed.key = key;
        typed.group = group;
        typed.direction = direction;
    }
}
