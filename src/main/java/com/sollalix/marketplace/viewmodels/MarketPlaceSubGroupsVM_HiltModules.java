/*
 * Adds the view model to Hilt's view model registry. BindsModule binds it into the ViewModel map
 * under its fully qualified class name, and KeyModule contributes the same string to the key set.
 * The private constructors keep both holder classes from being instantiated.
 */
package com.sollalix.marketplace.viewmodels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MarketPlaceSubGroupsVM_HiltModules {
  private MarketPlaceSubGroupsVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.marketplace.viewmodels.MarketPlaceSubGroupsVM")
    public abstract ViewModel binds(MarketPlaceSubGroupsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.marketplace.viewmodels.MarketPlaceSubGroupsVM";
    }
  }
}
