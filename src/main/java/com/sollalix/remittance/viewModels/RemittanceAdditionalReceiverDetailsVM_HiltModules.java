/*
 * Registers RemittanceAdditionalReceiverDetailsVM with Hilt's ViewModel support through two Dagger
 * modules. One binds the class into the ViewModel map under its fully qualified name, and the
 * other adds that same name to the key set.
 */
package com.sollalix.remittance.viewModels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RemittanceAdditionalReceiverDetailsVM_HiltModules {
  private RemittanceAdditionalReceiverDetailsVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key here and the string from provide() below must both stay equal to the class's
     * full name, because Hilt looks ViewModels up by class name.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.remittance.viewModels.RemittanceAdditionalReceiverDetailsVM")
    public abstract ViewModel binds(RemittanceAdditionalReceiverDetailsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.remittance.viewModels.RemittanceAdditionalReceiverDetailsVM";
    }
  }
}
