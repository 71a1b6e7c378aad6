/*
 * Exposes the RegisterPhoneNumberVM key string as an injectable Factory, sharing one stateless
 * instance through a holder class that loads on first use.
 */
package com.sollalix.registration.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterPhoneNumberVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegisterPhoneNumberVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The not-null check throws when KeyModule.provide returns null, but since that method returns
    // a literal, the check always succeeds.
    return Preconditions.checkNotNullFromProvides(RegisterPhoneNumberVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RegisterPhoneNumberVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterPhoneNumberVM_HiltModules_KeyModule_ProvideFactory();
  }
}
