/*
 * Supplies the AccountSettingsVM key string to Dagger as a Factory, delegating to
 * KeyModule.provide() and rejecting a null result through checkNotNullFromProvides.
 */
package com.sollalix.home.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountSettingsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountSettingsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountSettingsVM_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily creates the one shared instance on the first create() call, and class initialization
   * makes that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final AccountSettingsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountSettingsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
