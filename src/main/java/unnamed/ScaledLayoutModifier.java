/*
 * Layout modifier that measures its single child with the incoming constraints and reports the
 * child's own width and height. Placement is delegated to an nd0 lambda that holds both the
 * placeable and this node, so fields such as scale and data can be read at placement time.
 */
package unnamed;

public final class ScaledLayoutModifier extends ag1 implements m51 {
    public float scale;
    public Object data;

    @Override
    public final ve1 e(we1 measureScope, pe1 measurable, long j) {
        // The constraints are passed through unchanged, so the child alone decides the reported
        // size.
        a32 placeable = measurable.e(j);
        int i = placeable.e;
        int i2 = placeable.f_2;
        return measureScope.n0(i, i2, jf0.e, new nd0(4, placeable, this));
    }
}
