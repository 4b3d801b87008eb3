/*
 * Two constants, Log and Adb, with no fields or behaviour.
 */
package unnamed;

public enum LogTarget {
    Log,
    Adb;

    private LogTarget() {
    }
}
