/*
 * Provides the SendMoneyHistoryVM key string as a Dagger Factory. One shared factory instance is
 * handed out by create.
 */
package com.sollalix.sendmoney.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendMoneyHistoryVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SendMoneyHistoryVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module would throw here. provide returns a string literal, so it never does.
    return Preconditions.checkNotNullFromProvides(SendMoneyHistoryVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SendMoneyHistoryVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendMoneyHistoryVM_HiltModules_KeyModule_ProvideFactory();
  }
}
