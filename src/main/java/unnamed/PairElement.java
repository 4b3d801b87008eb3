/*
 * Binding that holds two en0 values and copies them into a PairNode, either a new one from getNode
 * or an existing one in setNode. setNode expects a PairNode and fails with a ClassCastException
 * otherwise. Equality compares both values by reference, not with equals. Two elements match only
 * when they hold the very same instances.
 */
package unnamed;

final class PairElement extends NodeBinding {
    public final en0 first;
    public final en0 second;

    public PairElement(en0 first, en0 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PairElement)) {
            return false;
        }
        PairElement pairElement = (PairElement) obj;
        if (this.first != pairElement.first) {
            return false;
        }
        return this.second == pairElement.second;
    }

    @Override
    public final BoundNode getNode() {
        PairNode node = new PairNode();
        node.first = this.first;
        node.second = this.second;
        return node;
    }

    @Override
    public final void setNode(BoundNode boundNode) {
        PairNode node = (PairNode) boundNode;
        node.first = this.first;
        node.second = this.second;
    }

    @Override
    public final int hashCode() {
        en0 first = this.first;
        int secondHash = 0;
        // The result is hash(first) * 31 + hash(second), and a null value counts as 0. Equal
        // elements hold identical instances, so their hashes always match.
        int hashCode = (first != null ? first.hashCode() : 0) * 31;
        en0 second = this.second;
        if (second != null) {
            secondHash = second.hashCode();
        }
        return hashCode + secondHash;
    }
}
