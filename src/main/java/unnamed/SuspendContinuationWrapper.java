/*
 * Resumes a suspended perform call on its owner. Each resumption stores the result, sets the top
 * bit of label and calls perform again with this continuation, passing null and 0.
 */
package unnamed;

public final class SuspendContinuationWrapper extends Continuation2 {
   public Object result;
   public int label;
   public final SuspendTarget owner;

   public SuspendContinuationWrapper(SuspendTarget owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.perform(null, 0.0f, this);
   }
}
