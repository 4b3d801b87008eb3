/*
 * Runs a stored action by sending the stored callback a Command that wraps it, with the command's
 * number picked from mode: 0 gives 4, 1 gives 3, 2 gives 5 and any other mode gives 2. invoke
 * always returns UnitObject.INSTANCE.
 */
package unnamed;

public final class ActionRunner implements Action {
   public final ActionCallback callback;
   public final Action action;
   public final int mode;

   @Override
   public final Object invoke() {
      int currentMode = this.mode;
      Object unit = UnitObject.INSTANCE;
      Action target = this.action;
      ActionCallback handler = this.callback;
      switch(currentMode) {
      case 0:
         handler.invoke(new Command(target, 4));
         break;
      case 1:
         handler.invoke(new Command(target, 3));
         break;
      case 2:
         handler.invoke(new Command(target, 5));
         break;
      default:
         handler.invoke(new Command(target, 2));
      }

      return unit;
   }

   public ActionRunner(ActionCallback callback, Action action, int mode) {
      this.mode = mode;
      this.callback = callback;
      this.action = action;
   }
}
