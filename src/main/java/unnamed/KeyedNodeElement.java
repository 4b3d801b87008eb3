/*
 * Describes a node by its layout scope key: getNode creates a KeyedNode that holds the key,
 * setNode writes the key into an existing node, and equality and hash follow the key alone.
 */
package unnamed;

final class KeyedNodeElement extends NodeBinding {
    public final LayoutScope key;

    public KeyedNodeElement(LayoutScope key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        KeyedNodeElement kn = null;
        if (obj instanceof KeyedNodeElement) {
            kn = (KeyedNodeElement) obj;
        }

        // Any object that is not a KeyedNodeElement, including null, compares unequal.
        if (kn == null) {
            return false;
        } else {
            return ComposeUtils.objectsEqual(this.key, kn.key);
        }
    }

    @Override
    public final HeadTag getNode() {
        KeyedNode node = new KeyedNode();
        node.scope = this.key;
        return node;
    }

    @Override
    public final void setNode(HeadTag node) {
        ((KeyedNode) node).scope = this.key;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
