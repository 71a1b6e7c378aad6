/*
 * Supplies the String returned by PostpaidInjectionsProvider_HiltModules.KeyModule.provide() to
 * Dagger as a Factory. It holds no state, so one shared instance serves every create() call.
 */
package com.sollalix.paymentservices.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostpaidInjectionsProvider_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PostpaidInjectionsProvider_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands null to the graph.
    return Preconditions.checkNotNullFromProvides(PostpaidInjectionsProvider_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder builds the single instance only when create() first reads it, and class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final PostpaidInjectionsProvider_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostpaidInjectionsProvider_HiltModules_KeyModule_ProvideFactory();
  }
}
