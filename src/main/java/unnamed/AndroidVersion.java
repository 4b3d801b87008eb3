/*
 * Reads the platform SDK level once, by reflection, when the class initialises, so sdkVersion is a
 * positive Integer on Android and null wherever the lookup fails.
 */
package unnamed;

public abstract class AndroidVersion {

    public static final Integer sdkVersion = fetchSdkInt();

    private static Integer fetchSdkInt() {
        Integer result = null;

        try {
            Object object = Class.forName("android.os.Build$VERSION")
                    .getField("SDK_INT")
                    .get(null);

            if (object instanceof Integer) result = (Integer) object;

        } catch (Throwable ex) {
            result = null;
        }

        // A zero or negative level is treated as unknown.
        if (result != null) return (result > 0) ? result : null;

        return null;
    }
}
