/*
 * Value key for one composition frame: two keys are equal when groupKey and groupOffset both
 * match, the sourceInfo argument is not stored, and toString prints it as null.
 */
package unnamed;

public final class StackTraceFrameKey {
    public final int groupKey;
    public final Integer groupOffset;

    public StackTraceFrameKey(int groupKey, h40 sourceInfo, Integer groupOffset) {
        this.groupKey = groupKey;
        this.groupOffset = groupOffset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StackTraceFrameKey)) {
            return false;
        }
        StackTraceFrameKey frame = (StackTraceFrameKey) other;
        if (this.groupKey != frame.groupKey) {
            return false;
        }
        if (!r11.m(null, null)) {
            return false;
        }
        if (!r11.m(this.groupOffset, frame.groupOffset)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: groupKey 5 and groupOffset 7 give (5 * 31 + 0) * 31 + 7 = 4812; a null offset
        // adds 0.
        int result = (Integer.hashCode(this.groupKey) * 31 + 0) * 31;
        Integer groupOffset = this.groupOffset;
        return result + (groupOffset != null ? groupOffset.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ComposeStackTraceFrame(groupKey=" + this.groupKey + ", sourceInfo=" + null + ", groupOffset=" + this.groupOffset + ")";
    }
}
