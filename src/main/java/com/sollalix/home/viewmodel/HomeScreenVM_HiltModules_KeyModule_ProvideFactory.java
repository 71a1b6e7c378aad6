/*
 * Gives Dagger the HomeScreenVM key string through a Factory that delegates to
 * KeyModule.provide(), with checkNotNullFromProvides rejecting null.
 */
package com.sollalix.home.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Shares one instance, since the factory holds no fields.
   */
  public static HomeScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static, so callers can get the key without a factory object.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeScreenVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
