/*
 * Exposes the CashbackVM key string as a Factory. get and provide both return KeyModule.provide
 * after a non-null check, and create returns one shared instance held in InstanceHolder.
 */
package com.sollalix.commonui.cashback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashbackVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CashbackVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method would throw here; otherwise the string passes through
    // unchanged.
    return Preconditions.checkNotNullFromProvides(CashbackVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CashbackVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashbackVM_HiltModules_KeyModule_ProvideFactory();
  }
}
