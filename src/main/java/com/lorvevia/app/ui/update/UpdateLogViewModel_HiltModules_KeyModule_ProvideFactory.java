/*
 * Supplies the UpdateLogViewModel key string: get() and provide() both return KeyModule.provide()
 * after Dagger's null check, and create() hands back UpdateLogKeyFactoryHolder.INSTANCE instead of
 * allocating a factory.
 */
package com.lorvevia.app.ui.update;

import di.UpdateLogKeyFactoryHolder;

public final class UpdateLogViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Provider {
  @Override
  public String get() {
    return provide();
  }

  public static UpdateLogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return UpdateLogKeyFactoryHolder.INSTANCE;
  }

  public static String provide() {
    String key = UpdateLogViewModel_HiltModules.KeyModule.provide();
    dagger.internal.Preconditions.checkNotNullFromProvides(key);
    return key;
  }
}
