/*
 * Supplies a boxed int from a Holder: mode 0 returns the size from holder.getInfo(), and any other
 * mode returns the k field of the LazyListMeasuredPage currently in holder.valueState.
 */
package unnamed;

public final class ValueSupplier implements Action {
   public final int mode;
   public final Holder holder;

   public ValueSupplier(Holder holder, int mode) {
      this.mode = mode;
      this.holder = holder;
   }

   @Override
   public final Object run() {
      int currentMode = this.mode;
      Holder source = this.holder;
      int value;
      switch(currentMode) {
      case 0:
         value = source.getInfo().size;
         break;
      default:
         value = ((LazyListMeasuredPage)source.valueState.getValue()).k;
      }

      return Integer.valueOf(value);
   }
}
