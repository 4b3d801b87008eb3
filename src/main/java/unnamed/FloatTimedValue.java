/*
 * Timestamped link that holds one float. attach copies the value from another FloatTimedValue and
 * throws ClassCastException for any other link type. createNext carries the current value into a
 * new link at the given timestamp.
 */
package unnamed;

public final class FloatTimedValue extends ChainLink {
    public float value;

    public FloatTimedValue(float value, long timestamp) {
        super(timestamp);
        this.value = value;
    }

    @Override
    public final void attach(ChainLink other) {
        other.getClass();
        this.value = ((FloatTimedValue) other).value;
    }

    @Override
    public final ChainLink createNext(long timestamp) {
        return new FloatTimedValue(this.value, timestamp);
    }
}
