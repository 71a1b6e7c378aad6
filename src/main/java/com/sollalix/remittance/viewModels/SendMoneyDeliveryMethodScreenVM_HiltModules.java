/*
 * Registers SendMoneyDeliveryMethodScreenVM with Hilt. The class is bound into the ViewModel map
 * under its full class name, and that name goes into the key set.
 */
package com.sollalix.remittance.viewModels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SendMoneyDeliveryMethodScreenVM_HiltModules {
  private SendMoneyDeliveryMethodScreenVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete class as a ViewModel so it can sit in the shared map alongside the
     * others.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.remittance.viewModels.SendMoneyDeliveryMethodScreenVM")
    public abstract ViewModel binds(SendMoneyDeliveryMethodScreenVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same literal as the map key above, and the two must stay identical.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.remittance.viewModels.SendMoneyDeliveryMethodScreenVM";
    }
  }
}
