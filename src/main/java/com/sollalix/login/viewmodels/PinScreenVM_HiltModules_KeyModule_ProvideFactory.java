/*
 * Supplies the PinScreenVM key string as a Factory<String>. get and the static provide both
 * delegate to KeyModule.provide, wrapped in a non-null check, and create hands out one shared
 * instance.
 */
package com.sollalix.login.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PinScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PinScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PinScreenVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded on the first create() call, so the single instance is built lazily
   * and the JVM makes its initialization thread-safe. Sharing it is fine because the factory has
   * no fields.
   */
  private static final class InstanceHolder {
    private static final PinScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PinScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
