/*
 * Adds TransferAmountConfirmationVM to Hilt's view-model lookup. BindsModule stores the instance
 * in the ViewModel map under its qualified class-name string. KeyModule contributes the same
 * string to the key set. Both literals must stay in step, or the key will point at a missing map
 * entry.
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

public final class TransferAmountConfirmationVM_HiltModules {
  /**
   * The private constructor leaves the outer class as nothing more than a container for the nested
   * modules.
   */
  private TransferAmountConfirmationVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.addmoney.viewModel.TransferAmountConfirmationVM")
    public abstract ViewModel binds(TransferAmountConfirmationVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.addmoney.viewModel.TransferAmountConfirmationVM";
    }
  }
}
