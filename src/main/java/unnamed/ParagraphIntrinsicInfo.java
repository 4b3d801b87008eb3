/*
 * Value holder tying a ParagraphIntrinsics to a start and an end index, with field-based equality,
 * hashing and a readable string form.
 */
package unnamed;

public final class ParagraphIntrinsicInfo {
    public final ParagraphIntrinsics intrinsics;
    public final int startIndex;
    public final int endIndex;

    public ParagraphIntrinsicInfo(ParagraphIntrinsics intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ParagraphIntrinsicInfo)) return false;
        ParagraphIntrinsicInfo that = (ParagraphIntrinsicInfo) other;
        // Compares intrinsics by identity, not equals: two distinct but equal intrinsics objects
        // make the infos unequal.
        if (this.intrinsics != that.intrinsics) return false;
        if (this.startIndex != that.startIndex) return false;
        if (this.endIndex != that.endIndex) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null intrinsics throws NullPointerException here, although equals tolerates it.
        int result = this.intrinsics.hashCode() * 31;
        result = InlineHelpers.hashCombine(this.startIndex, result, 31);
        // endIndex is added last without a further multiply.
        result = result + this.endIndex;
        return result;
    }

    @Override
    public String toString() {
        return "ParagraphIntrinsicInfo(intrinsics=" + this.intrinsics +
                ", startIndex=" + this.startIndex +
                ", endIndex=" + this.endIndex +
                ")";
    }
}
