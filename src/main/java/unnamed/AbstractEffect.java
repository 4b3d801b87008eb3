/*
 * Abstract base class implementing au2 that adds no members of its own.
 */
package unnamed;

public abstract class AbstractEffect implements au2 {
}
