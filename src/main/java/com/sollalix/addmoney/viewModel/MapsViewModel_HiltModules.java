/*
 * Links MapsViewModel into Hilt's view-model map. BindsModule adds the instance under the key
 * string of its qualified class name, and KeyModule adds the same key to the key set. The
 * duplicated literal must match in both places, or the registered key will have no bound view
 * model.
 */
package com.sollalix.addmoney.viewModel;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MapsViewModel_HiltModules {
  /**
   * Not meant to be instantiated; it only holds the two modules.
   */
  private MapsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.addmoney.viewModel.MapsViewModel")
    public abstract ViewModel binds(MapsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.addmoney.viewModel.MapsViewModel";
    }
  }
}
