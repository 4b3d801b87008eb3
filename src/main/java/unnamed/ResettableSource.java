/*
 * Extends ToggleEntry and Action with a value getter and a reset operation.
 */
package unnamed;

public interface ResettableSource extends ToggleEntry, Action {
    Object get();

    void reset();
}
