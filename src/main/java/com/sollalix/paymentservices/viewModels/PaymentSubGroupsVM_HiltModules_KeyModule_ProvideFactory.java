/*
 * Dagger factory that feeds KeyModule's PaymentSubGroupsVM name into the key set. Both get() and
 * the static provide() return it after a null check.
 */
package com.sollalix.paymentservices.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentSubGroupsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentSubGroupsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() yields null, so the set never holds null.
    return Preconditions.checkNotNullFromProvides(PaymentSubGroupsVM_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder whose class initialization creates the single shared factory on the first
   * create().
   */
  private static final class InstanceHolder {
    private static final PaymentSubGroupsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentSubGroupsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
