/*
 * A view over an is1 bounded by start and end, where size is end minus start. intAt reads the int
 * array f offset by start, and objectAt reads array h offset by end. kind is 0 for the no-argument
 * constructor, in which case toString returns "", and 1 when built on a source.
 */
package unnamed;

public final class SliceCursor {
    public final int kind;
    public Object backing;
    public int position;
    public int start;
    public int end;

    public SliceCursor() {
        this.kind = 0;
    }

    public final int size() {
        return this.end - this.start;
    }

    public final int intAt(int i) {
        return ((is1) this.backing).f[this.start + i];
    }

    public final Object objectAt(int i) {
        return ((is1) this.backing).h[this.end + i];
    }

    @Override
    public final String toString() {
        return this.kind != 0 ? super.toString() : "";
    }

    public SliceCursor(is1 source) {
        this.backing = source;
        this.kind = 1;
    }
}
