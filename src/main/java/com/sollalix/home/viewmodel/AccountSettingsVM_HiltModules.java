/*
 * Registers AccountSettingsVM with Hilt's view model lookup through two Dagger modules:
 * BindsModule binds it into a map keyed by its class name, and KeyModule adds the same name to a
 * key set.
 */
package com.sollalix.home.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountSettingsVM_HiltModules {

  private AccountSettingsVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string in KeyModule.provide(), since both registrations name
     * one view model.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.home.viewmodel.AccountSettingsVM")
    public abstract ViewModel binds(AccountSettingsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.home.viewmodel.AccountSettingsVM";
    }
  }
}
