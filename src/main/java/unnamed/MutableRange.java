/*
 * Mutable range record in which start, item and tag are fixed while end may be filled in later,
 * with Integer.MIN_VALUE meaning unset. build produces an nh from it, and equals and hashCode
 * cover all four fields.
 */
package unnamed;

public final class MutableRange {
    public final int start;
    public final Object item;
    public int end;
    public final String tag;

    public MutableRange(kh item, int i, int i2, String str, int i3) {
        // Flag value 4 in i3 leaves end as Integer.MIN_VALUE, and flag value 8 makes tag empty.
        // For example, i3 = 12 applies both defaults and ignores i2 and str.
        this(i, (i3 & 4) != 0 ? Integer.MIN_VALUE : i2, item, (i3 & 8) != 0 ? "" : str);
    }

    public final nh build(int i) {
        // A stored end wins, and i is used only while end is unset. When both are MIN_VALUE, kz0.b
        // is called with a message before the nh is built.
        int i2 = this.end;
        if (i2 == Integer.MIN_VALUE) {
            i2 = i;
        }
        if (i2 == Integer.MIN_VALUE) {
            kz0.b("Item.end should be set first");
        }
        return new nh(this.start, i2, this.item, this.tag);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MutableRange)) {
            return false;
        }
        MutableRange mutableRange = (MutableRange) obj;
        return r11.m(this.item, mutableRange.item) && this.start == mutableRange.start && this.end == mutableRange.end && r11.m(this.tag, mutableRange.tag);
    }

    /**
     * Because end is mutable and part of the hash, changing it while the object is a hash-set
     * element or map key breaks lookups.
     */
    public final int hashCode() {
        Object obj = this.item;
        return this.tag.hashCode() + oh0.b(this.end, oh0.b(this.start, (obj == null ? 0 : obj.hashCode()) * 31, 31), 31);
    }

    public final String toString() {
        return "MutableRange(item=" + this.item + ", start=" + this.start + ", end=" + this.end + ", tag=" + this.tag + ")";
    }

    public MutableRange(int i, int i2, Object obj, String str) {
        this.item = obj;
        this.start = i;
        this.end = i2;
        this.tag = str;
    }
}
