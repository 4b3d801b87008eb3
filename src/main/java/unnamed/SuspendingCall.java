/*
 * Resume state for owner.waitUntilOpen: resuming stores the result, sets the sign bit of label,
 * and calls that method again with itself.
 */
package unnamed;

public final class SuspendingCall extends Continuation2 {
   public Object result;
   public int label;
   public final GatedDensity owner;

   public SuspendingCall(GatedDensity owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.waitUntilOpen(this);
   }
}
