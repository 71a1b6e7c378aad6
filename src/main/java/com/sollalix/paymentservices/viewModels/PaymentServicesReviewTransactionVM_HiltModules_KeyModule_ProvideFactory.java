/*
 * Dagger factory giving KeyModule's PaymentServicesReviewTransactionVM name string to the key set.
 * get() and the static provide() return the same value after a null check.
 */
package com.sollalix.paymentservices.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentServicesReviewTransactionVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentServicesReviewTransactionVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If KeyModule.provide() returned null, this throws instead of letting null into the set.
    return Preconditions.checkNotNullFromProvides(PaymentServicesReviewTransactionVM_HiltModules.KeyModule.provide());
  }

  /**
   * Holder initialized by the JVM on the first call to create(), so the same stateless factory is
   * returned every time.
   */
  private static final class InstanceHolder {
    private static final PaymentServicesReviewTransactionVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentServicesReviewTransactionVM_HiltModules_KeyModule_ProvideFactory();
  }
}
