/*
 * Wraps the view model's key string as a Factory<String>. get and provide both end in
 * KeyModule.provide with a non-null check, and create returns a single shared instance.
 */
package com.sollalix.marketplace.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BahrainBusGoCardServiceScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BahrainBusGoCardServiceScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BahrainBusGoCardServiceScreenVM_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized on first access to INSTANCE, which the JVM does once and in a thread-safe way.
   */
  private static final class InstanceHolder {
    private static final BahrainBusGoCardServiceScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new BahrainBusGoCardServiceScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
