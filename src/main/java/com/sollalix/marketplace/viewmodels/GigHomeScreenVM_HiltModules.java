/*
 * Registers GigHomeScreenVM with Hilt. BindsModule places it in the ViewModel map keyed by its
 * fully qualified class name, and KeyModule adds that name to the key set.
 */
package com.sollalix.marketplace.viewmodels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GigHomeScreenVM_HiltModules {
  private GigHomeScreenVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.marketplace.viewmodels.GigHomeScreenVM")
    public abstract ViewModel binds(GigHomeScreenVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds exactly.
      return "com.sollalix.marketplace.viewmodels.GigHomeScreenVM";
    }
  }
}
