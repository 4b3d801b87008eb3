/*
 * Lets implementers expose and replace a SavedState.
 */
package unnamed;

public interface StateHolder2 {
    SavedState getState();

    void setState(SavedState savedState);
}
