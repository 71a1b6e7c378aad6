/*
 * Supplies the SendInvitationVM key string through a Factory. Both get and the static provide
 * delegate to KeyModule.provide, and create returns a single shared instance, since the factory
 * keeps no state.
 */
package com.sollalix.inviteafriend.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendInvitationVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SendInvitationVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a null key fails here instead of entering the
    // set.
    return Preconditions.checkNotNullFromProvides(SendInvitationVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SendInvitationVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendInvitationVM_HiltModules_KeyModule_ProvideFactory();
  }
}
