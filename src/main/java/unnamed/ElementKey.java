/*
 * Wraps a NodeOwner and reads its node live from owner.node instead of storing a node of its own.
 * Equality is by identity, while the hash follows the owner's current node.
 */
package unnamed;

public final class ElementKey extends NodeBinding {
    public final NodeOwner owner;

    public ElementKey(NodeOwner owner) {
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two keys for the same owner are unequal but hash alike, so each key instance is a
        // distinct entry in a hash-based collection.
        return obj == this;
    }

    @Override // unnamed.NodeBinding
    public final HeadTag getNode() {
        return this.owner.node;
    }

    @Override // unnamed.NodeBinding
    public final void setNode(HeadTag headTag) {
        HeadTagNode node = (HeadTagNode) headTag;
    }

    @Override
    public final int hashCode() {
        return this.owner.node.hashCode();
    }
}
