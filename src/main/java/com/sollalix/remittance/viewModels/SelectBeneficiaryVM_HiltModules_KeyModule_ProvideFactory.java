/*
 * Stateless Dagger factory for SelectBeneficiaryVM's key string, where create() returns the single
 * instance kept in InstanceHolder.
 */
package com.sollalix.remittance.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectBeneficiaryVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectBeneficiaryVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Turns a null from KeyModule.provide() into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SelectBeneficiaryVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectBeneficiaryVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectBeneficiaryVM_HiltModules_KeyModule_ProvideFactory();
  }
}
