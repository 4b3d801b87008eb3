/*
 * Supplies the UpdateViewModel key string: get() and provide() return KeyModule.provide() after
 * Dagger's null check, which passes because that method returns a literal, and create() returns
 * UpdateKeyFactoryHolder.INSTANCE.
 */
package com.lorvevia.app.ui.update;

import di.UpdateKeyFactoryHolder;

public final class UpdateViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Provider {
  @Override
  public String get() {
    return provide();
  }

  public static UpdateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return UpdateKeyFactoryHolder.INSTANCE;
  }

  public static String provide() {
    String key = UpdateViewModel_HiltModules.KeyModule.provide();
    dagger.internal.Preconditions.checkNotNullFromProvides(key);
    return key;
  }
}
