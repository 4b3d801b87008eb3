/*
 * Mutable holder for one nullable Float, read and written directly through its public field.
 */
package unnamed;

public final class FloatValueHolder {
    public Float value;
}
