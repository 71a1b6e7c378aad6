/*
 * Builds PaymentGatewayBottomSheetVM instances from a SavedStateHandle provider and an Application
 * provider. The constructor and create only keep the providers. Each get() call resolves both and
 * passes them to newInstance, which calls the view model constructor with saved state first.
 */
package com.sollalix.payment.viewModel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentGatewayBottomSheetVM_Factory implements Factory<PaymentGatewayBottomSheetVM> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Application> mApplicationProvider;

  public PaymentGatewayBottomSheetVM_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PaymentGatewayBottomSheetVM get() {
    // The order differs from the other factories: SavedStateHandle comes before Application
    // because it matches this view model's constructor. Every call builds a new instance.
    return newInstance(savedStateHandleProvider.get(), mApplicationProvider.get());
  }

  public static PaymentGatewayBottomSheetVM_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider) {
    return new PaymentGatewayBottomSheetVM_Factory(savedStateHandleProvider, mApplicationProvider);
  }

  public static PaymentGatewayBottomSheetVM newInstance(SavedStateHandle savedStateHandle,
      Application mApplication) {
    // Only calls the constructor, so a caller with resolved dependencies can skip the providers.
    return new PaymentGatewayBottomSheetVM(savedStateHandle, mApplication);
  }
}
