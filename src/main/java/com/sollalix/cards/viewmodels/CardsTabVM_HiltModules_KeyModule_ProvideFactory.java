/*
 * Supplies the CardsTabVM key string to Dagger through KeyModule.provide(), and rejects a null
 * result with a NullPointerException. A stateless factory, so create() always hands back the same
 * lazily built instance.
 */
package com.sollalix.cards.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardsTabVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CardsTabVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CardsTabVM_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy-holder idiom: INSTANCE is created on the first create() call and is published through
   * class initialisation without explicit locking.
   */
  private static final class InstanceHolder {
    private static final CardsTabVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardsTabVM_HiltModules_KeyModule_ProvideFactory();
  }
}
