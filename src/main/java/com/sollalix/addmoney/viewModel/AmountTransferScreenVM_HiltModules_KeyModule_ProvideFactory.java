/*
 * Gives Dagger a Factory of String for the AmountTransferScreenVM key. get() forwards to the
 * static provide(), which calls KeyModule.provide() and fails through checkNotNullFromProvides if
 * the result is null. create() returns a single lazily built instance.
 */
package com.sollalix.addmoney.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AmountTransferScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AmountTransferScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AmountTransferScreenVM_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialisation of this holder happens on the first create() call, and it creates the
   * singleton exactly once.
   */
  private static final class InstanceHolder {
    private static final AmountTransferScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new AmountTransferScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
