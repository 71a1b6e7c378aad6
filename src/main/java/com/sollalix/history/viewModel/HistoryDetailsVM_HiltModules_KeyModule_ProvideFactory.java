/*
 * Serves the HistoryDetailsVM key string as a Dagger Factory. create() returns one shared instance
 * from a holder class. provide() throws when KeyModule returns null.
 */
package com.sollalix.history.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryDetailsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HistoryDetailsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HistoryDetailsVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * This holder is initialised on the first create() call, so exactly one factory object exists.
     */
    private static final HistoryDetailsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new HistoryDetailsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
