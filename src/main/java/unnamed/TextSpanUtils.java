/*
 * Returns the ranges of text.e, optionally filtered by a predicate on each range's a field, that
 * meet start..end. Outside the whole-text case, each kept range is copied with offsets relative to
 * start.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class TextSpanUtils {
    public static final oh EMPTY_TEXT = new oh("");

    public static final List getLocalRanges(oh text, int start, int end,
            f2 predicate) {
        // An empty request and a text without ranges both return null rather than an empty list.
        if (start == end) return null;

        List l = text.e;
        if (l == null) return null;

        // Whole text requested: ranges keep their offsets
        if (start == 0 && end >= text.f.length()) {
            if (predicate == null) {
                // Without a predicate the text's own list object is returned, not a copy.
                return l;
            }

            List filtered = new ArrayList<>(l.size());
            int size = l.size();

            for (int idx = 0; idx < size; idx++) {
                Object it = l.get(idx);
                boolean keep = ((Boolean) predicate.invoke(((nh) it).a)).booleanValue();
                if (keep) {
                    filtered.add(it);
                }
            }

            return filtered;
        }

        List filtered = new ArrayList<>(l.size());
        int numElements = l.size();

        for (int i = 0; i < numElements; i++) {
            nh range = (nh) l.get(i);
            boolean match;
            if (predicate != null) {
                match = ((Boolean) predicate.invoke(range.a)).booleanValue();
            } else {
                match = true;
            }

            if (match && intersect(start, end, range.b, range.c)) {
                // Clip the range to [start, end] and shift it so that start becomes 0
                nh copy = new nh(w30.p(range.b, start,
                                end) - start,
                        w30.p(range.c, start,
                                end) - start,
                        (kh) range.a,
                        range.d);

                filtered.add(copy);
            }
        }

        return filtered;
    }

    // True when the two ranges overlap, or when one is empty and both start at the same offset.
    public static final boolean intersect(int lStart, int lEnd, int rStart, int rEnd) {
        // & binds tighter than |: with 5..10 and 3..8, 5<8 and 3<10 overlap; with 4..4 and 4..9
        // the overlap test fails, but the empty range at 4 still counts.
        return lStart < rEnd & rStart < lEnd | (lStart == lEnd | rStart == rEnd) & lStart == rStart;
    }
}
