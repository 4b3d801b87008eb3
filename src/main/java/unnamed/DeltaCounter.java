/*
 * Mutable holder of one int count; equality, hash and string form all depend only on that count.
 * Changing count while an instance sits in a hash-based collection moves its hash, so the
 * collection can no longer find it.
 */
package unnamed;

public final class DeltaCounter {
   public int count;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeltaCounter)) {
         return false;
      } else {
         DeltaCounter counter = (DeltaCounter)other;
         return this.count == counter.count;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.count);
   }

   @Override
   public final String toString() {
      return MessageBuilder.format(this.count, "DeltaCounter(count=", ")");
   }
}
