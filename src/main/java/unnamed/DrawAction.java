/*
 * Draw callback that first draws the target's own content and then draws the stored vector image
 * after it, using the given tint, style and path builder. invoke always returns the Unit instance.
 */
package unnamed;

public final class DrawAction implements SuspendFunction {
    public final IconVector imageVector;
    public final long tint;
    public final long drawStyle;
    public final IconComposables pathBuilder;

    public DrawAction(IconVector imageVector, long tint, long drawStyle, IconComposables pathBuilder) {
        this.imageVector = imageVector;
        this.tint = tint;
        this.drawStyle = drawStyle;
        this.pathBuilder = pathBuilder;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawTarget target = (DrawTarget) obj;
        target.drawContent();
        DrawUtils.drawVector(target, this.imageVector, this.tint, this.drawStyle, 0.0f, this.pathBuilder, 104);
        return UnitObject.INSTANCE;
    }
}
