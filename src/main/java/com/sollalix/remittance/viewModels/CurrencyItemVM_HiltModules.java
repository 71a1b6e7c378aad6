/*
 * Makes CurrencyItemVM findable by Hilt. BindsModule maps the view model into the ViewModel
 * multibinding under its full class name, and KeyModule contributes that name to the matching key
 * set.
 */
package com.sollalix.remittance.viewModels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CurrencyItemVM_HiltModules {
  private CurrencyItemVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.remittance.viewModels.CurrencyItemVM")
    public abstract ViewModel binds(CurrencyItemVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This value must stay identical to the StringKey on BindsModule.binds, or the two
      // registrations stop matching.
      return "com.sollalix.remittance.viewModels.CurrencyItemVM";
    }
  }
}
