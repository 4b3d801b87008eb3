/*
 * Declares a contract whose subclasses report visibility, attachment, enabled and focus flags, a
 * mode, a duration and a modifier chain, and do the measuring, attaching, detaching, releasing and
 * disposing against a composition unit. Only the default position and four lifecycle hooks have
 * bodies here. The position is an empty map and the hooks do nothing, so a subclass overrides only
 * the ones it needs.
 */
package unnamed;

import java.util.Set;

public abstract class AbstractLayoutHandler {
   public abstract boolean isVisible();

   public abstract boolean isAttached();

   public abstract boolean isEnabled();

   public abstract boolean isFocused();

   public abstract HandlerMode getMode();

   public abstract long getDuration();

   public abstract ContextChain getModifiers();

   public abstract void setListeners(Set listeners);

   public abstract void setState(ObserverState state);

   public abstract DispatchResult measure(ActionDispatcher d);

   public abstract void dispose(CompositionUnit unit);

   public abstract void detach(CompositionUnit unit);

   public abstract ScopeMap createAnimation(CompositionUnit unit, Checkable checkable, Function2 content);

   public abstract void attach(CompositionUnit unit, Function2 content);

   public abstract void release(CompositionUnit unit);

   public abstract Measurer createMeasurer(MeasurerSpec spec);

   public abstract ScopeMap composite(CompositionUnit unit, Checkable checkable, ScopeMap scopes);

   public PersistentMap getDefaultPosition() {
      return DefaultMaps.EMPTY;
   }

   public void onAttach(Composer composer) {
   }

   public void onReset() {
   }

   public void onDraw(Composer composer) {

   }

   public void onPause() {
   }
}
