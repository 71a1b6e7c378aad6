/*
 * Dagger factory that exposes KeyModule.provide(), the ShowCardPinVM key string, through both the
 * instance get() and the static provide(). create() returns one shared instance.
 */
package com.sollalix.cards.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowCardPinVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShowCardPinVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ShowCardPinVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShowCardPinVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowCardPinVM_HiltModules_KeyModule_ProvideFactory();
  }
}
