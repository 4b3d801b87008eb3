/*
 * Single-method contract that produces a measure result from a caching scope and packed
 * constraints.
 */
package unnamed;

public interface MeasureCallback {
   MeasureResult measure(CachingMeasureScope scope, long constraints);
}
