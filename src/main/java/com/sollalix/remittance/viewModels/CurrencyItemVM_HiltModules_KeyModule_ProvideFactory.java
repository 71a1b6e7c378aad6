/*
 * Exposes the CurrencyItemVM key string as a factory. A single shared instance forwards get() to
 * provide().
 */
package com.sollalix.remittance.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CurrencyItemVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CurrencyItemVM_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised on first use, so the shared instance is built lazily and only
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the key method returns null.
    return Preconditions.checkNotNullFromProvides(CurrencyItemVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CurrencyItemVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CurrencyItemVM_HiltModules_KeyModule_ProvideFactory();
  }
}
