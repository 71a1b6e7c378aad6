/*
 * Registers AccountDetailsScreenVM with Hilt's view model lookup through two Dagger modules.
 * KeyModule contributes the class name to the key set, and BindsModule maps that same name to the
 * view model.
 */
package com.sollalix.accountOpening.viewmodels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountDetailsScreenVM_HiltModules {
  private AccountDetailsScreenVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.accountOpening.viewmodels.AccountDetailsScreenVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey must match the KeyModule string exactly, or Hilt would find the key without a
     * matching map entry.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.accountOpening.viewmodels.AccountDetailsScreenVM")
    public abstract ViewModel binds(AccountDetailsScreenVM vm);
  }
}
