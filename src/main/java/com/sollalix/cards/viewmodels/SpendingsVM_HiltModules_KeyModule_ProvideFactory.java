/*
 * Dagger factory that returns the SpendingsVM key string from KeyModule.provide() through both
 * get() and the static provide(). create() returns one lazily built shared instance.
 */
package com.sollalix.cards.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpendingsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpendingsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SpendingsVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SpendingsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpendingsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
