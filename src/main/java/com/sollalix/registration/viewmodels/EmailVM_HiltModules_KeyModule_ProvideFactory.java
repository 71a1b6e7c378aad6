/*
 * Gives Dagger the EmailVM key string through one shared, stateless factory.
 */
package com.sollalix.registration.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmailVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmailVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if provide() ever yields null.
    return Preconditions.checkNotNullFromProvides(EmailVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class initialises on the first create() call, producing exactly one instance.
   */
  private static final class InstanceHolder {
    private static final EmailVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailVM_HiltModules_KeyModule_ProvideFactory();
  }
}
