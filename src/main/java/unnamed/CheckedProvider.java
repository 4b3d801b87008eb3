/*
 * Exposes one boolean check state for callers to query.
 */
package unnamed;

public interface CheckedProvider {
    boolean isChecked();
}
