/*
 * Immutable pair of a key and a ValueType value, exposed through KeyHolder.
 */
package unnamed;

public final class KeyedValue implements KeyHolder {
  public final Object key;
  public final ValueType value;

  public KeyedValue(Object key, ValueType value) {
    this.key = key;
    this.value = value;
  }
}
