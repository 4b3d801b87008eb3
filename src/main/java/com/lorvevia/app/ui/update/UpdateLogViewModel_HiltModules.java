/*
 * Registers UpdateLogViewModel with Hilt in two halves: KeyModule, installed in the
 * activity-retained component, contributes a key to the view model key set, and BindsModule, in
 * the view model component, binds the class into the view model map.
 */
package com.lorvevia.app.ui.update;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = UpdateLogViewModel.class
)
public final class UpdateLogViewModel_HiltModules {
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @HiltViewModelMap.KeySet
    public static java.lang.String provide() {
      // The string equals the fully qualified name of UpdateLogViewModel, so moving or renaming
      // that class without editing it leaves the key out of step with the class.
      return "com.lorvevia.app.ui.update.UpdateLogViewModel";
    }
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @HiltViewModelMap
    public abstract ViewModel binds(UpdateLogViewModel vm);
  }
}
