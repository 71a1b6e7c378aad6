/*
 * Stateless Dagger factory that returns RemittanceTransactionVM's key string, and create() always
 * hands back the one holder-built instance.
 */
package com.sollalix.remittance.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemittanceTransactionVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RemittanceTransactionVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null result from KeyModule.provide() with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RemittanceTransactionVM_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded on the first create() call, so INSTANCE is built only once.
   */
  private static final class InstanceHolder {
    private static final RemittanceTransactionVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemittanceTransactionVM_HiltModules_KeyModule_ProvideFactory();
  }
}
