/*
 * Reads and writes one value keyed by a ToggleEntry, through get and set.
 */
package unnamed;

public interface ValueStore {
    Object get(ToggleEntry entry);

    void set(ToggleEntry entry, Object newValue);
}
