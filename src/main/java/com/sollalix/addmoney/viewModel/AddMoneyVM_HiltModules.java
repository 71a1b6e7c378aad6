/*
 * Registers AddMoneyVM with Hilt's view-model lookup in two parts. BindsModule puts the instance
 * into a ViewModel map keyed by its fully qualified class name. KeyModule adds that same string to
 * the key set. The two strings must stay identical, or the key set will name an entry that the map
 * does not hold.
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

public final class AddMoneyVM_HiltModules {
  /**
   * The private constructor stops instantiation, because the outer class only groups the two
   * nested modules.
   */
  private AddMoneyVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.addmoney.viewModel.AddMoneyVM")
    public abstract ViewModel binds(AddMoneyVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.addmoney.viewModel.AddMoneyVM";
    }
  }
}
