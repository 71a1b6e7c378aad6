/*
 * Hooks InjectionsProvider into Hilt's view-model registry. BindsModule maps the class-name string
 * to the instance as a ViewModel, and KeyModule places the identical string in the key set. The
 * two literals have to agree exactly for the key to find its map entry.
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

public final class InjectionsProvider_HiltModules {
  /**
   * The private constructor keeps this grouping class from being instantiated.
   */
  private InjectionsProvider_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.addmoney.viewModel.InjectionsProvider")
    public abstract ViewModel binds(InjectionsProvider vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.addmoney.viewModel.InjectionsProvider";
    }
  }
}
