/*
 * Wraps KeyModule.provide() as a Dagger Factory of the MenaPayScreenVM key string. get() delegates
 * to the static provide(), and create() returns one shared, stateless instance.
 */
package com.sollalix.paymentservices.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MenaPayScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MenaPayScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The module's result is checked for null before it is returned.
    return Preconditions.checkNotNullFromProvides(MenaPayScreenVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built on first use of create(), through class initialization.
     */
    private static final MenaPayScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenaPayScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
