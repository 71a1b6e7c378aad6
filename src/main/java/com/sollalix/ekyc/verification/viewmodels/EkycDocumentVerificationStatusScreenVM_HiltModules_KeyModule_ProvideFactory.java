/*
 * Dagger Factory for the key string of EkycDocumentVerificationStatusScreenVM; get() delegates to
 * the static provide(), which calls KeyModule.provide() and checks the result is non-null.
 */
package com.sollalix.ekyc.verification.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EkycDocumentVerificationStatusScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EkycDocumentVerificationStatusScreenVM_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EkycDocumentVerificationStatusScreenVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Lone shared instance returned by create(); the nested holder class delays creating it until
     * create() is first called.
     */
    private static final EkycDocumentVerificationStatusScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new EkycDocumentVerificationStatusScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
