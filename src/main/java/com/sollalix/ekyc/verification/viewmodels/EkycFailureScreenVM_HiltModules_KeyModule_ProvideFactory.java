/*
 * Dagger Factory of String for EkycFailureScreenVM's key; both get() and the static provide()
 * return KeyModule.provide() after a non-null check.
 */
package com.sollalix.ekyc.verification.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EkycFailureScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EkycFailureScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EkycFailureScreenVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Shared stateless instance behind create(), built only once InstanceHolder is first touched.
     */
    private static final EkycFailureScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new EkycFailureScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
