/*
 * Stateless Dagger factory that returns SendMoneyDeliveryMethodScreenVM's key string, with one
 * lazily created instance shared by every create() call.
 */
package com.sollalix.remittance.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendMoneyDeliveryMethodScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SendMoneyDeliveryMethodScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with a NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(SendMoneyDeliveryMethodScreenVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SendMoneyDeliveryMethodScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendMoneyDeliveryMethodScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
