/*
 * Serves the OfferHomeScreenVM key to Dagger through a Factory<String> that forwards to
 * KeyModule.provide() and checks for null with checkNotNullFromProvides.
 */
package com.sollalix.home.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfferHomeScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the single instance held by InstanceHolder, which is created on first use.
   */
  public static OfferHomeScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OfferHomeScreenVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OfferHomeScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfferHomeScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
