/*
 * Maps each long to itself, over the endpoints and mode handed to the base class.
 */
package unnamed;

public final class IdentityLongMapping extends BaseLongMapping {
   @Override
   public final long mapLong(long v) {
      return v;
   }

   public IdentityLongMapping(RangeEndpoint start, RangeEndpoint end, int mode) {
      super(start, end, mode);
   }
}
