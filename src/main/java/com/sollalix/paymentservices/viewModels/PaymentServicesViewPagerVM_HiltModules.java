/*
 * Makes PaymentServicesViewPagerVM available through Hilt's ViewModel lookup. BindsModule files
 * the instance in the ViewModel map under its fully qualified class name, and KeyModule adds that
 * name to the key set. Both literals must stay equal.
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

public final class PaymentServicesViewPagerVM_HiltModules {
  private PaymentServicesViewPagerVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.paymentservices.viewModels.PaymentServicesViewPagerVM")
    public abstract ViewModel binds(PaymentServicesViewPagerVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.paymentservices.viewModels.PaymentServicesViewPagerVM";
    }
  }
}
