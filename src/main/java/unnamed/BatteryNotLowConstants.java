/*
 * Fixes TRACKER_ID at zero and calls bk0.s with a name when the class loads.
 */
package unnamed;

public abstract class BatteryNotLowConstants {
    public static final int TRACKER_ID;

    static {
        TRACKER_ID = 0;
        bk0.s("BatteryNotLowTracker");
    }
}
