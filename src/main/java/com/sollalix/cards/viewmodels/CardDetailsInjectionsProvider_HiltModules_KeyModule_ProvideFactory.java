/*
 * Exposes the CardDetailsInjectionsProvider key string as a Dagger Factory by calling
 * CardDetailsInjectionsProvider_HiltModules.KeyModule.provide(). It has no state, so create()
 * hands back one lazily built shared instance.
 */
package com.sollalix.cards.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardDetailsInjectionsProvider_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CardDetailsInjectionsProvider_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, so the key set can only ever hold the non-null class
    // name.
    return Preconditions.checkNotNullFromProvides(CardDetailsInjectionsProvider_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CardDetailsInjectionsProvider_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardDetailsInjectionsProvider_HiltModules_KeyModule_ProvideFactory();
  }
}
