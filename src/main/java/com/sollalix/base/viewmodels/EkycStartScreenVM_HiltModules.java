/*
 * Registers EkycStartScreenVM with Hilt's view model lookup: BindsModule adds it to a map of
 * ViewModel bindings, and KeyModule adds its key to a set of keys.
 */
package com.sollalix.base.viewmodels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EkycStartScreenVM_HiltModules {
  private EkycStartScreenVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string must equal the one KeyModule.provide returns, or the key set and the binding
     * map would not line up.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.base.viewmodels.EkycStartScreenVM")
    public abstract ViewModel binds(EkycStartScreenVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.base.viewmodels.EkycStartScreenVM";
    }
  }
}
