/*
 * Supplies the QuickActionsVM key string through a Factory. Both get and the static provide
 * delegate to KeyModule.provide, and create returns one shared instance, since the factory holds
 * no state.
 */
package com.sollalix.home.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuickActionsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuickActionsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key fails here.
    return Preconditions.checkNotNullFromProvides(QuickActionsVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final QuickActionsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuickActionsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
