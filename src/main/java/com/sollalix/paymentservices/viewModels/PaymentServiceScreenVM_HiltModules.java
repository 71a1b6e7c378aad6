/*
 * Registers PaymentServiceScreenVM with Hilt: BindsModule places the instance in the ViewModel map
 * keyed by its fully qualified class name, and KeyModule contributes that same name to the key
 * set. A mismatch between the two literals would break the pairing of map entry and key.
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

public final class PaymentServiceScreenVM_HiltModules {
  private PaymentServiceScreenVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract declaration only; Dagger reads the annotations and never calls this method.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.paymentservices.viewModels.PaymentServiceScreenVM")
    public abstract ViewModel binds(PaymentServiceScreenVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.paymentservices.viewModels.PaymentServiceScreenVM";
    }
  }
}
