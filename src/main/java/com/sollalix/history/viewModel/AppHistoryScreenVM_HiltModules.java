/*
 * Registers AppHistoryScreenVM with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the injected instance into a map of ViewModels under its class-name key.
 * KeyModule adds the same string to the matching key set.
 */
package com.sollalix.history.viewModel;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppHistoryScreenVM_HiltModules {
  private AppHistoryScreenVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.history.viewModel.AppHistoryScreenVM")
    public abstract ViewModel binds(AppHistoryScreenVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must equal the @StringKey in BindsModule character for character, or the key set and
      // the map will not line up.
      return "com.sollalix.history.viewModel.AppHistoryScreenVM";
    }
  }
}
