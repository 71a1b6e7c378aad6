/*
 * Exposes the BalanceDetailsVM key to Dagger as a Factory<String>, forwarding to
 * KeyModule.provide() and throwing through checkNotNullFromProvides if that returns null.
 */
package com.sollalix.home.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BalanceDetailsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BalanceDetailsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BalanceDetailsVM_HiltModules.KeyModule.provide());
  }

  /**
   * Holds one instance, built lazily when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final BalanceDetailsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new BalanceDetailsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
