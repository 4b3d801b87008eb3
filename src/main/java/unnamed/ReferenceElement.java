/*
 * Binding that holds one TripleFunction and puts it into a new or existing ReferenceNode. Equality
 * compares that function by reference. hashCode calls content.hashCode(), so content must be
 * non-null wherever these objects are hashed.
 */
package unnamed;

final class ReferenceElement extends NodeBinding {
    public final TripleFunction content;

    public ReferenceElement(TripleFunction content) {
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ReferenceElement) && this.content == ((ReferenceElement) obj).content;
    }

    @Override
    public final BoundNode getNode() {
        ReferenceNode node = new ReferenceNode();
        node.content = this.content;
        return node;
    }

    @Override
    public final void setNode(BoundNode boundNode) {
        ((ReferenceNode) boundNode).content = this.content;
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode();
    }
}
