/*
 * Serves KeyModule.provide as a Dagger Factory of String from one shared instance. get returns the
 * ReceiversScreenVM key each time.
 */
package com.sollalix.sendmoney.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiversScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReceiversScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module yields null, which cannot happen while provide returns a literal.
    return Preconditions.checkNotNullFromProvides(ReceiversScreenVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReceiversScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReceiversScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
