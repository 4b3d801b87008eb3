/*
 * Element tying an en0 block to a CallbackNode. getNode creates a node carrying the block, setNode
 * swaps the block into an existing node, and createConfig runs the block on a fresh
 * PropertyConfig. Equality and hashing depend only on the block.
 */
package unnamed;

public final class NodeElement extends NodeBinding implements ObserverElement {
    public final en0 block;

    public NodeElement(en0 block) {
        this.block = block;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NodeElement)) {
            return false;
        }
        // Blocks are compared by reference, so two elements with distinct but equivalent blocks
        // count as different.
        return block == ((NodeElement) other).block;
    }

    @Override
    public final PropertyConfig createConfig() {
        PropertyConfig outer = new PropertyConfig();
        // These defaults are set before the block runs, so the block can still change them.
        outer.mergeDescendants = false;
        outer.clearProperties = true;
        block.invoke(outer);
        return outer;
    }

    @Override
    public final HeadTag getNode() {
        return new CallbackNode(block, false, true);
    }

    @Override
    public final void setNode(HeadTag node) {
        ((CallbackNode) node).block = block;
    }

    @Override
    public final int hashCode() {
        return block.hashCode();
    }
}
