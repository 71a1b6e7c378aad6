/*
 * Supplies BioMetricVM's key string through one shared factory instance.
 */
package com.sollalix.biometricview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BioMetricVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BioMetricVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null result, so get() never returns a null key.
    return Preconditions.checkNotNullFromProvides(BioMetricVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the instance on first use by create().
   */
  private static final class InstanceHolder {
    private static final BioMetricVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new BioMetricVM_HiltModules_KeyModule_ProvideFactory();
  }
}
