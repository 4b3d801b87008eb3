/*
 * An OverlayBase step that takes the element stored in object slot 0 of the render scope and hands
 * it first to the painter's tracker and then to its recorder. DEFAULT is a shared instance built
 * with 0, 1 and 1.
 */
package unnamed;

public final class OverlayRenderer extends OverlayBase {
    public static final OverlayRenderer DEFAULT = new OverlayRenderer(0, 1, 1);

    public OverlayRenderer(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void applyTo(RenderScope renderScope, OverlayContext overlayContext, BoundsInfo boundsInfo, OverlayPainter overlayPainter, OverlayState overlayState) {
        // The cast throws if slot 0 holds anything other than an OverlayElement.
        OverlayElement overlayElement = (OverlayElement) renderScope.getObject(0);
        overlayPainter.tracker.track(overlayElement);
        overlayPainter.recorder.record(overlayElement);
    }
}
