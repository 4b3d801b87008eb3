/*
 * Holds the shared default style source, fixed at STANDARD.
 */
package unnamed;

public abstract class StyleDefaults {
    public static final StyleDefaultsSource DEFAULT = StyleDefaultsSource.STANDARD;
}
