/*
 * Supplies EkycStartScreenVM's key string through one shared factory instance.
 */
package com.sollalix.base.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EkycStartScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EkycStartScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so get() never hands out
    // a null key.
    return Preconditions.checkNotNullFromProvides(EkycStartScreenVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds the instance only when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final EkycStartScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new EkycStartScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
