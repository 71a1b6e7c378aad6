/*
 * Dagger factory that returns the ViewPinVM key string from KeyModule.provide() through both get()
 * and the static provide(). create() hands out one shared instance.
 */
package com.sollalix.cards.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewPinVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewPinVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ViewPinVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ViewPinVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewPinVM_HiltModules_KeyModule_ProvideFactory();
  }
}
