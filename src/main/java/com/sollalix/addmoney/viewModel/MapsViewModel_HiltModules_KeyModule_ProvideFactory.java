/*
 * Serves the MapsViewModel key through a Dagger Factory of String. Both get() and the static
 * provide() pass KeyModule.provide() through checkNotNullFromProvides, which throws if the result
 * is null. create() reuses one instance.
 */
package com.sollalix.addmoney.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MapsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MapsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder loads on the first create() call, so the shared factory is built then, and only
   * once.
   */
  private static final class InstanceHolder {
    private static final MapsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
