/*
 * Holds a composition-local key and reads its current ProvidesLayoutInfo value through the
 * composer.
 */
package unnamed;

public abstract class ThemeLocal {
    public static final SnapshotLogger key = new SnapshotLogger(new EntryLoader(16, ComposeSupport.slotTable));

    public static ProvidesLayoutInfo getCurrent(Composer composer) {
        return (ProvidesLayoutInfo) composer.consume(key);
    }
}
