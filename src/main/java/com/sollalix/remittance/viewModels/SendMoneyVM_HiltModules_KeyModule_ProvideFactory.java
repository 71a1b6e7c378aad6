/*
 * Exposes SendMoneyVM_HiltModules.KeyModule.provide() to Dagger as a Factory of String.
 * Preconditions rejects a null value on both get() and the static provide().
 */
package com.sollalix.remittance.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendMoneyVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SendMoneyVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SendMoneyVM_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily built single instance, which is enough since nothing here varies between calls.
   */
  private static final class InstanceHolder {
    private static final SendMoneyVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendMoneyVM_HiltModules_KeyModule_ProvideFactory();
  }
}
