/*
 * Singleton node binding whose equality is identity and whose hash is a fixed constant. Each
 * getNode call builds a fresh KeyInputNode from 0, null and 15.
 */
package unnamed;

public final class EmptyFocusNode extends NodeBinding {
    public static final EmptyFocusNode INSTANCE = new EmptyFocusNode();

    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final ModifierNode getNode() {
        return new KeyInputNode(0, null, 15);
    }

    public final int hashCode() {
        return 1739042953;
    }

    @Override
    public final void setNode(ModifierNode modifierNode) {
        KeyInputNode node = (KeyInputNode) modifierNode;
    }
}
