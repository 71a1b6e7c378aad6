/*
 * Registers ViewCountriesVM for Hilt's view-model creation. BindsModule places it in the
 * HiltViewModelMap under its full class name, and KeyModule contributes that same name to the key
 * set.
 */
package com.sollalix.remittance.viewModels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ViewCountriesVM_HiltModules {
  private ViewCountriesVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey(
        "com.sollalix.remittance.viewModels.ViewCountriesVM"
    )
    public abstract ViewModel binds(ViewCountriesVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds character for character, so the key set and the map
      // refer to the same entry.
      return "com.sollalix.remittance.viewModels.ViewCountriesVM";
    }
  }
}
