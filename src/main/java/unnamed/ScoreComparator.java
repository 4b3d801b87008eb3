/*
 * Orders TimelineItems by the integer score ItemScorer gives each item's id. Orders 0 and 1 sort
 * ascending, while 2 and any other value sort descending.
 */
package unnamed;

import java.util.Comparator;

public final class ScoreComparator implements Comparator {
    public final int order;
    public final ItemScorer scorer;

    public ScoreComparator(ItemScorer scorer, int order) {
        this.order = order;
        this.scorer = scorer;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = this.order;
        ItemScorer itemScorer = this.scorer;
        switch (i) {
            case 0:
                // Integer.compareTo cannot overflow the way a subtraction could. For example,
                // scores 3 and 7 give a negative result, so the lower score sorts first.
                return Integer.valueOf(itemScorer.score(((TimelineItem) obj).id)).compareTo(Integer.valueOf(itemScorer.score(((TimelineItem) obj2).id)));
            case 1:
                return Integer.valueOf(itemScorer.score(((TimelineItem) obj).id)).compareTo(Integer.valueOf(itemScorer.score(((TimelineItem) obj2).id)));
            case 2:
                // The operands are swapped, so scores 3 and 7 give a positive result and the
                // higher score sorts first.
                return Integer.valueOf(itemScorer.score(((TimelineItem) obj2).id)).compareTo(Integer.valueOf(itemScorer.score(((TimelineItem) obj).id)));
            default:
                return Integer.valueOf(itemScorer.score(((TimelineItem) obj2).id)).compareTo(Integer.valueOf(itemScorer.score(((TimelineItem) obj).id)));
        }
    }
}
