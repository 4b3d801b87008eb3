/*
 * Method reference that resolves to itself and routes getValue through get. reset is forwarded to
 * the target, which must itself implement ResettableSource or the cast throws ClassCastException.
 */
package unnamed;

public class LazyValue2 extends MethodRef implements ResettableSource {
   @Override
   public final Resolvable resolve() {
      ConfigParser.INSTANCE.getClass();
      return this;
   }

   @Override
   public final Object getValue() {
      return this.get();
   }

   public LazyValue2(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }

   @Override
   public Object get() {
      this.reset();
      throw null;
   }

   @Override
   public final void reset() {
      ((ResettableSource)this.getTarget()).reset();
   }
}
