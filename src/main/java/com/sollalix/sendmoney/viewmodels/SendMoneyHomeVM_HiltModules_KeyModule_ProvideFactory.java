/*
 * Wraps KeyModule.provide as a shared Dagger Factory that returns the SendMoneyHomeVM key on each
 * get.
 */
package com.sollalix.sendmoney.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendMoneyHomeVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SendMoneyHomeVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws on a null from the module. A string literal is returned, so the check always passes.
    return Preconditions.checkNotNullFromProvides(SendMoneyHomeVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SendMoneyHomeVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendMoneyHomeVM_HiltModules_KeyModule_ProvideFactory();
  }
}
