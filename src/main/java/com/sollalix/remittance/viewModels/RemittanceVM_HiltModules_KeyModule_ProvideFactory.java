/*
 * Stateless Dagger factory that yields RemittanceVM's key string and shares one instance through a
 * lazily initialised holder.
 */
package com.sollalix.remittance.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemittanceVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RemittanceVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RemittanceVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RemittanceVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemittanceVM_HiltModules_KeyModule_ProvideFactory();
  }
}
