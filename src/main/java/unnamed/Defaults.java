/*
 * Provides one shared DefaultFactory, created when the class loads.
 */
package unnamed;

public abstract class Defaults {
   public static final DefaultFactory DEFAULT_FACTORY = new DefaultFactory();
}
