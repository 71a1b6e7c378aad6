/*
 * Registers InviteAFriendContactsScreenVM with Hilt's view-model map. BindsModule binds the
 * instance as a ViewModel under its fully qualified class name. KeyModule contributes the same
 * name to the key set.
 */
package com.sollalix.inviteafriendcontactsview.viewmodels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InviteAFriendContactsScreenVM_HiltModules {
  private InviteAFriendContactsScreenVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map entry is found by this string, so it must match KeyModule.provide and the class's
     * real name after any rename or package move.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.inviteafriendcontactsview.viewmodels.InviteAFriendContactsScreenVM")
    public abstract ViewModel binds(InviteAFriendContactsScreenVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.inviteafriendcontactsview.viewmodels.InviteAFriendContactsScreenVM";
    }
  }
}
