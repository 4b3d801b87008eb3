/*
 * Exposes FeatureGuardian.DEFAULT under the shorter constant name Default.
 */
package unnamed;

public interface TextDefaults {
    public static final FeatureGuardian Default = FeatureGuardian.DEFAULT;
}
