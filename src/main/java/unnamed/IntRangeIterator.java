/*
 * Walks integers from first toward last by step, yielding last itself as the final value; an empty
 * range starts with hasMore false.
 */
package unnamed;

public final class IntRangeIterator extends IntIteratorBase {
   public final int step;
   public final int last;
   public boolean hasMore;
   public int next;

   public IntRangeIterator(int first, int last, int step) {
      this.step = step;
      this.last = last;
      boolean hasElements;
      if (step > 0) {
         hasElements = first <= last;
      } else {
         hasElements = first >= last;
      }

      this.hasMore = hasElements;
      // For an empty range next is set to last, so the first nextInt sees next == last with
      // hasMore false and reports no element.
      this.next = !hasElements ? last : first;
   }

   @Override
   public final boolean hasNext() {
      return this.hasMore;
   }

   @Override
   public final int nextInt() {
      int next = this.next;
      // Reaching last ends the walk by clearing hasMore; for example 1 to 7 with step 3 yields 1,
      // 4, 7.
      if (next == this.last) {
         if (this.hasMore) {
            this.hasMore = false;
         } else {
            Log2.noSuchElement();
            return 0;
         }
      } else {
         this.next = this.step + next;
      }

      return next;
   }
}
