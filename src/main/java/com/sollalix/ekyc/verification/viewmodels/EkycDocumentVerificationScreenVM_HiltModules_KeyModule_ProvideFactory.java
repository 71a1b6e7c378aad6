/*
 * Wraps KeyModule.provide() for EkycDocumentVerificationScreenVM as a Dagger Factory of String,
 * running a non-null check on the value before handing it out.
 */
package com.sollalix.ekyc.verification.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EkycDocumentVerificationScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EkycDocumentVerificationScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so every call returns the same instance from InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EkycDocumentVerificationScreenVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EkycDocumentVerificationScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new EkycDocumentVerificationScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
