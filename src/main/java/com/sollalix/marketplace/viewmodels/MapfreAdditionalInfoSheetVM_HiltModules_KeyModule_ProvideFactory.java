/*
 * Supplies MapfreAdditionalInfoSheetVM's key string as a Factory<String>. get delegates to
 * provide, which null-checks the string from KeyModule.provide, and create always returns the same
 * instance.
 */
package com.sollalix.marketplace.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapfreAdditionalInfoSheetVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MapfreAdditionalInfoSheetVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MapfreAdditionalInfoSheetVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder gives lazy, thread-safe creation of the single stateless instance.
   */
  private static final class InstanceHolder {
    private static final MapfreAdditionalInfoSheetVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapfreAdditionalInfoSheetVM_HiltModules_KeyModule_ProvideFactory();
  }
}
