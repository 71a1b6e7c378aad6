/*
 * Supplies the AddNewReceiverVM key string through one shared factory whose get() forwards to the
 * static provide().
 */
package com.sollalix.remittance.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddNewReceiverVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddNewReceiverVM_HiltModules_KeyModule_ProvideFactory create() {
    // The single instance is created when InstanceHolder is first loaded, which happens lazily and
    // is thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide() returns null.
    return Preconditions.checkNotNullFromProvides(AddNewReceiverVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddNewReceiverVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddNewReceiverVM_HiltModules_KeyModule_ProvideFactory();
  }
}
