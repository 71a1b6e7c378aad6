/*
 * Gives Dagger the key-set name from SendMoneyScreenVM_HiltModules.KeyModule through the shared
 * instance's get() or the static provide(). Either path fails if that name is null.
 */
package com.sollalix.remittance.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendMoneyScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SendMoneyScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SendMoneyScreenVM_HiltModules.KeyModule.provide());
  }

  /**
   * Created on first use of create(); because the factory holds no state, one instance serves all
   * callers.
   */
  private static final class InstanceHolder {
    private static final SendMoneyScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendMoneyScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
