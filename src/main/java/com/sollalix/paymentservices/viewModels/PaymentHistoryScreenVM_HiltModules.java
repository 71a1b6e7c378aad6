/*
 * Registers PaymentHistoryScreenVM with Hilt's ViewModel support through two Dagger modules.
 * BindsModule exposes the injected instance as a ViewModel in a map keyed by its fully qualified
 * class name. KeyModule adds that same name to a key set, so the two strings must stay identical.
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

public final class PaymentHistoryScreenVM_HiltModules {
  private PaymentHistoryScreenVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.paymentservices.viewModels.PaymentHistoryScreenVM")
    public abstract ViewModel binds(PaymentHistoryScreenVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.paymentservices.viewModels.PaymentHistoryScreenVM";
    }
  }
}
