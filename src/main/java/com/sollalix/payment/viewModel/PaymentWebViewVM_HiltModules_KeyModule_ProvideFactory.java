/*
 * Exposes KeyModule.provide as a stateless Factory<String>. create always returns one shared
 * instance from a holder class, and get returns the key through the static provide.
 */
package com.sollalix.payment.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentWebViewVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentWebViewVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The wrapping check throws if the @Provides method returns null, so a null key never enters
    // the key set.
    return Preconditions.checkNotNullFromProvides(PaymentWebViewVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PaymentWebViewVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentWebViewVM_HiltModules_KeyModule_ProvideFactory();
  }
}
