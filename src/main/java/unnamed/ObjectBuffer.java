/*
 * Holds parallel fixed-size arrays of values and thread-state elements for one ContextChain, with
 * nextIndex starting at 0.
 */
package unnamed;

public final class ObjectBuffer {
    public final Object[] values;
    public final ThreadStateElement[] elements;

    public final ContextChain owner;

    public int nextIndex;

    public ObjectBuffer(int size, ContextChain owner) {
        this.owner = owner;
        values = new Object[size];
        elements = new ThreadStateElement[size];
    }
}
