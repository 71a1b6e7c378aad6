/*
 * Provides RhfScreenVM_HiltModules.KeyModule.provide() to Dagger as a String Factory. One
 * stateless instance is shared through create().
 */
package com.sollalix.paymentservices.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RhfScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RhfScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This raises a NullPointerException if the module's provide() yields null.
    return Preconditions.checkNotNullFromProvides(RhfScreenVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds the instance lazily on first access.
   */
  private static final class InstanceHolder {
    private static final RhfScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new RhfScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
