/*
 * Gives Dagger the String from SelectAllContactsVM_HiltModules.KeyModule.provide() through a
 * Factory. It is stateless, so every create() returns one shared instance.
 */
package com.sollalix.paymentservices.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectAllContactsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectAllContactsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SelectAllContactsVM_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is created lazily and thread-safely on the first create() call.
   */
  private static final class InstanceHolder {
    private static final SelectAllContactsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectAllContactsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
