/*
 * Exposes GigReviewScreenVM's key as a Factory<String>. get and provide both return
 * KeyModule.provide's string after a non-null check, and create hands out one shared instance.
 */
package com.sollalix.marketplace.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GigReviewScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GigReviewScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The check throws if the module returns null; with a string literal it always passes.
    return Preconditions.checkNotNullFromProvides(GigReviewScreenVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GigReviewScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new GigReviewScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
