/*
 * Declares the injection entry point for MainActivity and installs it in the activity component.
 */
package com.lorvevia.app;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MainActivity.class
)
public interface MainActivity_GeneratedInjector {
  /**
   * Called from Hilt_MainActivity.inject, whose injected flag limits it to one call.
   */
  void injectMainActivity(MainActivity mainActivity);
}
