/*
 * Holds two floats for a FloatPairNode. getNode builds a fresh node, setNode copies both values
 * into an existing one, and equals and hashCode let callers tell whether the pair changed.
 */
package unnamed;

final class FloatPairNodeElement extends NodeBinding {
    public final float firstValue;
    public final float secondValue;

    public FloatPairNodeElement(float f, float f2) {
        this.firstValue = f;
        this.secondValue = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FloatPairNodeElement) {
            FloatPairNodeElement floatPairNodeElement = (FloatPairNodeElement) obj;
            // Both fields are compared with FloatComparator.equalFloats rather than ==.
            if (FloatComparator.equalFloats(this.firstValue, floatPairNodeElement.firstValue) && FloatComparator.equalFloats(this.secondValue, floatPairNodeElement.secondValue)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final ModifierNode getNode() {
        FloatPairNode floatPairNode = new FloatPairNode();
        floatPairNode.first = this.firstValue;
        floatPairNode.second = this.secondValue;
        return floatPairNode;
    }

    @Override
    public final int hashCode() {
        // Combined as 31 * hash(first) + hash(second).
        int hashCode = Float.hashCode(this.firstValue);
        return Float.hashCode(this.secondValue) + (hashCode * 31);
    }

    @Override
    public final void setNode(ModifierNode modifierNode) {
        // The cast throws ClassCastException if handed a node of any other type.
        FloatPairNode floatPairNode = (FloatPairNode) modifierNode;
        floatPairNode.first = this.firstValue;
        floatPairNode.second = this.secondValue;
    }
}
