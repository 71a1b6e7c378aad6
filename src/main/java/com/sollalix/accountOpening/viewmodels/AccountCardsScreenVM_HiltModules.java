/*
 * Registers AccountCardsScreenVM with Hilt's view model lookup through two Dagger modules.
 * KeyModule adds the class name to the key set, and BindsModule places the view model in a map
 * under a string key.
 */
package com.sollalix.accountOpening.viewmodels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountCardsScreenVM_HiltModules {
  private AccountCardsScreenVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.accountOpening.viewmodels.AccountCardsScreenVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must equal the string KeyModule returns, or the key set and map entries would
     * not line up.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.accountOpening.viewmodels.AccountCardsScreenVM")
    public abstract ViewModel binds(AccountCardsScreenVM vm);
  }
}
