/*
 * Wraps a ve1 measure result together with the layout data of one page of list entries, and
 * forwards every ve1 method to that result. copyWithOffset shifts the page by delta. It first
 * checks that the new index stays in range and that the shift fits inside the room left at the
 * first and last entries after padding. It then moves each entry's offsets in place and returns a
 * new page that shares the same list; any failed check returns null. getPackedSize packs two of
 * the result's values into one long.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class LazyListMeasuredPage implements ve1 {
    public final i81 item;
    public final int index;
    public final boolean reverseLayout;
    public final float spacing;
    public final ve1 measureResult;
    public final float offset;
    public final boolean isCompleted;
    public final n40 layoutInfo;
    public final f90 placementSpec;
    public final long position;
    public final int crossAxisSize;
    /**
     * The constructor stores the list as given, and copyWithOffset passes the same list on.
     * Entries shifted there therefore change for both the old page and the new one.
     */
    public final List items;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final int spanCount;
    public final os1 alignment;
    public final int totalHeight;
    public final int lineCount;

    public LazyListMeasuredPage(i81 item, int index, boolean reverseLayout, float spacing, ve1 measureResult,
            float offset, boolean isCompleted, n40 layoutInfo, f90 placementSpec, long position, int crossAxisSize,
            List items, int beforeContentPadding, int afterContentPadding, int spanCount, os1 alignment,
            int totalHeight, int lineCount) {
        this.item = item;
        this.index = index;
        this.reverseLayout = reverseLayout;
        this.spacing = spacing;
        this.measureResult = measureResult;
        this.offset = offset;
        this.isCompleted = isCompleted;
        this.layoutInfo = layoutInfo;
        this.placementSpec = placementSpec;
        this.position = position;
        this.crossAxisSize = crossAxisSize;
        this.items = items;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.spanCount = spanCount;
        this.alignment = alignment;
        this.totalHeight = totalHeight;
        this.lineCount = lineCount;
    }

    @Override
    public final Map a() {
        return measureResult.a();
    }

    @Override
    public final void b() {
        measureResult.b();
    }

    @Override
    public final in0 c() {
        return measureResult.c();
    }

    @Override
    public final int d() {
        return measureResult.d();
    }

    @Override
    public final en0 e() {
        return measureResult.e();
    }

    @Override
    public final en0 f() {
        return measureResult.f();
    }

    @Override
    public final int g() {
        return measureResult.g();
    }

    public final LazyListMeasuredPage copyWithOffset(int delta, boolean updateAnimations) {
        // Every failed precondition falls through to the final null. The page must not be
        // completed, must hold entries and a non-null item, and the new index must lie between 0
        // and item.a() - 1.
        if (!this.isCompleted) {
            List items = this.items;
            if (!items.isEmpty()) {
                i81 item = this.item;
                if (item != null) {
                    int itemCount = item.a();
                    // Example: index 3 with delta 2 gives newIndex 1; with delta 4 it would be -1,
                    // and the method returns null.
                    int newIndex = index - delta;
                    if (newIndex >= 0 && newIndex < itemCount) {
                        i81 first = (i81) yv.y0(items);
                        i81 last = (i81) yv.F0(items);
                        if (!first.o && !last.o) {
                            int firstOffset = first.j;
                            int afterPadding = this.afterContentPadding;
                            int beforePadding = this.beforeContentPadding;
                            // the shift must stay within the visible range
                            if (delta < 0) {
                                // For a negative delta, each end's room is a() + j minus its
                                // padding. For example, first a()=50, j=-30 and before padding 0
                                // give 20. If the last end gives 140, delta -10 succeeds and delta
                                // -20 returns null.
                                int firstEnd = first.a() + firstOffset - beforePadding;
                                int lastOffset = last.j;
                                if (Math.min(firstEnd, last.a() + lastOffset - afterPadding) <= -delta) {
                                    return null;
                                }
                            } else if (Math.min(beforePadding - firstOffset, afterPadding - last.j) <= delta) {
                                return null;
                            }
                            int size = items.size();
                            for (int itemIndex = 0; itemIndex < size; itemIndex++) {
                                i81 current = (i81) items.get(itemIndex);
                                int[] offsets = current.q;
                                // Entries with o set keep their place. Every other entry moves j
                                // and each odd index of q by delta.
                                if (!current.o) {
                                    current.j += delta;
                                    int length = offsets.length;
                                    for (int slot = 0; slot < length; slot++) {
                                        // only odd entries are shifted
                                        if ((slot & 1) != 0) {
                                            offsets[slot] += delta;
                                        }
                                    }
                                    // When updateAnimations is true, oh0.s is called once per
                                    // element of b, each time with g applied to key g on i.a cast
                                    // to ri1.
                                    if (updateAnimations) {
                                        int placeableCount = current.b.size();
                                        for (int placeable = 0; placeable < placeableCount; placeable++) {
                                            a71 animator = current.i;
                                            Object key = current.g;
                                            oh0.s(((ri1) animator.a).g(key));
                                        }
                                    }
                                }
                            }
                            // The copy keeps measureResult, paddings and sizes and takes newIndex.
                            // reverseLayout is set when the old page had it or when delta is
                            // positive.
                            boolean scrolled = this.reverseLayout || delta > 0;
                            return new LazyListMeasuredPage(this.item, newIndex, scrolled, delta, measureResult,
                                    offset, this.isCompleted, layoutInfo, this.placementSpec, this.position,
                                    crossAxisSize, items, this.beforeContentPadding, this.afterContentPadding,
                                    spanCount, alignment, this.totalHeight, lineCount);
                        }
                    }
                }
            }
        }
        return null;
    }

    public final long getPackedSize() {
        ve1 result = this.measureResult;
        // g() fills the high 32 bits and d() the low 32. The 0xffffffffL mask stops a negative d()
        // from sign-extending: g()=3 and d()=-1 give 0x00000003FFFFFFFF instead of -1.
        return (long) result.g() << 32 | result.d() & 0xffffffffL;
    }
}
