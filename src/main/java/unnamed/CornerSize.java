/*
 * A corner size given as a fixed dp value and converted to pixels through the density. Equality,
 * hashing and the text form all follow that one value.
 */
package unnamed;

public final class CornerSize implements CornerSizeProvider {
    public final float size;

    public CornerSize(float size) {
        this.size = size;
    }

    @Override
    public final float toPx(long shapeSize, DensityScope density) {
        // shapeSize is ignored, so a 4 dp corner stays 4 dp on any shape; at density 2 that gives
        // 8 px.
        return density.toPx(this.size);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CornerSize) {
                // Two CornerSize objects with dp-equal sizes compare equal even when they are
                // different instances.
                if (DpMath.isEqual(this.size, ((CornerSize) obj).size)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.size + ".dp)";
    }
}
