/*
 * Dagger factory that hands KeyModule's PaymentServicesViewPagerVM name to the key set. get()
 * delegates to the static provide(), which null-checks it.
 */
package com.sollalix.paymentservices.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentServicesViewPagerVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentServicesViewPagerVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method triggers an exception here rather than a null set element.
    return Preconditions.checkNotNullFromProvides(PaymentServicesViewPagerVM_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds the one shared factory instance when create() first reaches this holder.
   */
  private static final class InstanceHolder {
    private static final PaymentServicesViewPagerVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentServicesViewPagerVM_HiltModules_KeyModule_ProvideFactory();
  }
}
