/*
 * Keeps a single OwnerRef, set once at construction, behind the Disposable type.
 */
package unnamed;

public final class OwnerHolder implements Disposable {
   public final OwnerRef owner;

   public OwnerHolder(OwnerRef owner) {
      super();
      this.owner = owner;
   }
}
