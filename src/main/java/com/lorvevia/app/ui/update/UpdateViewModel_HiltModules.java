/*
 * Registers UpdateViewModel with Hilt: KeyModule, in the activity-retained component, adds the
 * class name to the view model key set, while BindsModule, in the view model component, binds
 * UpdateViewModel into the view model map.
 */
package com.lorvevia.app.ui.update;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = UpdateViewModel.class
)
public final class UpdateViewModel_HiltModules {
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @HiltViewModelMap.KeySet
    public static java.lang.String provide() {
      return "com.lorvevia.app.ui.update.UpdateViewModel";
    }
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @HiltViewModelMap
    public abstract ViewModel binds(UpdateViewModel vm);
  }
}
