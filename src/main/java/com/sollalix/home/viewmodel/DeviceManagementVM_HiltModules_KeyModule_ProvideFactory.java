/*
 * Hands Dagger the DeviceManagementVM key through a Factory<String> that calls KeyModule.provide()
 * and guards the result with checkNotNullFromProvides.
 */
package com.sollalix.home.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceManagementVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the same stateless instance every time, held in InstanceHolder.
   */
  public static DeviceManagementVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeviceManagementVM_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized on first access only.
   */
  private static final class InstanceHolder {
    private static final DeviceManagementVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceManagementVM_HiltModules_KeyModule_ProvideFactory();
  }
}
