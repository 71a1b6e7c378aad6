/*
 * Dagger factory that supplies KeyModule's class-name string to the key-set multibinding. Both
 * get() and the static provide() return it after a non-null check.
 */
package com.sollalix.paymentservices.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentHistoryScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentHistoryScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null can never
    // enter the key set.
    return Preconditions.checkNotNullFromProvides(PaymentHistoryScreenVM_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on the first call to create(), so the single stateless factory
   * is built once and shared.
   */
  private static final class InstanceHolder {
    private static final PaymentHistoryScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentHistoryScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
