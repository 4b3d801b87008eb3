/*
 * An immutable pair of int offsets with value equality. The constructor accepts start equal to
 * end, so an empty range such as (3, 3) is valid.
 */
package unnamed;

public final class TextRange {
   public final int start;
   public final int end;

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else if(!(other instanceof TextRange)) {
         result = false;
      } else if(this.start != ((TextRange)other).start) {
         result = false;
      } else if(this.end != ((TextRange)other).end) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Interval(start=");
      builder.append(this.start);
      builder.append(", end=");
      builder.append(this.end);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // Combines the two as 31 * start + end; for example, (2, 5) hashes to 67, and its toString
      // gives "Interval(start=2, end=5)".
      int startHash = Integer.hashCode(this.start);
      return Integer.hashCode(this.end) + startHash * 31;
   }

   public TextRange(int start, int end) {
      super();
      this.start = start;
      this.end = end;
      // The fields are assigned before validation; a negative start, or an end below start, is
      // passed to Require.fail.
      if(!(start >= 0)) {
         String message = "negative start index";
         Require.fail(message);
      }

      if(!(end >= start)) {
         String message = "end index greater than start";
         Require.fail(message);
      }

   }
}
