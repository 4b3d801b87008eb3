/*
 * Pairs a fixed int with a mutable changed flag that starts false.
 */
package unnamed;

public final class ValueHolder {
    public final int value;
    public boolean changed;

    public ValueHolder(int i) {
        this.value = i;
    }
}
