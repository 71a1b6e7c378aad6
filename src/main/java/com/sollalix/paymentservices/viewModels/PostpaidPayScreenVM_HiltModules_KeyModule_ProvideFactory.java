/*
 * Exposes PostpaidPayScreenVM_HiltModules.KeyModule.provide() to Dagger as a Factory of String. A
 * single stateless instance is shared by every create() call.
 */
package com.sollalix.paymentservices.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostpaidPayScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PostpaidPayScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from the module would raise a NullPointerException here. The literal it
    // returns never does.
    return Preconditions.checkNotNullFromProvides(PostpaidPayScreenVM_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is built lazily and thread-safely on the first create() call.
   */
  private static final class InstanceHolder {
    private static final PostpaidPayScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostpaidPayScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
