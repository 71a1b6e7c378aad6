/*
 * Hands the EmailVerificationVM key string to Dagger through one shared factory with no state.
 */
package com.sollalix.registration.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmailVerificationVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmailVerificationVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Converts a null from KeyModule.provide() into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(EmailVerificationVM_HiltModules.KeyModule.provide());
  }

  /**
   * Built once, lazily, on the first create() call, with thread safety coming from class
   * initialisation.
   */
  private static final class InstanceHolder {
    private static final EmailVerificationVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailVerificationVM_HiltModules_KeyModule_ProvideFactory();
  }
}
