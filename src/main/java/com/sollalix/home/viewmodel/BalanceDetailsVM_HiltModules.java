/*
 * Makes BalanceDetailsVM known to Hilt through two Dagger modules: BindsModule places it in the
 * view model map under its class name, and KeyModule adds that name to the
 * HiltViewModelMap.KeySet.
 */
package com.sollalix.home.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BalanceDetailsVM_HiltModules {

  private BalanceDetailsVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key has to stay identical to KeyModule.provide(), because both entries describe
     * one view model.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.home.viewmodel.BalanceDetailsVM")
    public abstract ViewModel binds(BalanceDetailsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.home.viewmodel.BalanceDetailsVM";
    }
  }
}
