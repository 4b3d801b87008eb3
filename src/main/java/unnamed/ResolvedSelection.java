/*
 * On each b() call, reads the target line number from valueState and takes the two offsets packed
 * in layout.j(index). Any offset not on that line is moved onto it, or onto the last line when the
 * number reaches lines.f, and source.a is returned for one of them.
 */
package unnamed;

public final class ResolvedSelection implements tm0 {
    public final m61 valueState;
    public final ig2 source;
    public final int index;
    public final int anchor;
    public final ih2 direction;

    public ResolvedSelection(ig2 source,
            int index,
            int anchor,
            ih2 direction,
            m61 valueState) {
        this.source = source;
        this.index = index;
        this.anchor = anchor;
        this.direction = direction;
        this.valueState = valueState;
    }

    @Override
    public final Object b() {
        int targetLine = ((Number) valueState.getValue()).intValue();
        var colIndex = (direction.a() ^ (direction.m() == w40.CROSSED));

        cz2 layout = source.f;
        long cursorOffsets = layout.j(index);
        int lineOffsets = lz2.c;

        // High 32 bits give one offset, low 32 bits the other: 0x0000000500000009 yields 5 and 9.
        int idxLine = ((int) (cursorOffsets >> 32));
        bh1 lines = layout.b;

        if (lines.d(idxLine) != targetLine) {
            idxLine = targetLine >= lines.f ? layout.g(lines.f - 1) : layout.g(targetLine);
        }

        int offsetLine = (int) (cursorOffsets & 0xFFFFFFFF);
        if (lines.d(offsetLine) != targetLine) {
            offsetLine = targetLine >= lines.f ? lines.c(lines.f - 1, false) : lines.c(targetLine, false);
        }

        // An offset equal to anchor gives way to the other; otherwise colIndex and index pick one.
        if (idxLine == anchor) {
            return source.a(offsetLine);
        } else if (offsetLine == anchor) {
            return source.a(idxLine);
        } else {
            int target = colIndex ? (index > offsetLine ? offsetLine : idxLine) : (index >= idxLine ? offsetLine : idxLine);
            return source.a(target);
        }
    }
}
