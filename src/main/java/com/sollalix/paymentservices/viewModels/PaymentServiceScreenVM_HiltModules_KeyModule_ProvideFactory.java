/*
 * Dagger factory that yields KeyModule's PaymentServiceScreenVM name for the key set. get() and
 * the static provide() return the same null-checked string.
 */
package com.sollalix.paymentservices.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentServiceScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentServiceScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method is rejected here with an exception rather than added to the
    // set.
    return Preconditions.checkNotNullFromProvides(PaymentServiceScreenVM_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized by the JVM on first access from create(), giving one shared instance of this
   * stateless factory.
   */
  private static final class InstanceHolder {
    private static final PaymentServiceScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentServiceScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
