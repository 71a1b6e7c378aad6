/*
 * Provides the MainContainerHomeScreenVM key to Dagger as a Factory<String>, delegating to
 * KeyModule.provide() and checking the value with checkNotNullFromProvides, which throws on null.
 */
package com.sollalix.home.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainContainerHomeScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainContainerHomeScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MainContainerHomeScreenVM_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the single instance is built when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final MainContainerHomeScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainContainerHomeScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
