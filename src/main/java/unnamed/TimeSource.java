/*
 * One-method source of a time value in milliseconds, read through getMillis.
 */
package unnamed;

public interface TimeSource {
    long getMillis();
}
