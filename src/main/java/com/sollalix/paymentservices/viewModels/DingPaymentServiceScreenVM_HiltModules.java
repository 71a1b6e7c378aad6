/*
 * Registers DingPaymentServiceScreenVM with Hilt's view model lookup. BindsModule puts the
 * instance into the ViewModel map under its class name, and KeyModule adds that same name to the
 * key set. The two string keys must stay identical, or the map entry cannot be matched to its key.
 */
package com.sollalix.paymentservices.viewModels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DingPaymentServiceScreenVM_HiltModules {
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.paymentservices.viewModels.DingPaymentServiceScreenVM")
    public abstract ViewModel binds(DingPaymentServiceScreenVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.paymentservices.viewModels.DingPaymentServiceScreenVM";
    }
  }

  private DingPaymentServiceScreenVM_HiltModules() {
  }
}
