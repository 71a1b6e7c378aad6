/*
 * Exposes the KeyModule string as a Dagger Factory. create() hands out one shared instance kept in
 * a holder class. provide() throws if KeyModule returns null.
 */
package com.sollalix.history.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppHistoryScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppHistoryScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppHistoryScreenVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialised on the first create() call, so the single instance is built
     * once without explicit locking.
     */
    private static final AppHistoryScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppHistoryScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
