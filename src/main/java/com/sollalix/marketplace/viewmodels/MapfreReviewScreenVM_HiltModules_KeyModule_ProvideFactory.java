/*
 * Wraps KeyModule.provide() as a provider of the view model's key string. checkNotNullFromProvides
 * throws if that method ever returns null.
 */
package com.sollalix.marketplace.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapfreReviewScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MapfreReviewScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared stateless instance, which is built the first time InstanceHolder is
    // touched.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MapfreReviewScreenVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MapfreReviewScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapfreReviewScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
