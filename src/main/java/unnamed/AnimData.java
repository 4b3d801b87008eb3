/*
 * Pairs an animatable with a packed start size. Equality compares the animatable by reference and
 * the size through PackedSize.same. The hash combines both parts, and toString prints the size
 * through PackedSize.format.
 */
package unnamed;

public final class AnimData {
    public final qf anim;
    public long startSize;

    public AnimData(qf animatable, long j) {
        this.anim = animatable;
        this.startSize = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimData)) {
            return false;
        }
        AnimData animData = (AnimData) obj;
        // The animatable is compared with !=, so two distinct animatables never make equal
        // AnimData, even if they are equal as objects.
        if (this.anim != animData.anim) {
            return false;
        }
        return PackedSize.same(this.startSize, animData.startSize);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.anim.hashCode() * 31;
        return Long.hashCode(this.startSize) + iHashCode;
    }

    @Override
    public final String toString() {
        String strB = PackedSize.format(this.startSize);
        StringBuilder sb = new StringBuilder("AnimData(anim=");
        sb.append(this.anim);
        sb.append(", startSize=");
        sb.append(strB);
        sb.append(")");
        return sb.toString();
    }
}
