/*
 * Supplies the TransactionVM key string by delegating to
 * TransactionVM_HiltModules.KeyModule.provide(). The factory holds no state, so create() returns
 * one shared instance that InstanceHolder builds lazily.
 */
package com.sollalix.cards.transaction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TransactionVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(TransactionVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TransactionVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionVM_HiltModules_KeyModule_ProvideFactory();
  }
}
