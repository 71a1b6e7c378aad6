/*
 * Exposes the TransferAmountConfirmationVM key as a Dagger Factory of String. Both get() and the
 * static provide() return KeyModule.provide() only after checkNotNullFromProvides confirms it is
 * non-null, and throw otherwise. create() shares one instance.
 */
package com.sollalix.addmoney.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransferAmountConfirmationVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TransferAmountConfirmationVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TransferAmountConfirmationVM_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder defers creating that single factory instance until create() is first called.
   */
  private static final class InstanceHolder {
    private static final TransferAmountConfirmationVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransferAmountConfirmationVM_HiltModules_KeyModule_ProvideFactory();
  }
}
