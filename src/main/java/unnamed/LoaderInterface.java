/*
 * Subtype of ComposableContent that adds no members of its own.
 */
package unnamed;

public interface LoaderInterface extends ComposableContent {
}
