/*
 * Wraps CardPinVM_HiltModules.KeyModule.provide() as a Dagger Factory of String. The factory is
 * stateless, so create() returns one shared instance built lazily in InstanceHolder.
 */
package com.sollalix.cards.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardPinVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CardPinVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key from the module causes an exception here rather than entering the key set.
    return Preconditions.checkNotNullFromProvides(CardPinVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CardPinVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardPinVM_HiltModules_KeyModule_ProvideFactory();
  }
}
