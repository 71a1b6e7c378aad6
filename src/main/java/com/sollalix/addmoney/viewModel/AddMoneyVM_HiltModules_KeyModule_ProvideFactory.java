/*
 * Wraps KeyModule.provide() as a Dagger Factory of String. Both get() and the static provide()
 * return the AddMoneyVM key after checkNotNullFromProvides has rejected a null. create() always
 * hands out one shared instance.
 */
package com.sollalix.addmoney.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddMoneyVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddMoneyVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddMoneyVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on the first call to create(), so the shared factory is built
   * lazily, once.
   */
  private static final class InstanceHolder {
    private static final AddMoneyVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddMoneyVM_HiltModules_KeyModule_ProvideFactory();
  }
}
