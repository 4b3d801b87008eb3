/*
 * Holds a path command with three coordinate pairs, passing the constant 2 to PathCommand, and
 * compares, hashes and prints those six floats by value.
 */
package unnamed;

public final class CurveTo extends PathCommand {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float x3;
    public final float y3;

    public CurveTo(float f, float f2, float f3, float f4, float f5, float f6) {
        super(2);
        this.x1 = f;
        this.y1 = f2;
        this.x2 = f3;
        this.y2 = f4;
        this.x3 = f5;
        this.y3 = f6;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurveTo)) {
            return false;
        }
        CurveTo curveTo = (CurveTo) obj;
        // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, unlike ==, which
        // keeps equals consistent with the Float.hashCode used below.
        return Float.compare(this.x1, curveTo.x1) == 0 && Float.compare(this.y1, curveTo.y1) == 0 && Float.compare(this.x2, curveTo.x2) == 0 && Float.compare(this.y2, curveTo.y2) == 0 && Float.compare(this.x3, curveTo.x3) == 0 && Float.compare(this.y3, curveTo.y3) == 0;
    }

    public final int hashCode() {
        // Each field from x1 through x3 is folded in with 31 via hashStep, the first already
        // multiplied by 31, and y3's hash is added last.
        int a = MessageBuilder.hashStep(this.x3, MessageBuilder.hashStep(this.y2, MessageBuilder.hashStep(this.x2, MessageBuilder.hashStep(this.y1, Float.hashCode(this.x1) * 31, 31), 31), 31), 31);
        return Float.hashCode(this.y3) + a;
    }

    public final String toString() {
        // The first fields go through builderOf and the rest are appended in declaration order,
        // closing with a parenthesis.
        StringBuilder builder = MessageBuilder.builderOf("CurveTo(x1=", this.x1, ", y1=", this.y1, ", x2=");
        builder.append(this.x2);
        builder.append(", y2=");
        builder.append(this.y2);
        builder.append(", x3=");
        builder.append(this.x3);
        builder.append(", y3=");
        builder.append(this.y3);
        builder.append(")");
        return builder.toString();
    }
}
