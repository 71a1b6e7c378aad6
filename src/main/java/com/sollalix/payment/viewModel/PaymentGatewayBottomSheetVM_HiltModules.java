/*
 * Registers PaymentGatewayBottomSheetVM with Hilt's view model lookup. BindsModule binds the
 * injected instance into a ViewModel map keyed by the class's full name, and KeyModule adds the
 * same name to a string key set.
 */
package com.sollalix.payment.viewModel;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentGatewayBottomSheetVM_HiltModules {
  private PaymentGatewayBottomSheetVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding to the ViewModel type lets the map hold this view model next to others under its own
     * string key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.payment.viewModel.PaymentGatewayBottomSheetVM")
    public abstract ViewModel binds(PaymentGatewayBottomSheetVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.payment.viewModel.PaymentGatewayBottomSheetVM";
    }
  }
}
