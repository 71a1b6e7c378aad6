/*
 * Dagger factory for KeyModule.provide(). get() and the static provide() both return the
 * ShowCardPinInjectionsProvider key string, and create() returns one lazily built shared instance.
 */
package com.sollalix.cards.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowCardPinInjectionsProvider_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShowCardPinInjectionsProvider_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // the key set never receives null.
    return Preconditions.checkNotNullFromProvides(ShowCardPinInjectionsProvider_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShowCardPinInjectionsProvider_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowCardPinInjectionsProvider_HiltModules_KeyModule_ProvideFactory();
  }
}
