/*
 * Dagger Factory that returns the key string from EkycDetailsScreenVM_HiltModules.KeyModule,
 * checked to be non-null, through either get() or the static provide().
 */
package com.sollalix.ekyc.verification.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EkycDetailsScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EkycDetailsScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EkycDetailsScreenVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Single stateless instance handed out by create(); the holder class defers its construction
     * until first use.
     */
    private static final EkycDetailsScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new EkycDetailsScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
