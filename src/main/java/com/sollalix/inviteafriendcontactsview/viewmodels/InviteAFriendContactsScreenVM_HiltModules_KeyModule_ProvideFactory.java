/*
 * Wraps KeyModule.provide as a Dagger Factory of String for InviteAFriendContactsScreenVM's key.
 * create hands out a single instance from InstanceHolder, which is initialized on first access.
 * get and the static provide both return the class-name string after Dagger's non-null check,
 * which throws a NullPointerException if provide yields null.
 */
package com.sollalix.inviteafriendcontactsview.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteAFriendContactsScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InviteAFriendContactsScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InviteAFriendContactsScreenVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InviteAFriendContactsScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new InviteAFriendContactsScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
