/*
 * Holds two shared default specs, built once from the horizontal and vertical factories.
 */
package unnamed;

public abstract class DefaultValues {
   public static final DefaultSpec horizontalDefaults = new DefaultSpec(HorizontalDefaults.FACTORY);
   public static final DefaultSpec verticalDefaults = new DefaultSpec(VerticalDefaults.FACTORY);
}
