/*
 * Exposes the InternalUserCheckVM key string as an injectable Factory, sharing one stateless
 * instance through a lazily loaded holder class.
 */
package com.sollalix.registration.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InternalUserCheckVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InternalUserCheckVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The not-null check throws if KeyModule.provide returns null, but that method returns a
    // string literal, so it always passes.
    return Preconditions.checkNotNullFromProvides(InternalUserCheckVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InternalUserCheckVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new InternalUserCheckVM_HiltModules_KeyModule_ProvideFactory();
  }
}
