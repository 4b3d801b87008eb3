/*
 * A single shared empty task context. Lookups find nothing, fold returns the initial value
 * unchanged, removing a key returns the same instance, and adding another context yields that
 * context. hashCode is fixed at 0 and toString returns a fixed label.
 */
package unnamed;

import java.io.Serializable;

public final class EmptyContext implements TaskContext, Serializable {
  public static final EmptyContext INSTANCE;

  @Override
  public final int hashCode() {
    return 0;
  }

  static {
    INSTANCE = new EmptyContext();
  }

  @Override
  public final ContextElement get(ContextKey key) {
    return null;
  }

  @Override
  public final Object fold(BiCallback operation, Object intialValue) {
    return intialValue;
  }

  @Override
  public final String toString() {
    return "EmptyCoroutineContext";
  }

  @Override
  public final TaskContext minusKey(ContextKey key) {
    return this;
  }

  @Override
  public final TaskContext plus(TaskContext context) {
    return context;
  }
}
