/*
 * Registers NotificationViewModel with Hilt in two parts. BindsModule, installed in the view model
 * component, binds it into the Hilt view model map. KeyModule, installed in the activity-retained
 * component, adds its key to the key set.
 */
package com.lorvevia.app.ui.notification;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = NotificationViewModel.class
)
public final class NotificationViewModel_HiltModules {
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationViewModel vm);
  }

  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key is the view model's fully qualified class name written as a literal, so moving or
      // renaming the class leaves it stale.
      return "com.lorvevia.app.ui.notification.NotificationViewModel";
    }
  }
}
