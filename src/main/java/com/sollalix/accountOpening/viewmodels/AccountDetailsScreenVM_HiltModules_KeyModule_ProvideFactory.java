/*
 * Supplies the AccountDetailsScreenVM key string to Dagger by calling KeyModule.provide and
 * failing if that returns null.
 */
package com.sollalix.accountOpening.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountDetailsScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountDetailsScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    // A single instance is shared because the factory holds no state, and the holder class creates
    // it on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountDetailsScreenVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AccountDetailsScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountDetailsScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
