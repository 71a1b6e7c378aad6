/*
 * Supplies GigHomeScreenVM's key string as a Factory<String>. get delegates to provide, which
 * null-checks the result of KeyModule.provide, and create returns one shared instance.
 */
package com.sollalix.marketplace.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GigHomeScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GigHomeScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GigHomeScreenVM_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is built once, on the first create() call, and the JVM guarantees its
   * thread-safe initialization.
   */
  private static final class InstanceHolder {
    private static final GigHomeScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new GigHomeScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
