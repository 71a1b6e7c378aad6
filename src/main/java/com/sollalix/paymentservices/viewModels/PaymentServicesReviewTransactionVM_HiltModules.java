/*
 * Registers PaymentServicesReviewTransactionVM with Hilt. BindsModule maps the instance as a
 * ViewModel under its fully qualified class name, and KeyModule adds the identical name to the key
 * set. Both literals must change together if the class is renamed or moved, since the keys are
 * these plain strings.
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

public final class PaymentServicesReviewTransactionVM_HiltModules {
  private PaymentServicesReviewTransactionVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger only reads this abstract method's annotations; it is never executed.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.paymentservices.viewModels.PaymentServicesReviewTransactionVM")
    public abstract ViewModel binds(PaymentServicesReviewTransactionVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.paymentservices.viewModels.PaymentServicesReviewTransactionVM";
    }
  }
}
