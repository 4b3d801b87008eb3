/*
 * Pairs a ContextChain with a Throwable and forwards fold, minusKey, plus and get to the wrapped
 * chain unchanged, so it behaves exactly like that chain; none of these methods reads the stored
 * cause.
 */
package unnamed;

public final class DelegatingElement implements ContextChain {
  public final Throwable cause;
  public final ContextChain delegate;

  public DelegatingElement(ContextChain delegate, Throwable cause) {
    this.delegate = delegate;
    this.cause = cause;
  }

  @Override
  public final Object fold(FoldOperation operation, Object initial) {
    return this.delegate.fold(operation, initial);
  }

  @Override
  public final ContextChain minusKey(ContextKey key) {
    return this.delegate.minusKey(key);
  }

  @Override
  public final ContextChain plus(ContextChain other) {
    return this.delegate.plus(other);
  }

  @Override
  public final ContextElement get(ContextKey key) {
    return this.delegate.get(key);
  }
}
