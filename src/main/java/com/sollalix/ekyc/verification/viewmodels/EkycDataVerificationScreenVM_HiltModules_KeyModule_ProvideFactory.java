/*
 * Exposes the key string from KeyModule.provide() as a Dagger Factory; get() and the static
 * provide() both return it after a non-null check.
 */
package com.sollalix.ekyc.verification.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EkycDataVerificationScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EkycDataVerificationScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, since the factory holds no state; it is created when
    // InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EkycDataVerificationScreenVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EkycDataVerificationScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new EkycDataVerificationScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
