/*
 * Exposes the view model's key string as a provider by delegating to KeyModule.provide() and
 * failing with an exception on a null result.
 */
package com.sollalix.marketplace.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketPlacePagerVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MarketPlacePagerVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MarketPlacePagerVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Holder idiom: the JVM creates this instance once, on the first create() call.
     */
    private static final MarketPlacePagerVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketPlacePagerVM_HiltModules_KeyModule_ProvideFactory();
  }
}
