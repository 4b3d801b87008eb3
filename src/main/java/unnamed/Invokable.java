/*
 * Holds an optional callback that invokeCallback calls with this object, doing nothing when unset;
 * subclasses implement apply.
 */
package unnamed;

public abstract class Invokable {
   public SuspendFunction callback;

   public SuspendFunction getCallback() {
      return this.callback;
   }

   public final void invokeCallback() {
      SuspendFunction callback = this.getCallback();
      if (callback != null) {
         callback.invoke(this);
      }
   }

   public void setCallback(EntryLoader callback) {
      this.callback = callback;
   }

   public abstract void apply(EventData data);
}
