/*
 * Exposes the KeyModule key string as a Factory. Both get and provide return KeyModule.provide
 * after a non-null check, and create always hands out one shared instance, since the factory holds
 * no state.
 */
package com.sollalix.commonui.cashback;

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
    // checkNotNullFromProvides throws if the module method returns null; otherwise it passes the
    // string through unchanged.
    return Preconditions.checkNotNullFromProvides(CardDetailsInjectionsProvider_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class once, on the first create call, so concurrent first
   * calls still see one instance.
   */
  private static final class InstanceHolder {
    private static final CardDetailsInjectionsProvider_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardDetailsInjectionsProvider_HiltModules_KeyModule_ProvideFactory();
  }
}
