/*
 * Base application class that owns the Hilt application component manager and runs member
 * injection once, from onCreate, before the rest of startup.
 */
package com.lorvevia.app;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LorveViaApplication extends Application implements GeneratedComponentManagerHolder {
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ApplicationComponentSupplier(this));

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  public void hiltInternalInject() {
    // The flag means later calls have no effect, so injection happens at most once for each
    // application object.
    if (!injected) {
      injected = true;
      ((LorveViaApplication_GeneratedInjector) generatedComponent()).injectLorveViaApplication(UnsafeCasts.<LorveViaApplication>unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so the component exists before the superclass startup
    // code runs.
    hiltInternalInject();
    super.onCreate();
  }
}
