package unnamed;

/**
 * One battery reading in mAh (or a cycle count). derived is true when it came from a cached
 * history entry rather than a fresh log, so a fresh reading outranks it.
 */
public final class Capacity {
    public final int value;
    public final boolean derived;

    public Capacity(int value, boolean derived) {
        this.value = value;
        this.derived = derived;
    }

    public static Capacity copyWithValue(Capacity capacity, int value) {
        return new Capacity(value, capacity.derived);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Capacity)) {
            return false;
        }
        Capacity that = (Capacity) obj;
        return this.value == that.value && this.derived == that.derived;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value) * 31 + Boolean.hashCode(this.derived);
    }
}
