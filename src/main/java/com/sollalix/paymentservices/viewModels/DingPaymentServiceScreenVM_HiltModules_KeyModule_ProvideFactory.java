/*
 * Exposes KeyModule.provide() as a Dagger Factory of the view model key string. get() and the
 * static provide() both return that key, and create() hands out one shared instance, since the
 * factory has no fields.
 */
package com.sollalix.paymentservices.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DingPaymentServiceScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DingPaymentServiceScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(DingPaymentServiceScreenVM_HiltModules.KeyModule.provide());
  }

  // The holder class builds the shared instance only when create() first touches it.
  private static final class InstanceHolder {
    private static final DingPaymentServiceScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new DingPaymentServiceScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
