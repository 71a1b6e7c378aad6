/*
 * Supplies the CreatePinVM key string to Dagger through one shared factory with no state.
 */
package com.sollalix.registration.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreatePinVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreatePinVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide() becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CreatePinVM_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily creates the single instance the first time create() is called.
   */
  private static final class InstanceHolder {
    private static final CreatePinVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreatePinVM_HiltModules_KeyModule_ProvideFactory();
  }
}
