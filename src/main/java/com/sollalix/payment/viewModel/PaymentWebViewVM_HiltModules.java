/*
 * Registers PaymentWebViewVM with Hilt's view model lookup through two Dagger modules. BindsModule
 * binds the injected instance into a ViewModel map under its fully qualified class name, and
 * KeyModule adds that same name to a string key set.
 */
package com.sollalix.payment.viewModel;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentWebViewVM_HiltModules {
  private PaymentWebViewVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.payment.viewModel.PaymentWebViewVM")
    public abstract ViewModel binds(PaymentWebViewVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.payment.viewModel.PaymentWebViewVM";
    }
  }
}
