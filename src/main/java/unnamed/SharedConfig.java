/*
 * Holds one static SnapshotLogger built from ColorKey(22). It is created when the class
 * initializes and shared by every reader.
 */
package unnamed;

public abstract class SharedConfig {
    public static final SnapshotLogger sharedSpec = new SnapshotLogger(new ColorKey(22));
}
