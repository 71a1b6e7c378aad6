/*
 * Exposes the VerifyEmailVM key string as an injectable Factory, sharing one stateless instance
 * through a lazily loaded holder class.
 */
package com.sollalix.registration.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyEmailVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VerifyEmailVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The not-null check throws on a null return, but KeyModule.provide returns a literal, so the
    // check always passes.
    return Preconditions.checkNotNullFromProvides(VerifyEmailVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VerifyEmailVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyEmailVM_HiltModules_KeyModule_ProvideFactory();
  }
}
