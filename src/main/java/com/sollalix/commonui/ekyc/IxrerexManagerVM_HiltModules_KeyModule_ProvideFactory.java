/*
 * Exposes the IxrerexManagerVM key string as a Factory. get and provide both return
 * KeyModule.provide after a non-null check, and create returns one shared instance.
 */
package com.sollalix.commonui.ekyc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IxrerexManagerVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IxrerexManagerVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This throws if the module method returns null; otherwise the key string is returned as is.
    return Preconditions.checkNotNullFromProvides(IxrerexManagerVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final IxrerexManagerVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new IxrerexManagerVM_HiltModules_KeyModule_ProvideFactory();
  }
}
