/*
 * Declares one accessor that returns layout info as an s73 value.
 */
package unnamed;

public interface ProvidesLayoutInfo {
    s73 getLayoutInfo();
}
