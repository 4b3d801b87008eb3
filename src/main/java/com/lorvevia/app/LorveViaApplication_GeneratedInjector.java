/*
 * Declares the injection entry point for the application object and installs it in the singleton
 * component.
 */
package com.lorvevia.app;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = LorveViaApplication.class
)
public interface LorveViaApplication_GeneratedInjector {
  /**
   * Implemented by SingletonCImpl, where the body is empty.
   */
  void injectLorveViaApplication(LorveViaApplication lorveViaApplication);
}
