/*
 * Enables or disables one of this app's components through PackageManager, writing the setting
 * only when it differs from the current one; any Exception thrown while reading or writing is
 * caught and the method just returns.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public abstract class ComponentEnabler {
    static {
        FeatureGuardian.createLogTag("PackageManagerHelper");
    }

    public static void applyEnabledState(Context context, Class<?> cls, boolean value) {
        FeatureGuardian common;
        FeatureGuardian common2;
        FeatureGuardian common3;
        try {
            String name = cls.getName();
            int state = context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, name));
            // Only state 1 (explicitly enabled) counts as on; the default state 0 counts as off,
            // so requesting true for a component still in its default state writes an explicit
            // enable.
            if (value == (state != 0 && state == 1)) {
                common3 = FeatureGuardian.getInstance();
                common3.getClass();
            } else {
                PackageManager pm = context.getPackageManager();
                ComponentName receiver = new ComponentName(context, cls.getName());
                int newState = value ? 1 : 2;
                // Writes 1 (enabled) or 2 (disabled); flag 1 is DONT_KILL_APP, so the change does
                // not kill the running process.
                pm.setComponentEnabledSetting(receiver, newState, 1);
                common2 = FeatureGuardian.getInstance();
                common2.getClass();
            }
        } catch (Exception e) {
            common = FeatureGuardian.getInstance();
            common.getClass();
        }
    }
}
