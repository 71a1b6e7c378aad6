/*
 * Makes AmountTransferScreenVM available through Hilt's view-model map. BindsModule binds the
 * concrete class as a ViewModel under its qualified-name string, and KeyModule contributes the
 * same string to the key set. If either literal changes without the other, the key set and the map
 * fall out of step.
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

public final class AmountTransferScreenVM_HiltModules {
  /**
   * Only a namespace for the nested modules, so no instance of the outer class is ever created.
   */
  private AmountTransferScreenVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.addmoney.viewModel.AmountTransferScreenVM")
    public abstract ViewModel binds(AmountTransferScreenVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.addmoney.viewModel.AmountTransferScreenVM";
    }
  }
}
