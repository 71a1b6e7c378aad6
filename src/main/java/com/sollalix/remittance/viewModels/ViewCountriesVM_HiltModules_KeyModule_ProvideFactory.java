/*
 * Lets Dagger obtain the key-set name from ViewCountriesVM_HiltModules.KeyModule, either via the
 * shared instance's get() or the static provide(). A null value throws at either entry.
 */
package com.sollalix.remittance.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewCountriesVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewCountriesVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ViewCountriesVM_HiltModules.KeyModule.provide());
  }

  /**
   * Single stateless instance, built only when create() first loads this holder.
   */
  private static final class InstanceHolder {
    private static final ViewCountriesVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewCountriesVM_HiltModules_KeyModule_ProvideFactory();
  }
}
