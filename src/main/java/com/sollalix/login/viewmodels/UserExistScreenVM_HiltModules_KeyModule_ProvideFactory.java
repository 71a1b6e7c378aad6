/*
 * Exposes the UserExistScreenVM key as a Factory<String>. get delegates to provide, which calls
 * KeyModule.provide and checks that the result is not null before returning it.
 */
package com.sollalix.login.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserExistScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserExistScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same stateless instance, which the holder class creates lazily on first
    // use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserExistScreenVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserExistScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserExistScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
