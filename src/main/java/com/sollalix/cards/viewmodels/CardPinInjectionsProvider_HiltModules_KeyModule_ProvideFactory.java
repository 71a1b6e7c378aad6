/*
 * Presents CardPinInjectionsProvider_HiltModules.KeyModule.provide() as a Dagger Factory of
 * String. It has no state, so create() always returns the single instance held lazily by
 * InstanceHolder.
 */
package com.sollalix.cards.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardPinInjectionsProvider_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CardPinInjectionsProvider_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, which keeps null out of the HiltViewModelMap key set.
    return Preconditions.checkNotNullFromProvides(CardPinInjectionsProvider_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CardPinInjectionsProvider_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardPinInjectionsProvider_HiltModules_KeyModule_ProvideFactory();
  }
}
