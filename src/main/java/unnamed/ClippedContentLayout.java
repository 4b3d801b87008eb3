/*
 * Adds no behaviour; the owner and the integer go straight to ContentLayoutBase.
 */
package unnamed;

public final class ClippedContentLayout extends ContentLayoutBase {
    public ClippedContentLayout(LayoutOwner layoutOwner, int i) {
        super(layoutOwner, i);
    }
}
