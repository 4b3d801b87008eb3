/*
 * Extends FunctionMarker with a single method, getArity, that returns an int.
 */
package unnamed;

public interface HasArity extends FunctionMarker {
   int getArity();
}
