/*
 * Runs one of four actions picked by kind, using six untyped fields whose meaning depends on that
 * kind. Kinds 0 and 1 launch a labelled coroutine task through AppUiHelpers. Kind 2 updates an
 * item binding, and every other kind passes a bundle of launch parameters to a callback. Each
 * constructor fixes the kind and places its arguments into the fields that the branch later casts
 * back, so a kind must be paired with arguments of matching types.
 */
package unnamed;

import android.content.Context;

public final class ScopedActionDispatcher implements Action {
   public final int kind;
   public final Object callbacks;
   public final Object otherState;
   public final Object context;
   public final Object params;
   public final Object scope;
   public final Object state;

   /**
    * Builds the kind 1 action. The view model goes into callbacks and the second holder into
    * otherState.
    */
   public ScopedActionDispatcher(TaskScope scope, Context context, MultiRoleHolder state, AdvancedFeaturesViewModel callbacks, MultiRoleHolder otherState, MutableValue params) {
      this.kind = 1;
      this.scope = scope;
      this.context = context;
      this.state = state;
      this.callbacks = callbacks;
      this.otherState = otherState;
      this.params = params;
   }

   /**
    * Builds a kind 3 action. Kind 3 has no named case, so it reaches the callback launch in the
    * default branch.
    */
   public ScopedActionDispatcher(UnaryCallback callbacks, TaskScope scope, MutableValue otherState, Context context, MutableValue state, MutableValue params) {
      this.kind = 3;
      this.callbacks = callbacks;
      this.scope = scope;
      this.otherState = otherState;
      this.context = context;
      this.state = state;
      this.params = params;
   }

   /**
    * General form that takes the kind explicitly. The caller must place each argument in the field
    * that kind's branch reads.
    */
   public ScopedActionDispatcher(Object scope, Object context, Object callbacks, Object otherState, Object state, Object params, int kind) {
      this.kind = kind;
      this.scope = scope;
      this.context = context;
      this.callbacks = callbacks;
      this.otherState = otherState;
      this.state = state;
      this.params = params;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      // Starts at 1 and is lowered only in kind 2, when the key is unchanged.
      int changed = 1;
      UnitObject unit = UnitObject.INSTANCE;
      switch (kind) {
         case 0: {
            TaskScope taskScope = (TaskScope)this.scope;
            Context context = (Context)this.context;
            Integer value = (Integer)this.callbacks;
            SettingValue first = (SettingValue)this.otherState;
            MultiRoleHolder holder = (MultiRoleHolder)this.state;
            SettingValue second = (SettingValue)this.params;
            AppUiHelpers.launchFromContext(
               taskScope,
               context,
               "全局插帧",
               new FrameRateSettingCoroutine(value, context, first, holder, second, null, 0)
            );
            return unit;
         }
         case 1: {
            TaskScope taskScope = (TaskScope)this.scope;
            Context context = (Context)this.context;
            MultiRoleHolder holder = (MultiRoleHolder)this.state;
            AdvancedFeaturesViewModel viewModel = (AdvancedFeaturesViewModel)this.callbacks;
            MultiRoleHolder otherHolder = (MultiRoleHolder)this.otherState;
            MutableValue value = (MutableValue)this.params;
            // Passes the applier the inverse of the Monster+ state currently read from the holder.
            boolean enable = !AdvancedFeatures.isMonsterPlusModeEnabled(holder);
            AppUiHelpers.launchFromContext(
               taskScope,
               context,
               "Monster+",
               new NetworkSettingsApplier(viewModel, enable, context, holder, otherHolder, value, null)
            );
            return unit;
         }
         case 2: {
            ItemBinding binding = (ItemBinding)this.scope;
            HostRef source = (HostRef)this.context;
            ItemKey item = (ItemKey)this.callbacks;
            String key = (String)this.otherState;
            Object[] args = (Object[])this.params;
            int itemChanged;
            if (binding.item != item) {
               binding.item = item;
               itemChanged = 1;
            } else {
               itemChanged = 0;
            }

            // If the key differs, changed stays 1; if it is equal, changed takes the item result.
            // So a new item with the same key gives 1, and the same item and key give 0.
            if (!ComposeUtils.objectsEqual(binding.key, key)) {
               binding.key = key;
            } else {
               changed = itemChanged;
            }

            // Source, config and args are always overwritten, even when nothing counts as changed.
            binding.source = source;
            binding.config = this.state;
            binding.args = args;
            ListenerHandle registration = binding.registration;
            // Re-register only when the item or key changed.
            if (registration != null && changed != 0) {
               ((ComponentHolder2)registration).removeListener();
               binding.registration = null;
               binding.refresh();
            }

            return unit;
         }
         default: {
            UnaryCallback callback = (UnaryCallback)this.callbacks;
            TaskScope taskScope = (TaskScope)this.scope;
            MutableValue first = (MutableValue)this.otherState;
            Context context = (Context)this.context;
            MutableValue second = (MutableValue)this.state;
            MutableValue third = (MutableValue)this.params;
            // Wraps the scope, the context and the three mutable values into one LaunchParams,
            // which is the callback's only argument.
            callback.invoke(new LaunchParams(taskScope, first, second, third, context));
            return unit;
         }
      }
   }
}
