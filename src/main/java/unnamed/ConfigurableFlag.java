/*
 * Gives every implementer a shouldRetain that returns false unless the implementer overrides it.
 */
package unnamed;

public interface ConfigurableFlag extends BaseFlag {
   @Override
   default boolean shouldRetain() {
      return false;
   }
}
