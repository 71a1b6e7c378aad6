/*
 * Exposes KeyModule.provide as a Dagger Factory of String. create returns one shared instance kept
 * in InstanceHolder, which the JVM initializes on first access. Both get and the static provide
 * return the class-name key after Dagger's non-null check, which throws if the module returns
 * null.
 */
package com.sollalix.inviteafriendcontactsview.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactListVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContactListVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContactListVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ContactListVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactListVM_HiltModules_KeyModule_ProvideFactory();
  }
}
