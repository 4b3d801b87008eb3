/*
 * Passes the constraints to measurable.e and reports a layout of the resulting width and height
 * through measureScope.n0. Placement is given to a MultiCaseLambda of case 28 that holds this node
 * and that result.
 */
package unnamed;

public final class LayoutWrapperNode extends ag1 implements m51 {
    public float height;
    public boolean measured;
    public float width;

    @Override
    public final boolean G0() {
        return false;
    }

    @Override
    public final ve1 e(we1 measureScope, pe1 measurable, long constraints) {
        a32 placeable = measurable.e(constraints);
        int placedWidth = placeable.e;
        int placedHeight = placeable.f_2;
        return measureScope.n0(placedWidth, placedHeight, jf0.e, new MultiCaseLambda(28, this, placeable));
    }
}
