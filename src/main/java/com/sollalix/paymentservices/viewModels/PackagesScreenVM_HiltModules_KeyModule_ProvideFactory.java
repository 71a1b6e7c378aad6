/*
 * Wraps KeyModule.provide() as a Dagger Factory of the PackagesScreenVM key string. get()
 * delegates to the static provide(), and create() returns one shared instance, as the factory
 * holds no state.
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
public final class PackagesScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PackagesScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The module's result is checked for null before it is returned.
    return Preconditions.checkNotNullFromProvides(PackagesScreenVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built on first use of create(), through class initialization.
     */
    private static final PackagesScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PackagesScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
