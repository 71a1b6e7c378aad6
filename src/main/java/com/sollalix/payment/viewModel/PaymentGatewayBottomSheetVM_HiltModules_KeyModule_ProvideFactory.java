/*
 * Makes KeyModule.provide available as a Factory<String> that holds no state. create returns a
 * single instance kept in a nested holder class, and get delegates to the static provide.
 */
package com.sollalix.payment.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentGatewayBottomSheetVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentGatewayBottomSheetVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key never
    // enters the key set.
    return Preconditions.checkNotNullFromProvides(PaymentGatewayBottomSheetVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PaymentGatewayBottomSheetVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentGatewayBottomSheetVM_HiltModules_KeyModule_ProvideFactory();
  }
}
