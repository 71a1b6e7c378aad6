/*
 * Supplies HelpScreenVM's class-name key as a Dagger Factory of String. create returns one
 * instance held in InstanceHolder, initialized on first access. get and provide return
 * KeyModule.provide's string after a non-null check that throws on null.
 */
package com.sollalix.login.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HelpScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HelpScreenVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HelpScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new HelpScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
