/*
 * Holds a boolean outcome with an optional Throwable. Two shared error-free instances for true and
 * false are built once at class load, but stay null when FeatureFlags.CACHE_DISABLED is set.
 */
package unnamed;

public final class BoolResult {

    public static BoolResult TRUE_RESULT;

    public static BoolResult FALSE_RESULT;

    static {
        if (FeatureFlags.CACHE_DISABLED) {
            FALSE_RESULT = null;
            TRUE_RESULT = null;
        } else {
            FALSE_RESULT = new BoolResult(null, false);
            TRUE_RESULT = new BoolResult(null, true);
        }
    }

    public final Throwable error;
    public final boolean flag;

    public BoolResult(Throwable error, boolean flag) {
        this.flag = flag;
        this.error = error;
    }
}
