/*
 * Registers RemittanceTransactionVM with Hilt. Its binding goes into the ViewModel map under its
 * fully qualified name, and that name is added to Hilt's key set.
 */
package com.sollalix.remittance.viewModels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RemittanceTransactionVM_HiltModules {
  private RemittanceTransactionVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.remittance.viewModels.RemittanceTransactionVM")
    public abstract ViewModel binds(RemittanceTransactionVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must return exactly the map key used in BindsModule, or Hilt cannot match this key to a
     * binding.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.remittance.viewModels.RemittanceTransactionVM";
    }
  }
}
