/*
 * Dagger factory that supplies the key string from KeyModule.provide() for
 * RemittanceAdditionalReceiverDetailsVM. It holds no state, so one shared instance serves every
 * caller.
 */
package com.sollalix.remittance.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemittanceAdditionalReceiverDetailsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RemittanceAdditionalReceiverDetailsVM_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with a NullPointerException if provide() returns null, so a null key never enters the
    // set.
    return Preconditions.checkNotNullFromProvides(RemittanceAdditionalReceiverDetailsVM_HiltModules.KeyModule.provide());
  }

  /**
   * JVM class initialization builds INSTANCE once, on first use, so every create() returns the
   * same object.
   */
  private static final class InstanceHolder {
    private static final RemittanceAdditionalReceiverDetailsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemittanceAdditionalReceiverDetailsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
