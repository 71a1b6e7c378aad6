/*
 * Exposes KeyModule.provide as a Dagger Factory of String through one shared instance, returning
 * the view model's key name on each get.
 */
package com.sollalix.sendmoney.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FundTransferReviewVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FundTransferReviewVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null. The module here returns a string
    // literal, so the check passes.
    return Preconditions.checkNotNullFromProvides(FundTransferReviewVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FundTransferReviewVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new FundTransferReviewVM_HiltModules_KeyModule_ProvideFactory();
  }
}
