/*
 * Supplies the OffersMainPageVM key to Dagger as a Factory<String>, delegating to
 * KeyModule.provide() and throwing through checkNotNullFromProvides if the result is null.
 */
package com.sollalix.home.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OffersMainPageVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  /**
   * Delegates to the static provide(), so the instance call and the static call return the same
   * string.
   */
  @Override
  public String get() {
    return provide();
  }

  public static OffersMainPageVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OffersMainPageVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OffersMainPageVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new OffersMainPageVM_HiltModules_KeyModule_ProvideFactory();
  }
}
