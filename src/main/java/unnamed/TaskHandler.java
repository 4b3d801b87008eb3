/*
 * Supplies default behavior for a handler that implements schedule and stop: a() and reset() both
 * call stop(), hasPending() reports false, finish() does nothing and getTimeout() returns
 * TimeoutDefaults.value.
 */
package unnamed;

public interface TaskHandler extends IntrinsicMeasurable {
   @Override
   default void a() {
      stop();
   }

   default boolean hasPending() {
      return false;
   }

   default void reset() {
      stop();
   }

   default long getTimeout() {
      int marker = TimeoutDefaults.marker;
      return TimeoutDefaults.value;
   }

   default void finish() {
   }

   void schedule(PointerEventState state, Options options, long size);

   void stop();
}
