/*
 * Deferred lookup: execute reads the element at the stored long key from the source, which must be
 * an IndexedSource for the cast to succeed.
 */
package unnamed;

public final class LongKeyedSupplier implements Action {
  public final ValueSource source;
  public final long key;

  public LongKeyedSupplier(ValueSource source, long key) {
    this.source = source;
    this.key = key;
  }

  @Override
  public final Object execute() {
    long key = this.key;
    return ((IndexedSource) source).get(key);
  }
}
