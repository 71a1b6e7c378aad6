/*
 * Wraps CardActivateOtpVerifyVM_HiltModules.KeyModule.provide() as a Dagger Factory of String.
 * Because it has no fields, one instance held in InstanceHolder is shared by every create() call.
 */
package com.sollalix.cards.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardActivateOtpVerifyVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CardActivateOtpVerifyVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast with an exception if the key method ever yields null, rather than adding null to
    // the key set.
    return Preconditions.checkNotNullFromProvides(CardActivateOtpVerifyVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CardActivateOtpVerifyVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardActivateOtpVerifyVM_HiltModules_KeyModule_ProvideFactory();
  }
}
