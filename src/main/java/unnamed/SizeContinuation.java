/*
 * Holds suspension state for hp2.b. q stores the resumed value, sets the sign bit of label and
 * calls hp2.b again with the owner, null, two zero floats, null and this object.
 */
package unnamed;

public final class SizeContinuation extends z20 {
    public int label;
    public final hp2 owner;
    public Object value;

    public SizeContinuation(hp2 owner, z20 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return hp2.b(this.owner, null, 0.0f, 0.0f, null, this);
    }
}
