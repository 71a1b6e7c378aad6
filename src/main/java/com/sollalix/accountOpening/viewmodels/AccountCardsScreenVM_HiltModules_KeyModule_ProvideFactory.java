/*
 * Supplies the AccountCardsScreenVM key string to Dagger by delegating to KeyModule.provide and
 * rejecting a null result.
 */
package com.sollalix.accountOpening.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountCardsScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountCardsScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so one instance is shared, created lazily on first access through
    // the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountCardsScreenVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AccountCardsScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountCardsScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
