/*
 * Immutable option that carries one boolean flag and always passes the shared DEFAULT_TYPE to its
 * base.
 */
package unnamed;

public final class FlagHolder extends BaseOption {

   public final boolean enabled;

   public FlagHolder(boolean enabled) {
      super(DEFAULT_TYPE);
      this.enabled = enabled;
   }

   public static final IntConfig DEFAULT_TYPE = new IntConfig(9);
}
