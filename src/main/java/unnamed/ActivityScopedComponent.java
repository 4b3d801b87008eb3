package unnamed;

import com.lorvevia.app.DaggerLorveViaApplication_HiltComponents_SingletonC.ActivityRetainedCImpl;
import com.lorvevia.app.DaggerLorveViaApplication_HiltComponents_SingletonC.FragmentCBuilder;
import com.lorvevia.app.DaggerLorveViaApplication_HiltComponents_SingletonC.SingletonCImpl;
import com.lorvevia.app.DaggerLorveViaApplication_HiltComponents_SingletonC.ViewCBuilder;
import com.lorvevia.app.DaggerLorveViaApplication_HiltComponents_SingletonC.ViewModelCBuilder;
import com.lorvevia.app.LorveViaApplication_HiltComponents;
import com.lorvevia.app.MainActivity;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Activity-level component. Every child builder it returns shares the same app and activity
 * components.
 */
public final class ActivityScopedComponent extends LorveViaApplication_HiltComponents.ActivityC {
   /**
    * Reference to this instance, passed to each fragment builder as its parent component.
    */
   public final ActivityScopedComponent self = this;
   /**
    * Passed to every fragment and ViewModel builder created here, so those builders share one app
    * component.
    */
   public final SingletonCImpl appComponent;
   public final ActivityRetainedCImpl activityComponent;

   /**
    * Both arguments are stored as given, with no null checks.
    */
   public ActivityScopedComponent(SingletonCImpl appComponent, ActivityRetainedCImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
   }

   @Override
   public final FragmentComponentBuilder fragmentComponentBuilder() {
      // Reads the self field rather than using this, though the two refer to the same object.
      ActivityScopedComponent component = this.self;
      // Returns a new builder on each call, carrying all three components so fragment components
      // can reach app, retained and activity-level bindings.
      return new FragmentCBuilder(this.appComponent, this.activityComponent, component);
   }

   @Override
   public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call gets a new ViewModel component builder along with the current key map.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(this.getViewModelKeys(), new ViewModelCBuilder(this.appComponent, this.activityComponent));
   }

   @Override
   public final ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Unlike the fragment builder, this gets only the app and retained components, not this
      // activity component, and each call makes a fresh builder.
      return new ViewModelCBuilder(this.appComponent, this.activityComponent);
   }

   @Override
   public final Map getViewModelKeys() {
      // Keys are fully qualified ViewModel class names. Hilt checks this map to decide which
      // ViewModels its factory may create.
      Map mutableMap = new LinkedHashMap(5);
      // Every value is true, so only the presence of a key matters; LinkedHashMap keeps these
      // three names in the order they are put.
      mutableMap.put("com.lorvevia.app.ui.notification.NotificationViewModel", true);
      mutableMap.put("com.lorvevia.app.ui.update.UpdateLogViewModel", true);
      mutableMap.put("com.lorvevia.app.ui.update.UpdateViewModel", true);
      // The returned map is read-only in either branch.
      if (mutableMap.isEmpty()) {
         mutableMap = Collections.emptyMap();
      } else {
         mutableMap = Collections.unmodifiableMap(mutableMap);
      }

      // Wraps the name-keyed map for Dagger's class-keyed lookup. A new map is built on every
      // call, so callers never share one instance.
      return LazyClassKeyMap.of(mutableMap);
   }

   @Override
   public final ViewComponentBuilder viewComponentBuilder() {
      // Built with no arguments, so unlike the other builders it is not handed the app, retained
      // or activity components.
      return new ViewCBuilder();
   }

   @Override
   public final void injectMainActivity(MainActivity mainActivity) {
   }
}
