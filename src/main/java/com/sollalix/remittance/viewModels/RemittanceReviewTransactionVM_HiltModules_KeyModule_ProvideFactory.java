/*
 * Supplies RemittanceReviewTransactionVM's key string to Dagger as a stateless factory. Its single
 * instance is shared through a lazily loaded holder class.
 */
package com.sollalix.remittance.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemittanceReviewTransactionVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RemittanceReviewTransactionVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method returns null instead of a key.
    return Preconditions.checkNotNullFromProvides(RemittanceReviewTransactionVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RemittanceReviewTransactionVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemittanceReviewTransactionVM_HiltModules_KeyModule_ProvideFactory();
  }
}
