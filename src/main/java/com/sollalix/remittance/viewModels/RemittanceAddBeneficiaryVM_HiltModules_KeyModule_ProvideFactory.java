/*
 * Provides the RemittanceAddBeneficiaryVM key string through a single shared factory whose get()
 * calls the static provide().
 */
package com.sollalix.remittance.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemittanceAddBeneficiaryVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RemittanceAddBeneficiaryVM_HiltModules_KeyModule_ProvideFactory create() {
    // The instance lives in InstanceHolder, so it is built once, lazily, on the first create()
    // call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide() returns null.
    return Preconditions.checkNotNullFromProvides(RemittanceAddBeneficiaryVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RemittanceAddBeneficiaryVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemittanceAddBeneficiaryVM_HiltModules_KeyModule_ProvideFactory();
  }
}
