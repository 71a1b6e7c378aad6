/*
 * Serves the ChangePhoneNumberVM key string to Dagger through one shared factory with no state.
 */
package com.sollalix.registration.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePhoneNumberVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangePhoneNumberVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide() returns null, instead of passing null
    // into the key set.
    return Preconditions.checkNotNullFromProvides(ChangePhoneNumberVM_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is built only when create() first runs; class initialisation guarantees a single
   * one.
   */
  private static final class InstanceHolder {
    private static final ChangePhoneNumberVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangePhoneNumberVM_HiltModules_KeyModule_ProvideFactory();
  }
}
