/*
 * Hooks RemittanceReviewTransactionVM into Hilt. BindsModule puts the class into the ViewModel map
 * keyed by its full class name, and KeyModule adds the same name to the set Hilt uses to recognise
 * which ViewModels it can create.
 */
package com.sollalix.remittance.viewModels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RemittanceReviewTransactionVM_HiltModules {
  private RemittanceReviewTransactionVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.remittance.viewModels.RemittanceReviewTransactionVM")
    public abstract ViewModel binds(RemittanceReviewTransactionVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same literal used as the map key above, and the two must stay identical.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.remittance.viewModels.RemittanceReviewTransactionVM";
    }
  }
}
