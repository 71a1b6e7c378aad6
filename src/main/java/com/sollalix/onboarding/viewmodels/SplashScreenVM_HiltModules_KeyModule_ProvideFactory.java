/*
 * Wraps KeyModule.provide as a Factory<String> with no state. create always returns one shared
 * instance held in a nested holder class, and get delegates to the static provide.
 */
package com.sollalix.onboarding.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SplashScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key never
    // enters the key set.
    return Preconditions.checkNotNullFromProvides(SplashScreenVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SplashScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplashScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
