/*
 * Dagger factory for KeyModule.provide(). get() and the static provide() both return the
 * VerifyCardPinInjectionsProvider key string, and create() returns one lazily created shared
 * instance.
 */
package com.sollalix.cards.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyCardPinInjectionsProvider_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VerifyCardPinInjectionsProvider_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null never reaches the key set.
    return Preconditions.checkNotNullFromProvides(VerifyCardPinInjectionsProvider_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VerifyCardPinInjectionsProvider_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyCardPinInjectionsProvider_HiltModules_KeyModule_ProvideFactory();
  }
}
