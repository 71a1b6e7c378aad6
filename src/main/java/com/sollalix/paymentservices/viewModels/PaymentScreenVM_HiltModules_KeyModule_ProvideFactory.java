/*
 * Dagger factory handing KeyModule's PaymentScreenVM name string to the key set. get() delegates
 * to the static provide(), which checks the value is non-null.
 */
package com.sollalix.paymentservices.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at injection time if KeyModule.provide() ever returns null, instead of storing null
    // in the set.
    return Preconditions.checkNotNullFromProvides(PaymentScreenVM_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the JVM creates the one shared factory when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final PaymentScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
