/*
 * Supplies Dagger with the String from
 * SendMoneyInjectionsProvider_HiltModules.KeyModule.provide(). Both the shared instance's get()
 * and the static provide() route through Preconditions, so a null result fails at once.
 */
package com.sollalix.remittance.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendMoneyInjectionsProvider_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SendMoneyInjectionsProvider_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SendMoneyInjectionsProvider_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers creating the one stateless instance until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final SendMoneyInjectionsProvider_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendMoneyInjectionsProvider_HiltModules_KeyModule_ProvideFactory();
  }
}
