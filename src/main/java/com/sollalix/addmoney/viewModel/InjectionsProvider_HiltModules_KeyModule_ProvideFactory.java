/*
 * Turns KeyModule.provide() for InjectionsProvider into a Dagger Factory of String. get() and the
 * static provide() both return the key string after a non-null check that throws on null. create()
 * returns one shared instance.
 */
package com.sollalix.addmoney.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InjectionsProvider_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InjectionsProvider_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InjectionsProvider_HiltModules.KeyModule.provide());
  }

  /**
   * The singleton is created when this nested class first loads, which happens on the first
   * create() call.
   */
  private static final class InstanceHolder {
    private static final InjectionsProvider_HiltModules_KeyModule_ProvideFactory INSTANCE = new InjectionsProvider_HiltModules_KeyModule_ProvideFactory();
  }
}
