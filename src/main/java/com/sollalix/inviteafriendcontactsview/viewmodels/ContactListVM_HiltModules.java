/*
 * Registers ContactListVM with Hilt's view-model lookup through two Dagger modules. BindsModule
 * puts the instance into the ViewModel map, keyed by its fully qualified class name. KeyModule
 * adds that same name to the key set.
 */
package com.sollalix.inviteafriendcontactsview.viewmodels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContactListVM_HiltModules {
  private ContactListVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string in KeyModule.provide name the same class, so a rename or move of
     * ContactListVM must update both.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.inviteafriendcontactsview.viewmodels.ContactListVM")
    public abstract ViewModel binds(ContactListVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.inviteafriendcontactsview.viewmodels.ContactListVM";
    }
  }
}
