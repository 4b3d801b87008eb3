package com.lorvevia.app.ui.update;

import di.UpdateLogKeyFactoryHolder;

public final class UpdateLogViewModel_HiltModules_KeyModule_ProvideFactory implements S0.a_2 {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the holder's INSTANCE instead of creating a new factory.
   */
  public static UpdateLogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return UpdateLogKeyFactoryHolder.INSTANCE;
  }

  public static String provide() {
    // Same string as KeyModule.provide(); get() only delegates here.
    String key = UpdateLogViewModel_HiltModules.KeyModule.provide();
    i1.a_2.f(key);
    return key;
  }
}
