/*
 * Serves the view model's key string as a provider, delegating to KeyModule.provide() and throwing
 * if that method returns null.
 */
package com.sollalix.marketplace.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseServiceVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PurchaseServiceVM_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out one shared instance, which is created lazily when InstanceHolder loads on first
    // use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PurchaseServiceVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PurchaseServiceVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PurchaseServiceVM_HiltModules_KeyModule_ProvideFactory();
  }
}
