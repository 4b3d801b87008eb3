/*
 * Extends qn0 with a single invoke that takes three Object arguments.
 */
package unnamed;

public interface TripleFunction extends qn0 {
    Object invoke(Object obj, Object obj2, Object obj3);
}
