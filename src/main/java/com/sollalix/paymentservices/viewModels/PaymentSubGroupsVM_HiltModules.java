/*
 * Registers PaymentSubGroupsVM for Hilt's ViewModel lookup. BindsModule places the instance in the
 * ViewModel map under its fully qualified class name, and KeyModule puts that same name in the key
 * set, so the two literals must match.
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

public final class PaymentSubGroupsVM_HiltModules {
  private PaymentSubGroupsVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract and never run; Dagger uses only its annotations.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.paymentservices.viewModels.PaymentSubGroupsVM")
    public abstract ViewModel binds(PaymentSubGroupsVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.paymentservices.viewModels.PaymentSubGroupsVM";
    }
  }
}
