/*
 * getNeighborIndex returns the index of the TimelineItem from CollectionsKt.F0(page.l) plus one
 * when next is true, or otherwise the index of the one from y0 minus one.
 */
package unnamed;

public final class WheelState {
   public int index;
   public Bounds range;
   public boolean enabled;
   public int count;
   public float scale;

   public static int getNeighborIndex(LazyListMeasuredPage page, boolean next) {
      int result;
      if(next) {
         result = ((TimelineItem)CollectionsKt.F0(page.l)).index + 1;
      } else {
         result = ((TimelineItem)CollectionsKt.y0(page.l)).index - 1;
      }

      return result;
   }
}
